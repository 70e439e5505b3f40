/*
 * Device handle whose methods forward connect, disconnect and isConnected by name with their
 * arguments; no connection state is stored in this class.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

public class RemoteNetwork extends Device {

	public RemoteNetwork(IPCFactory factory, PacketTracerSession session, IPCMessageLTV ltv) {
		super(factory, session, ltv);
	}

	/**
	 * Uses getBoolQ, unlike isConnected's getBool; the four arguments are passed in this order.
	 */
	public boolean connect(String topologyName, int port, String userName, String password) {
		return getBoolQ("connect", topologyName, port, userName, password);
	}

	public void disconnect() {
		send("disconnect");
	}

	public boolean isConnected() {
		return getBool("isConnected");
	}

}
