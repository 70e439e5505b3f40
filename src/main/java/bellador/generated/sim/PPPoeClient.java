/*
 * Wraps a remote PPPoE client whose credentials and connect or disconnect commands are sent as
 * named calls; connect forwards its two string arguments in the order given.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

public class PPPoeClient extends Process {

	public PPPoeClient(IPCFactory factory, PacketTracerSession session, IPCMessageLTV msg) {
		super(factory, session, msg);
	}

	public void setUsername(String value) {
		send("setUsername", value);
		
	}

	public void setPassword(String value) {
		send("setPassword", value);
		
	}

	public void connect(String arg1, String arg2) {
		send("connect", arg1, arg2);
		
	}

	public void disconnect() {
		send("disconnect");
	}

}
