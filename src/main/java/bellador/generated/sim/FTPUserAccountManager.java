/*
 * Remote handle for FTP user accounts: each method forwards its arguments as one named call, to
 * add a user with a password and home directory, remove a user by name, or ask whether a name
 * exists.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class FTPUserAccountManager extends IPCObject {

	public FTPUserAccountManager(IPCFactory factory, PacketTracerSession session, IPCMessageLTV message)  {
		super(factory, session, message);
	}

	public void addFtpUser(String username, String password, String homeDir) {
		send("addFtpUser", username, password, homeDir);
	}

	public void removeFtpUser(String username) {
		send("removeFtpUser", username);
	}

	public boolean isExistingUser(String username) {
		return getBool("isExistingUser", username);
	}

}
