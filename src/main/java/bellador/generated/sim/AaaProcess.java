/*
 * Handle for authentication lists on a process: getAuthMethodAt asks for the method at an index of
 * a named list and maps the returned int to AuthMethod through fromIntValue.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.generated.enums.AuthMethod;
import bellador.ipc.IPCMessageLTV;

public class AaaProcess extends Process {

	public AaaProcess(IPCFactory factory, PacketTracerSession session, IPCMessageLTV ltv) {
		super(factory, session, ltv);
	}

	public AuthMethod getAuthMethodAt(String name, int index) {
		return AuthMethod.fromIntValue(getInt("getAuthMethodAt", name, index));
	}

	public void remAuthListByName(String name) {
		send("remAuthListByName", name);
	}

}
