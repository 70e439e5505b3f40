/*
 * Receives each typed logical workspace event dispatched to it.
 */
package bellador.generated.events;

public interface LogicalWorkspaceEventListener {

	void handleEvent(LogicalWorkspaceEvent event);
}
