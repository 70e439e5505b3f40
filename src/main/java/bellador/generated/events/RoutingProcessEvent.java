/*
 * Typed views of the four routing-process events. Route added or removed carries a six-parameter
 * route record, and network added or removed carries a network and its subnet mask. Each
 * constructor passes the IPCEventLTV to IPCEvent, sets type and reads the event parameters by
 * position with casts, so the parameter order sent with the event must match these indexes.
 * toString lists each field on its own tab-indented line after the base text.
 */
package bellador.generated.events;

import apicore.message.IPAddress;
import apicore.message.IPCEventLTV;

import bellador.ipc.IPCEvent;

public abstract class RoutingProcessEvent extends IPCEvent {
	
	public enum EventType {
		ROUTE_ADDED,
		ROUTE_REMOVED,
		NETWORK_ADDED,
		NETWORK_REMOVED
	}
	
	/**
	 * Filled in by the subclass constructor after super(ltv) returns.
	 */
	public EventType type;
	
	public RoutingProcessEvent(IPCEventLTV ltv) {
		super(ltv);
	}
	
	public static class RouteAdded extends RoutingProcessEvent {

		public IPAddress network;
		public IPAddress mask;
		public Integer metric;
		public Integer distance;
		public IPAddress nexthop;
		public String portName;

		public RouteAdded(IPCEventLTV ltv) {
			super(ltv);
			this.type = EventType.ROUTE_ADDED;

			// Layout read here: 0 network, 1 mask, 2 metric, 3 distance, 4 next hop, 5 port name.
			// A value of another type at any index throws ClassCastException.
			this.network = (IPAddress) ltv.getEventParameters().get(0);
			this.mask = (IPAddress) ltv.getEventParameters().get(1);
			this.metric = (Integer) ltv.getEventParameters().get(2);
			// metric and distance are kept as separate Integers and copied without any range
			// check.
			this.distance = (Integer) ltv.getEventParameters().get(3);
			this.nexthop = (IPAddress) ltv.getEventParameters().get(4);
			this.portName = (String) ltv.getEventParameters().get(5);
		}
		
		public String toString() {
			return super.toString() + "\n\t" +
				"network = " + this.network + "\n\t" +
				"mask = " + this.mask + "\n\t" +
				"metric = " + this.metric + "\n\t" +
				"distance = " + this.distance + "\n\t" +
				"nexthop = " + this.nexthop + "\n\t" +
				"portName = " + this.portName;
		}
	}
	
	public static class RouteRemoved extends RoutingProcessEvent {

		public IPAddress network;
		public IPAddress mask;
		public Integer metric;
		public Integer distance;
		public IPAddress nexthop;
		public String portName;

		public RouteRemoved(IPCEventLTV ltv) {
			super(ltv);
			this.type = EventType.ROUTE_REMOVED;

			// Uses the same six-position layout as RouteAdded.
			this.network = (IPAddress) ltv.getEventParameters().get(0);
			this.mask = (IPAddress) ltv.getEventParameters().get(1);
			this.metric = (Integer) ltv.getEventParameters().get(2);
			this.distance = (Integer) ltv.getEventParameters().get(3);
			this.nexthop = (IPAddress) ltv.getEventParameters().get(4);
			this.portName = (String) ltv.getEventParameters().get(5);
		}
		
		public String toString() {
			return super.toString() + "\n\t" +
				"network = " + this.network + "\n\t" +
				"mask = " + this.mask + "\n\t" +
				"metric = " + this.metric + "\n\t" +
				"distance = " + this.distance + "\n\t" +
				"nexthop = " + this.nexthop + "\n\t" +
				"portName = " + this.portName;
		}
	}
	
	public static class NetworkAdded extends RoutingProcessEvent {

		public IPAddress network;
		public IPAddress subnetMask;

		public NetworkAdded(IPCEventLTV ltv) {
			super(ltv);
			this.type = EventType.NETWORK_ADDED;

			// Index 0 is the network and index 1 its subnet mask, both IPAddress.
			this.network = (IPAddress) ltv.getEventParameters().get(0);
			this.subnetMask = (IPAddress) ltv.getEventParameters().get(1);
		}
		
		public String toString() {
			return super.toString() + "\n\t" +
				"network = " + this.network + "\n\t" +
				"subnetMask = " + this.subnetMask;
		}
	}
	
	public static class NetworkRemoved extends RoutingProcessEvent {

		public IPAddress network;
		public IPAddress subnetMask;

		public NetworkRemoved(IPCEventLTV ltv) {
			super(ltv);
			this.type = EventType.NETWORK_REMOVED;

			// Uses the same two-position layout as NetworkAdded.
			this.network = (IPAddress) ltv.getEventParameters().get(0);
			this.subnetMask = (IPAddress) ltv.getEventParameters().get(1);
		}
		
		public String toString() {
			return super.toString() + "\n\t" +
				"network = " + this.network + "\n\t" +
				"subnetMask = " + this.subnetMask;
		}
	}
	

}
