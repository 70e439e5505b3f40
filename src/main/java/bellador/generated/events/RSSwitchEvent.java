/*
 * Typed wrapper for the RSSwitch modeSwitched event. ModeSwitched sets type to MODE_SWITCHED and
 * reads isRealtime as a Boolean from event parameter 0.
 */
package bellador.generated.events;

import apicore.message.IPCEventLTV;

import bellador.ipc.IPCEvent;

public abstract class RSSwitchEvent extends IPCEvent {
	
	public enum EventType {
		MODE_SWITCHED
	}
	
	public EventType type;
	
	public RSSwitchEvent(IPCEventLTV ltv) {
		super(ltv);
	}
	
	public static class ModeSwitched extends RSSwitchEvent {

		public Boolean isRealtime;

		public ModeSwitched(IPCEventLTV ltv) {
			super(ltv);
			this.type = EventType.MODE_SWITCHED;

			// Any value at index 0 that is not a Boolean throws ClassCastException.
			this.isRealtime = (Boolean) ltv.getEventParameters().get(0);
		}
		
		public String toString() {
			return super.toString() + "\n\t" +
				"isRealtime = " + this.isRealtime;
		}
	}
	

}
