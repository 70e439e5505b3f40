/*
 * Typed Java views of the five Port events. Each nested subclass hands its IPCEventLTV to
 * IPCEvent, sets type to its own EventType constant and copies the event's positional parameters
 * into public fields by cast. PortEventRegistry picks the subclass from the event name and passes
 * the result to listeners, which can switch on type instead of testing with instanceof.
 */
package bellador.generated.events;

import apicore.message.IPCEventLTV;
import apicore.message.MACAddress;

import bellador.ipc.IPCEvent;

public abstract class PortEvent extends IPCEvent {
	
	public enum EventType {
		POWER_CHANGED,
		MAC_CHANGED,
		PACKET_RECEIVED,
		PORT_STATUS_CHANGED,
		LINE_PROTOCOL_CHANGED
	}
	
	/**
	 * Assigned by each subclass constructor only after super(ltv) returns, so it is still null
	 * while the IPCEvent constructor runs.
	 */
	public EventType type;
	
	public PortEvent(IPCEventLTV ltv) {
		super(ltv);
	}
	
	public static class PowerChanged extends PortEvent {

		public Boolean on;

		public PowerChanged(IPCEventLTV ltv) {
			super(ltv);
			this.type = EventType.POWER_CHANGED;

			// Parameter 0 must be a Boolean; any other type makes the cast throw
			// ClassCastException, and the event is never built.
			this.on = (Boolean) ltv.getEventParameters().get(0);
		}
		
		/**
		 * Appends each payload field on its own tab-indented line after the IPCEvent text.
		 */
		public String toString() {
			return super.toString() + "\n\t" +
				"on = " + this.on;
		}
	}
	
	public static class MacChanged extends PortEvent {

		public MACAddress newMac;
		public MACAddress oldMac;

		public MacChanged(IPCEventLTV ltv) {
			super(ltv);
			this.type = EventType.MAC_CHANGED;

			this.newMac = (MACAddress) ltv.getEventParameters().get(0);
			// The parameter order is new address at index 0, then old address at index 1.
			this.oldMac = (MACAddress) ltv.getEventParameters().get(1);
		}
		
		public String toString() {
			return super.toString() + "\n\t" +
				"newMac = " + this.newMac + "\n\t" +
				"oldMac = " + this.oldMac;
		}
	}
	
	public static class PacketReceived extends PortEvent {

		public String inType;
		public Integer size;

		public PacketReceived(IPCEventLTV ltv) {
			super(ltv);
			this.type = EventType.PACKET_RECEIVED;

			// Expects a String at index 0 and an Integer at index 1.
			this.inType = (String) ltv.getEventParameters().get(0);
			this.size = (Integer) ltv.getEventParameters().get(1);
		}
		
		public String toString() {
			return super.toString() + "\n\t" +
				"inType = " + this.inType + "\n\t" +
				"size = " + this.size;
		}
	}
	
	public static class PortStatusChanged extends PortEvent {

		public Boolean portUp;

		public PortStatusChanged(IPCEventLTV ltv) {
			super(ltv);
			this.type = EventType.PORT_STATUS_CHANGED;

			this.portUp = (Boolean) ltv.getEventParameters().get(0);
		}
		
		public String toString() {
			return super.toString() + "\n\t" +
				"portUp = " + this.portUp;
		}
	}
	
	public static class LineProtocolChanged extends PortEvent {

		public Boolean portUp;

		public LineProtocolChanged(IPCEventLTV ltv) {
			super(ltv);
			this.type = EventType.LINE_PROTOCOL_CHANGED;

			this.portUp = (Boolean) ltv.getEventParameters().get(0);
		}
		
		public String toString() {
			return super.toString() + "\n\t" +
				"portUp = " + this.portUp;
		}
	}
	

}
