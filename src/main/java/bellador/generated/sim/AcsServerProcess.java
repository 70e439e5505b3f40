/*
 * Handle that manages the users and client entries of an access-control server and switches its
 * service on or off, each method forwarding a named remote call with its arguments.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.generated.enums.AcsServerType;
import bellador.ipc.IPCMessageLTV;

public class AcsServerProcess extends Process {

	public AcsServerProcess(IPCFactory factory, PacketTracerSession session, IPCMessageLTV ltv) {
		super(factory, session, ltv);
	}

	public boolean addToUserMap(String username, String password, String passwordType) {
		return getBool("addToUserMap", username, password, passwordType);
	}

	public void deleteFromUserMap(String username) {
		send("deleteFromUserMap", username);
	}

	public boolean addToClientMap(IPAddress ipAddress, AcsServerType type, String secretKey, String clientName) {
		// The type goes over the wire as its int value, so a null type throws NullPointerException
		// before anything is sent; deleteFromClientMap uses the same conversion.
		return getBool("addToClientMap", ipAddress, type.getIntValue(), secretKey, clientName);
	}

	public void deleteFromClientMap(IPAddress ipAddress, AcsServerType type) {
		send("deleteFromClientMap", ipAddress, type.getIntValue());
	}

	public void enableACSServerService(boolean flag) {
		send("enableACSServerService", flag);
	}

	public boolean isEnabled() {
		return getBool("isEnabled");
	}
}
