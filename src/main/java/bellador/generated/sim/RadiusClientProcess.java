/*
 * Handle for a RADIUS client process: each method forwards its own name and arguments through the
 * inherited send or getInt helpers instead of keeping a server list here.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

public class RadiusClientProcess extends Process {

	public RadiusClientProcess(IPCFactory factory, PacketTracerSession session, IPCMessageLTV ltv) {
		super(factory, session, ltv);
	}

	public void removeFromServerVect(IPAddress server) {
		send("removeFromServerVect", server);
	}

	public void addToServerVect(IPAddress server, String secret, boolean status, int timeout) {
		send("addToServerVect", server, secret, status, timeout);
	}

	/**
	 * The count comes from getInt, not from any field of this class.
	 */
	public int getServerCount() {
		return getInt("getServerCount");
	}

}
