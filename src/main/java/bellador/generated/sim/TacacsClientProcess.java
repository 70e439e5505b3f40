package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.PacketTracerSession;

@SuppressWarnings("unused")

public class TacacsClientProcess extends Process {
	public TacacsClientProcess(bellador.generated.IPCFactory factory, PacketTracerSession conn, bellador.ipc.IPCMessageLTV response) {
		super(factory, conn, response);
	}
	/**
	 * Removes a server from the server list.
	 */
	public void removeFromServerVect(IPAddress serverIp) {
		send("removeFromServerVect", serverIp);
	}
	/**
	 * Adds a server to the server list.
	 */
	public void addToServerVect(IPAddress serverIp, String key, boolean enable) {
		// The arguments go out in this order: server address, key, enable flag. The remote side
		// reads them in the same order.
		send("addToServerVect", serverIp, key, enable);
	}
	/**
	 * Get the number of servers in the server list.
	 */
	public int getServerCount() {
		// The count is fetched from the remote side on every call, not cached here.
		return getInt("getServerCount");
	}

}
