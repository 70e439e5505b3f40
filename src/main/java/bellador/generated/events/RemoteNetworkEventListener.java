/*
 * Callback that RemoteNetworkEventRegistry calls with each peer connection event dispatched to it.
 */
package bellador.generated.events;

public interface RemoteNetworkEventListener {
	
	public void handleEvent(RemoteNetworkEvent event);
}
