/*
 * Adds no members to Process; the constructor forwards factory, session and message unchanged.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

public class  SmtpClient extends  Process {

	public SmtpClient(IPCFactory factory, PacketTracerSession session,
			IPCMessageLTV msgLtv) {
		super(factory, session, msgLtv);
	}
}
