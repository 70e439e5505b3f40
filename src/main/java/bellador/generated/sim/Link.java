/*
 * Exposes a link's type and connection type: each getter passes its own method name to the
 * inherited getInt and maps the returned int to the LinkType or ConnectType enum.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.generated.enums.ConnectType;
import bellador.generated.enums.LinkType;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class Link extends IPCObject {
	public Link(IPCFactory factory, PacketTracerSession session,
			IPCMessageLTV ltv) {
		super(factory, session, ltv);
	}
	
	public LinkType getLinkType() {
		return LinkType.fromIntValue(getInt("getLinkType"));
	}
	public ConnectType getConnectionType() {
		return ConnectType.fromIntValue(getInt("getConnectionType"));
	}
}
