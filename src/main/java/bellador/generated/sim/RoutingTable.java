/*
 * Top of the decoded routing data: a list of RoutingNetwork objects, each holding its RoutingEntry
 * list, as returned by RoutingProcess.getRoutingTable.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCData;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class RoutingTable extends IPCData {

	protected List<RoutingNetwork> routingNetworks;
	
	public RoutingTable(IPCResponseFactory factory) {
		super(factory);
		
	}

	public List<RoutingNetwork> getRoutingNetworks() {
		return routingNetworks;
	}
	
	public void setRoutingNetworks(List<RoutingNetwork> routingNetworks) {
		this.routingNetworks = routingNetworks;
	}
	
	
	@Override
	public void read(EncodedBuffer buffer) {
		// Every element must be a RoutingNetwork or the cast throws; each read replaces the list
		// with a new one.
		List<Object> buff = readVector(buffer);
		
		routingNetworks = new ArrayList<RoutingNetwork>();
		
		for(Object o : buff) {
			routingNetworks.add((RoutingNetwork) o);
		}
	}
}
