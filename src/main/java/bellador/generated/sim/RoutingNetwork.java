/*
 * Groups the route entries for one destination network and mask. read decodes the network, the
 * mask, then a vector whose elements become the RoutingEntry list.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCData;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class RoutingNetwork extends IPCData {
	
	protected IPAddress network;
	protected IPAddress subnetMask;
	
	protected List<RoutingEntry> routingEntries;
	
	public RoutingNetwork(IPCResponseFactory factory) {
		super(factory);
	}

	public IPAddress getNetwork() {
		return network;
	}
	
	public void setNetwork(IPAddress network) {
		this.network = network;
	}
	
	public IPAddress getSubnetMask() {
		return subnetMask;
	}
	
	public void setSubnetMask(IPAddress subnetMask) {
		this.subnetMask = subnetMask;
	}
	
	public List<RoutingEntry> getRoutingEntries() {
		return routingEntries;
	}
	
	public void setRoutingEntries(List<RoutingEntry> routingEntries) {
		this.routingEntries = routingEntries;
	}
	
	
	
	@Override
	public void read(EncodedBuffer buffer) {
		
		network = readIPAddress(buffer);
		subnetMask = readIPAddress(buffer);
		// Each vector element is cast to RoutingEntry, so any other type throws
		// ClassCastException. An empty vector yields an empty list, and each read replaces the
		// previous list with a fresh one.
		List<Object> buff = readVector(buffer);
		
		routingEntries = new ArrayList<RoutingEntry>();
		
		for(Object o : buff) {
			routingEntries.add((RoutingEntry) o);
		}
		
	}
}
