/*
 * Remote handle to a router sub-interface whose link type is set and queried by named calls.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.generated.enums.LinkType;
import bellador.ipc.IPCMessageLTV;

public class FRSubInterface extends RouterPort {

	public FRSubInterface(IPCFactory factory, PacketTracerSession session, IPCMessageLTV message)  {
		super(factory, session, message);
	}

	public void setLinkType(LinkType linkType) {
		// The enum goes over as its integer value, and getLinkType returns that raw int rather
		// than a LinkType.
		send("setLinkType", linkType.getIntValue());
	}

	public int getLinkType() {
		return getInt("getLinkType");
	}

}
