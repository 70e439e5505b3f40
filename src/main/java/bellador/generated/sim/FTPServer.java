/*
 * Remote handle to an FTP server process. Enabling is sent and read back as named calls, and the
 * user account manager is obtained through the factory, which receives this server.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

public class FTPServer extends Process {

	public FTPServer(IPCFactory factory, PacketTracerSession session, IPCMessageLTV message)  {
		super(factory, session, message);
	}

	public void setEnabled(boolean isEnabled) {
		send("setEnabled", isEnabled);
	}

	public boolean isEnabled() {
		return getBool("isEnabled");
	}

	public FTPUserAccountManager getFtpUserAccountManager() {
		return getFactory().getFtpUserAccountManager(this);
	}

}
