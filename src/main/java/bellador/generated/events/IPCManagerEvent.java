/*
 * Turns a raw IpcManager event into a typed object. Each nested subclass sets type and copies its
 * values from fixed positions in the event's parameter list, and toString extends the base text
 * with one tab-indented line per value.
 */
package bellador.generated.events;

import apicore.message.IPCEventLTV;
import apicore.message.UUID;

import bellador.ipc.IPCEvent;

public abstract class IPCManagerEvent extends IPCEvent{

	// Beginning of generated event types
	public enum EventType {
		ON_SAVE, 
		ON_OPEN 
	}
	/**
	 * Set by each subclass after super(ltv) returns, so it is still null while the base
	 * constructor runs.
	 */
	public EventType type;

	public static class OnSave extends IPCManagerEvent {
		public UUID saveId;
	
		public OnSave(IPCEventLTV ltv) {
			super(ltv);
			type = EventType.ON_SAVE;

			saveId = (UUID)ltv.getEventParameters().get(0);
		}
		
		@Override
		public String toString() {
			return super.toString() + 
					"\n\tsaveId = " + saveId;
		}
	}
	
	public static class OnOpen extends IPCManagerEvent {
		public UUID openId;
		public String openData;
	
		public OnOpen(IPCEventLTV ltv) {
			super(ltv);
			type = EventType.ON_OPEN;

			openId = (UUID)ltv.getEventParameters().get(0);
			openData = (String)ltv.getEventParameters().get(1);
		}
		
		@Override
		public String toString() {
			return super.toString() + 
					"\n\topenId = " + openId + 
					"\n\topenData = " + openData;
		}
	}
	
	// End of generated event types

	public IPCManagerEvent(IPCEventLTV ltv) {
		super(ltv);
	}
}
