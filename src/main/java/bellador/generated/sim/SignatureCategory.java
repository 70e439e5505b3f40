/*
 * Adds nothing to IPCObject; the constructor passes factory, session and message straight through,
 * so all behaviour comes from the superclass.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class  SignatureCategory extends  IPCObject {

	public SignatureCategory(IPCFactory factory, PacketTracerSession session,
			IPCMessageLTV msgLtv) {
		super(factory, session, msgLtv);
	}
}
