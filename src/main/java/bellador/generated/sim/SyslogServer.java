package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

@SuppressWarnings("unused")

public class SyslogServer extends Process {
	public SyslogServer(bellador.generated.IPCFactory factory, PacketTracerSession conn, bellador.ipc.IPCMessageLTV response) {
		super(factory, conn, response);
	}
	/**
	 * Enables the logging service of the server.
	 */
	public void setEnable(boolean enable) {
		send("setEnable", enable);
	}
	/**
	 * Return true if the logging service of the server is enabled.
	 */
	public boolean isEnabled() {
		return getBool("isEnabled");
	}
	/**
	 * Set the syslog server port number.
	 */
	public void setPortNumber(Short portNumber) {
		// A null Short throws NullPointerException on unboxing. The value is sent as a primitive
		// short.
		send("setPortNumber", portNumber.shortValue());
	}
	/**
	 * Get the syslog server port number.
	 */
	public Short getPortNumber() {
		// The value comes back boxed as a Short.
		return getShort("getPortNumber");
	}

}
