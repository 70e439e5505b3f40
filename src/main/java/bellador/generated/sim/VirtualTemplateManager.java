package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

/// Handles management of virtual template interfaces
public class VirtualTemplateManager extends Process {
	public VirtualTemplateManager(IPCFactory factory, PacketTracerSession session, IPCMessageLTV message) {
		super(factory, session, message);
	}

	/// Adds a new virtual template interface
	public void addVirtualTempIntByNum(int virtualTempIntNum) {
		// Each call string is the remote method name and is sent as written. Adding uses
		// addVirtualTempIntByNum and removing uses removeVirtualTempByNum.
		send("addVirtualTempIntByNum", virtualTempIntNum);
	}

	/// Removes a virtual template interface
	public void removeVirtualTempByNum(int virtualTempIntNum) {
		send("removeVirtualTempByNum", virtualTempIntNum);
	}

	/// Retrieves the virtual template interface that goes with virtualTempIntNum
	public VirtualTemplateInterface getVirtualTempIntByNum(int virtualTempIntNum) {
		// Takes the same number given to addVirtualTempIntByNum. The object comes back through the
		// factory.
		return (VirtualTemplateInterface)getFactory().getVirtualTempIntByNum(this, virtualTempIntNum);
	}

	/// Retrieves the amount of virtual template interfaces in the vector
	public int getIntCount() {
		// Used with getIntAt to walk the interfaces by index.
		return getInt("getIntCount");
	}

	/// Retrieves the virtual template interface at index in the vector
	public VirtualTemplateInterface getIntAt(int index) {
		return (VirtualTemplateInterface)getFactory().getIntAt(this, index);
	}

	/// Add a new vpdn group to the list
	public void addVpdnGroupByName(String groupName) {
		// The group name is the key that removeVpdnGroupByName and getVpdnGroupByName look up.
		send("addVpdnGroupByName", groupName);
	}

	/// Removes a vpdn group from the list
	public void removeVpdnGroupByName(String groupName) {
		send("removeVpdnGroupByName", groupName);
	}

	/// Retrieve the vpdn group for groupName
	public VpdnGroup getVpdnGroupByName(String groupName) {
		return (VpdnGroup)getFactory().getVpdnGroupByName(this, groupName);
	}

	/// Retrieve the amount of vpdn groups the manager has
	public int getVpdnGroupCount() {
		// Used with getVpdnGroupAt to walk the groups by index.
		return getInt("getVpdnGroupCount");
	}

	/// Retrieve the vpdn group at index
	public VpdnGroup getVpdnGroupAt(int index) {
		return (VpdnGroup)getFactory().getVpdnGroupAt(this, index);
	}

	/// Set VPDN Feature globally enable
	public void setVpdnEnable(boolean newState) {
		// This switch covers the whole manager rather than any single group.
		send("setVpdnEnable", newState);
	}

	/// Retrieve the state of VPDN feature globally
	public boolean isVpdnEnable() {
		return getBool("isVpdnEnable");
	}

}
