/*
 * Wraps a mode switch event and reads its single parameter as the isLogical flag.
 */
package bellador.generated.events;

import apicore.message.IPCEventLTV;

import bellador.ipc.IPCEvent;

public abstract class PLSwitchEvent extends IPCEvent {
	public enum EventType {
		MODE_SWITCHED,
	}

	public EventType type;

	public PLSwitchEvent(IPCEventLTV ev) {
		super(ev);
	}

	public static class ModeSwitched extends PLSwitchEvent {
		public Boolean isLogical;
		public ModeSwitched(IPCEventLTV ev) {
			super(ev);
			type = EventType.MODE_SWITCHED;
			// Parameter 0 is cast to Boolean, so a value of any other type throws
			// ClassCastException.
			isLogical = (Boolean) ev.getEventParameters().get(0);
		}

		public String toString() {
			return super.toString() + "\n\tisLogical = " + isLogical; 
		}
	}
}
