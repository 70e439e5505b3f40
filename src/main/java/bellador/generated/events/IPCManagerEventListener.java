/*
 * Receives each typed IPCManager event that the registry dispatches.
 */
package bellador.generated.events;

public interface IPCManagerEventListener {

	void handleEvent(IPCManagerEvent event);
}
