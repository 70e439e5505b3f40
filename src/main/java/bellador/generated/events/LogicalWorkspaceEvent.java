/*
 * Turns raw logical workspace events into typed objects. Each nested subclass sets type, reads its
 * values by position from the event's parameter list, and toString adds one tab-indented line per
 * value after the base text. Device and remote network events carry names; link events carry both
 * endpoints and a connection type.
 */
package bellador.generated.events;

import apicore.message.IPCEventLTV;

import bellador.generated.enums.ConnectType;
import bellador.ipc.IPCEvent;

public abstract class LogicalWorkspaceEvent extends IPCEvent{

	// Beginning of generated event types
	public enum EventType {
		DEVICE_ADDED, 
		DEVICE_REMOVED, 
		REMOTE_NETWORK_ADDED, 
		REMOTE_NETWORK_REMOVED, 
		LINK_CREATED, 
		LINK_DELETED 
	}
	/**
	 * Assigned by each subclass constructor after super(ltv), so it is null while the base
	 * constructor runs.
	 */
	public EventType type;

	public static class DeviceAdded extends LogicalWorkspaceEvent {
		public String name;
		public String model;
	
		public DeviceAdded(IPCEventLTV ltv) {
			super(ltv);
			type = EventType.DEVICE_ADDED;

			// Each cast throws ClassCastException if the parameter at that position holds another
			// type, so the parameter order must match this class.
			name = (String)ltv.getEventParameters().get(0);
			model = (String)ltv.getEventParameters().get(1);
		}
		
		@Override
		public String toString() {
			// super.toString() comes first, so each value line follows the base event's text.
			return super.toString() + 
					"\n\tname = " + name + 
					"\n\tmodel = " + model;
		}
	}
	
	public static class DeviceRemoved extends LogicalWorkspaceEvent {
		public String name;
	
		public DeviceRemoved(IPCEventLTV ltv) {
			super(ltv);
			type = EventType.DEVICE_REMOVED;

			name = (String)ltv.getEventParameters().get(0);
		}
		
		@Override
		public String toString() {
			return super.toString() + 
					"\n\tname = " + name;
		}
	}
	
	public static class RemoteNetworkAdded extends LogicalWorkspaceEvent {
		public String name;
	
		public RemoteNetworkAdded(IPCEventLTV ltv) {
			super(ltv);
			type = EventType.REMOTE_NETWORK_ADDED;

			name = (String)ltv.getEventParameters().get(0);
		}
		
		@Override
		public String toString() {
			return super.toString() + 
					"\n\tname = " + name;
		}
	}
	
	public static class RemoteNetworkRemoved extends LogicalWorkspaceEvent {
		public String name;
	
		public RemoteNetworkRemoved(IPCEventLTV ltv) {
			super(ltv);
			type = EventType.REMOTE_NETWORK_REMOVED;

			name = (String)ltv.getEventParameters().get(0);
		}
		
		@Override
		public String toString() {
			return super.toString() + 
					"\n\tname = " + name;
		}
	}
	
	/**
	 * Parameters 0 to 3 hold the two device and port name pairs, and parameter 4 holds the
	 * connection type as an Integer. For a list ("R1", "Gig0/0", "S1", "Fa0/1", n), deviceName1 is
	 * "R1", portName2 is "Fa0/1" and connType is ConnectType.fromIntValue(n).
	 */
	public static class LinkCreated extends LogicalWorkspaceEvent {
		public String deviceName1;
		public String portName1;
		public String deviceName2;
		public String portName2;
		public ConnectType connType;
	
		public LinkCreated(IPCEventLTV ltv) {
			super(ltv);
			type = EventType.LINK_CREATED;

			deviceName1 = (String)ltv.getEventParameters().get(0);
			portName1 = (String)ltv.getEventParameters().get(1);
			deviceName2 = (String)ltv.getEventParameters().get(2);
			portName2 = (String)ltv.getEventParameters().get(3);
			// The Integer goes through ConnectType.fromIntValue, so the field holds the enum value
			// rather than the raw number.
			connType = ConnectType.fromIntValue((Integer)ltv.getEventParameters().get(4));
		}
		
		@Override
		public String toString() {
			return super.toString() + 
					"\n\tdeviceName1 = " + deviceName1 + 
					"\n\tportName1 = " + portName1 + 
					"\n\tdeviceName2 = " + deviceName2 + 
					"\n\tportName2 = " + portName2 + 
					"\n\tconnType = " + connType;
		}
	}
	
	/**
	 * Same parameter layout as LinkCreated; only type differs.
	 */
	public static class LinkDeleted extends LogicalWorkspaceEvent {
		public String deviceName1;
		public String portName1;
		public String deviceName2;
		public String portName2;
		public ConnectType connType;
	
		public LinkDeleted(IPCEventLTV ltv) {
			super(ltv);
			type = EventType.LINK_DELETED;

			deviceName1 = (String)ltv.getEventParameters().get(0);
			portName1 = (String)ltv.getEventParameters().get(1);
			deviceName2 = (String)ltv.getEventParameters().get(2);
			portName2 = (String)ltv.getEventParameters().get(3);
			connType = ConnectType.fromIntValue((Integer)ltv.getEventParameters().get(4));
		}
		
		@Override
		public String toString() {
			return super.toString() + 
					"\n\tdeviceName1 = " + deviceName1 + 
					"\n\tportName1 = " + portName1 + 
					"\n\tdeviceName2 = " + deviceName2 + 
					"\n\tportName2 = " + portName2 + 
					"\n\tconnType = " + connType;
		}
	}
	
	// End of generated event types

	public LogicalWorkspaceEvent(IPCEventLTV ltv) {
		super(ltv);
	}
}
