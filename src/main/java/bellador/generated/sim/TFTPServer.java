package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

@SuppressWarnings("unused")

public class TFTPServer extends Process {
	public TFTPServer(bellador.generated.IPCFactory factory, PacketTracerSession conn, bellador.ipc.IPCMessageLTV response) {
		super(factory, conn, response);
	}
	/**
	 * Sets tftp server enabled status.
	 */
	public void setEnabled(boolean f) {
		// The remote name is setEnabled, unlike SyslogServer's setEnable. Each must match its own
		// remote method.
		send("setEnabled", f);
	}
	/**
	 * Returns tftp server enabled status.
	 */
	public boolean isEnabled() {
		return getBool("isEnabled");
	}

}
