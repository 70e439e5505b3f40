/*
 * Wrappers for the RemoteNetwork peerConnected and peerDisconnected events. Neither event carries
 * parameters, so each subclass only sets type, and toString adds nothing to the IPCEvent text.
 */
package bellador.generated.events;

import apicore.message.IPCEventLTV;

import bellador.ipc.IPCEvent;

public abstract class RemoteNetworkEvent extends IPCEvent {
	
	public enum EventType {
		PEER_CONNECTED,
		PEER_DISCONNECTED
	}
	
	/**
	 * Set by the subclass constructor after super(ltv), so it is null during IPCEvent
	 * construction.
	 */
	public EventType type;
	
	public RemoteNetworkEvent(IPCEventLTV ltv) {
		super(ltv);
	}
	
	public static class PeerConnected extends RemoteNetworkEvent {

		public PeerConnected(IPCEventLTV ltv) {
			super(ltv);
			this.type = EventType.PEER_CONNECTED;
		}
		
		public String toString() {
			return super.toString();
		}
	}
	
	public static class PeerDisconnected extends RemoteNetworkEvent {

		public PeerDisconnected(IPCEventLTV ltv) {
			super(ltv);
			this.type = EventType.PEER_DISCONNECTED;
		}
		
		public String toString() {
			return super.toString();
		}
	}
	

}
