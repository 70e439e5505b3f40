/*
 * Adds administrative-distance access to a Process, passing the value by operation name through
 * the inherited send and getInt helpers.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

public class RoutingProtocol extends Process {

	public RoutingProtocol(IPCFactory factory, PacketTracerSession session,
			IPCMessageLTV ltv) {
		super(factory, session, ltv);
	}

	public void setAdminDistance(int dist) {
		send("setAdminDistance", dist);
	}

	public int getAdminDistance() {
		return getInt("getAdminDistance");
	}
}
