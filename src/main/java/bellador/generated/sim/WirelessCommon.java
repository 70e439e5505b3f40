package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.generated.enums.WirelessAuthenType;
import bellador.generated.enums.WirelessNetworkType;
import bellador.ipc.IPCMessageLTV;

/// This class is the parent class for wireless devices. Wireless devices should
/// inherit from this class.
public class WirelessCommon extends Process {
	public WirelessCommon(IPCFactory factory, PacketTracerSession session, IPCMessageLTV message) {
		super(factory, session, message);
	}

	/// Gets the current type of wireless authentication used by the device
	public WirelessAuthenType getAuthenType() {
		// The type arrives as an int and is mapped by WirelessAuthenType.fromIntValue.
		// getNetworkType works the same way.
		return WirelessAuthenType.fromIntValue(getInt("getAuthenType"));
	}

	/// Sets the SSID for the wireless common
	public void setSsid(String newSsid) {
		send("setSsid", newSsid);
	}

	/// Gets the current SSID
	public String getSsid() {
		return (String)getObject("getSsid");
	}

	/// Gets the wireless network type of the device
	public WirelessNetworkType getNetworkType() {
		return WirelessNetworkType.fromIntValue(getInt("getNetworkType"));
	}

	/// Sets the port for the wireless device
	public boolean setPort(String portName) {
		// Unlike setSsid, this returns the remote boolean result through getBool.
		return getBool("setPort", portName);
	}

	/// Gets the port being used by the wireless device
	public Port getPort() {
		// The port and the WEP process come through the factory and are cast to the declared
		// types.
		return (Port)getFactory().getPort(this);
	}

	/// Retrieves the wep process for the device
	public WEPProcess getWepProcess() {
		return (WEPProcess)getFactory().getWepProcess(this);
	}

	/// Removes all current associations
	public void resetAllAssociations() {
		send("resetAllAssociations");
	}

}
