/*
 * Forwards each getter as a call named after the method, with the index for entries, through
 * IPCObject's getInt and getObject, and casts the result.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class CDPNeighborTable extends IPCObject {
	public CDPNeighborTable(IPCFactory _factory, PacketTracerSession _session, IPCMessageLTV _obs) {
		super(_factory, _session, _obs);
	}

	public int getNeighborTableCount() {
		return getInt("getNeighborTableCount");
	}

	public CDPNeighbor getCdpNeighborAt(int idx) {
		return (CDPNeighbor) getObject("getCdpNeighborAt", idx);
	}
}
