/*
 * Remote handle to one flow and its IPsec peers: the peer count is fetched as an int, and a peer
 * is looked up through the factory either by index or by IP address.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class Flow extends IPCObject {

	public Flow(IPCFactory factory, PacketTracerSession session, IPCMessageLTV message)  {
		super(factory, session, message);
	}

	public int getPeerCount() {
		return getInt("getPeerCount");
	}

	public IPsecPeer getPeerAt(int index) {
		return getFactory().getPeerAt(this, index);
	}

	public IPsecPeer getPeerByIp(IPAddress peerIp) {
		return getFactory().getPeerByIp(this, peerIp);
	}

}
