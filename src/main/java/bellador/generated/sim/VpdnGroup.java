package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

/// This class handles the vpdn group
public class VpdnGroup extends IPCObject {
	/**
	 * Extends IPCObject directly, so unlike the manager that hands it out, it is not a Process.
	 */
	public VpdnGroup(IPCFactory factory, PacketTracerSession session, IPCMessageLTV message) {
		super(factory, session, message);
	}

	/// Set DialIn mode for the vpdn group
	public void setDialIn(boolean newState) {
		// Dial-in and PPPoE are separate flags, each sent as its own boolean call.
		send("setDialIn", newState);
	}

	/// Get the status of DialIn mode
	public boolean isDialIn() {
		return getBool("isDialIn");
	}

	/// Set Protocol PPPOE mode for the vpdn group
	public void setProtocolPppoe(boolean newState) {
		send("setProtocolPppoe", newState);
	}

	/// Get the status of Protocol PPPOE mode
	public boolean isProtocolPppoe() {
		return getBool("isProtocolPppoe");
	}

	/// Set the group name for the vpdn group
	public void setGroupName(String groupName) {
		send("setGroupName", groupName);
	}

	/// Get the group name for the vpdn group
	public String getGroupName() {
		return (String)getObject("getGroupName");
	}

	/// Retrieve the virtual template interface for vpdn group
	public VirtualTemplateInterface getVirtualTempInt() {
		// Comes through the factory and is cast, like the other object-valued getters.
		return (VirtualTemplateInterface)getFactory().getVirtualTempInt(this);
	}

}
