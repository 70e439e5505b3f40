/*
 * Handle that fetches the ARP table by a remote call and casts the reply to ARPTable.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

public class ARPProcess extends Process {

	public ARPProcess(IPCFactory factory, PacketTracerSession session, IPCMessageLTV ltv) {
		super(factory, session, ltv);
	}

	public ARPTable getArpTable() {
		return (ARPTable) getObject("getArpTable");
	}
}
