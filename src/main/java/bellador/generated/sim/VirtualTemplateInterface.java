package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.generated.enums.Auth;
import bellador.ipc.IPCMessageLTV;

/// This class represents a virtual template interface on the device
public class VirtualTemplateInterface extends RouterPort {
	public VirtualTemplateInterface(IPCFactory factory, PacketTracerSession session, IPCMessageLTV message) {
		super(factory, session, message);
	}

	/// Sets the hostname of the host.
	public void setHostName(String hostName) {
		send("setHostName", hostName);
	}

	public String getHostName() {
		return (String)getObject("getHostName");
	}

	/// Sets the password.
	public void setPassword(String password) {
		send("setPassword", password);
	}

	public String getPassword() {
		return (String)getObject("getPassword");
	}

	/// Sets the name of the default ip pool
	public void setDefaultIpPoolName(String defaultIpPoolName) {
		send("setDefaultIpPoolName", defaultIpPoolName);
	}

	/// Gets the name of the default ip pool
	public String getDefaultIpPoolName() {
		return (String)getObject("getDefaultIpPoolName");
	}

	/// Gets the authentication protocol for this template
	public Auth getAuthenProtocol() {
		// The protocol crosses as an int and Auth.fromIntValue maps it back, mirroring getIntValue
		// in setAuthenProtocol.
		return Auth.fromIntValue(getInt("getAuthenProtocol"));
	}

	/// Sets the authentication protocol for this template
	public void setAuthenProtocol(Auth newValue) {
		// newValue must not be null, because its int value is taken before anything is sent.
		send("setAuthenProtocol", newValue.getIntValue());
	}

	/// Gets the unnumbered interface corresponding to this virtual template interface
	public RouterPort getIpUnNumberedInt() {
		// Unlike the string getters, the interface comes through the factory and is cast to
		// RouterPort.
		return (RouterPort)getFactory().getIpUnNumberedInt(this);
	}

}
