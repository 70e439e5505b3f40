/*
 * Callback that Pop3ClientEventRegistry invokes for each mail event.
 */
package bellador.generated.events;

public interface Pop3ClientEventListener {
	public void handleEvent(Pop3ClientEvent event);
}
