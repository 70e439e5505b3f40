/*
 * Wraps a routing process: static routes can be added, removed, counted and fetched by position,
 * routes cleared singly or all at once, and the whole table fetched as a RoutingTable. Every call
 * goes by operation name through the inherited send, getBool, getInt and getObject helpers.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

public class RoutingProcess extends Process {

	public RoutingProcess(IPCFactory factory, PacketTracerSession session,
			IPCMessageLTV ltv) {
		super(factory, session, ltv);
	}

	public void clearAllRoutes() {
		send("clearAllRoutes");
	}

	public void clearRoute(IPAddress pNetwork, IPAddress pMask) {
		send("clearRoute", pNetwork, pMask);
	}

	public boolean addStaticRoute(IPAddress pNetwork, IPAddress pMask,
			IPAddress pNextHop, String pOutPortName, int pAD) {
		return getBool("addStaticRoute", pNetwork, pMask, pNextHop, pOutPortName, pAD);
	}

	public boolean removeStaticRoute(IPAddress pNetwork, IPAddress pMask,
			IPAddress pNextHop, String pOutPortName, int pAD) {
		return getBool("removeStaticRoute", pNetwork, pMask, pNextHop, pOutPortName, pAD);
	}

	public int getStaticRouteCount() {
		return getInt("getStaticRouteCount");
	}

	/**
	 * The reply object is cast to StaticRoute, so a reply of any other type throws
	 * ClassCastException.
	 */
	public StaticRoute getStaticRouteAt(int position) {
		return (StaticRoute) getObject("getStaticRouteAt", position);
	}

	public RoutingTable getRoutingTable() {
		return (RoutingTable) getObject("getRoutingTable");
	}
}
