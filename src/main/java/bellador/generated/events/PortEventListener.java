/*
 * Callback that PortEventRegistry calls with each Port event it dispatches.
 */
package bellador.generated.events;

public interface PortEventListener {
	
	public void handleEvent(PortEvent event);
}
