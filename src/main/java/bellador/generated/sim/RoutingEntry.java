/*
 * Holds one route (protocol type, destination network and mask, outgoing port name, next hop,
 * administrative distance and metric), decoded from an EncodedBuffer by read. RoutingNetwork
 * builds its entry list from such objects, and the setters only change this local copy.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCData;
import bellador.ipc.IPCResponseFactory;

public class RoutingEntry extends IPCData {

	/**
	 * Stores the raw byte code from the buffer, with no enum mapping applied.
	 */
	protected Byte typeOfProtocol;
	protected IPAddress networkId;
	protected IPAddress subnetMask;
	protected String portName;
	protected IPAddress nextHop;
	protected int adminDistance;
	protected int metric;
	
	public RoutingEntry(IPCResponseFactory factory) {
		super(factory);
	}
	
	
	public Byte getTypeOfProtocol() {
		return typeOfProtocol;
	}

	public void setTypeOfProtocol(Byte typeOfProtocol) {
		this.typeOfProtocol = typeOfProtocol;
	}

	public IPAddress getNetworkId() {
		return networkId;
	}
	
	public void setNetworkId(IPAddress networkId) {
		this.networkId = networkId;
	}
	
	public IPAddress getSubnetMask() {
		return subnetMask;
	}
	
	public void setSubnetMask(IPAddress subnetMask) {
		this.subnetMask = subnetMask;
	}
	
	public String getPortName() {
		return portName;
	}
	
	public void setPortName(String portName) {
		this.portName = portName;
	}
	
	public IPAddress getNextHop() {
		return nextHop;
	}
	
	public void setNextHop(IPAddress nextHop) {
		this.nextHop = nextHop;
	}
	
	public int getAdminDistance() {
		return adminDistance;
	}
	
	public void setAdminDistance(int distance) {
		this.adminDistance = distance;
	}
	
	public int getMetric() {
		return metric;
	}
	
	public void setMetric(int metric) {
		this.metric = metric;
	}
	
	
	
	
	@Override
	public void read(EncodedBuffer buffer) {
		
		// Fields are read in a fixed order (byte, address, address, string, address, int, int);
		// reordering these lines would misalign every later value taken from the buffer.
		typeOfProtocol = readByte(buffer);
		networkId = readIPAddress(buffer);
		subnetMask = readIPAddress(buffer);
		portName = readString(buffer);
		nextHop = readIPAddress(buffer);
		adminDistance = readInt(buffer);
		metric = readInt(buffer);
	}
}
