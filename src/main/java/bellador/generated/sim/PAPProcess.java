/*
 * Wraps a remote PAP process: setters push the sent user name and password as named calls through
 * send, and getters fetch them by name with getObject, casting the result to String.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

public class PAPProcess extends Process {

	public PAPProcess(IPCFactory factory, PacketTracerSession session, IPCMessageLTV msg) {
		super(factory, session, msg);
	}

	public void setSentPassword(String value) {
		send("setSentPassword", value);
		
	}

	public void setSentUserName(String value) {
		send("setSentUserName", value);
		
	}

	public String getSentPassword() {
		return (String) getObject("getSentPassword");
	}

	public String getSentUserName() {
		return (String) getObject("getSentUserName");
	}

}
