/*
 * Callback type for routing-process events; handleEvent receives a RoutingProcessEvent subclass.
 */
package bellador.generated.events;

public interface RoutingProcessEventListener {
	
	public void handleEvent(RoutingProcessEvent event);
}
