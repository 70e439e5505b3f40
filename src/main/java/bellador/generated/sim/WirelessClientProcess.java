package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.message.MACAddress;
import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.generated.enums.WirelessAuthenType;
import bellador.generated.enums.WirelessEncryptType;
import bellador.generated.enums.WirelessNetworkType;
import bellador.ipc.IPCMessageLTV;

/// This class handles settings for a wireless client device. It inherits from
/// WirelessCommon.
public class WirelessClientProcess extends WirelessCommon {
	public WirelessClientProcess(IPCFactory factory, PacketTracerSession session, IPCMessageLTV message) {
		super(factory, session, message);
	}

	/// Creates a profile with the given settings, returns true if the profile
	/// was created
	public boolean addProfile(String name, String ssid, WirelessNetworkType networkType, MACAddress macAddress, WirelessAuthenType authType, WirelessEncryptType encryptType, String key, String nasIp, String poolName, boolean dhcpEnabled, IPAddress ipAddress, IPAddress subnetMask, IPAddress gateway, IPAddress dnsServer) {
		// Arguments are sent in this fixed order, with the three enums as their int values.
		// setCurrentProfile sends the same list. None of the enums may be null, since getIntValue
		// is called on each.
		return getBool("addProfile", name, ssid, networkType.getIntValue(), macAddress, authType.getIntValue(), encryptType.getIntValue(), key, nasIp, poolName, dhcpEnabled, ipAddress, subnetMask, gateway, dnsServer);
	}

	/// Deletes the profile with the given name, returns true if the profile was
	/// deleted.
	public boolean deleteProfile(String name) {
		return getBool("deleteProfile", name);
	}

	/// Gets the profile with the given name
	public WirelessProfile getProfile(String name) {
		// Profiles arrive as WirelessProfile data through getObject rather than through the
		// factory. Changing one with its setters alters only that local copy.
		return (WirelessProfile)getObject("getProfile", name);
	}

	/// Gets the wireless profile amount
	public int getProfileCount() {
		// Used with getProfileAt to walk the profiles by position.
		return getInt("getProfileCount");
	}

	/// Gets the wireless profile at the given position
	public WirelessProfile getProfileAt(int pos) {
		return (WirelessProfile)getObject("getProfileAt", pos);
	}

	public WirelessProfile getCurrentProfile() {
		return (WirelessProfile)getObject("getCurrentProfile");
	}

	/// Configures the current profile with the given settings, returns true
	/// if this settings worked
	public boolean setCurrentProfile(String name, String ssid, WirelessNetworkType networkType, MACAddress macAddress, WirelessAuthenType authType, WirelessEncryptType encryptType, String key, String nasIp, String poolName, boolean dhcpEnabled, IPAddress ipAddress, IPAddress subnetMask, IPAddress gateway, IPAddress dnsServer) {
		return getBool("setCurrentProfile", name, ssid, networkType.getIntValue(), macAddress, authType.getIntValue(), encryptType.getIntValue(), key, nasIp, poolName, dhcpEnabled, ipAddress, subnetMask, gateway, dnsServer);
	}

	/// Retrieves the amount of wireless networks this client has recently
	/// detected
	public int getCurrentNetworkCount() {
		return getInt("getCurrentNetworkCount");
	}

	/// Retrieves the current network detected at the position given in the list
	public WirelessProfile getCurrentNetworkAt(int position) {
		// Detected networks come back in the same WirelessProfile form as saved profiles.
		return (WirelessProfile)getObject("getCurrentNetworkAt", position);
	}

	/// Returns the mac address of the current AP this host is associated to.
	/// Returns an existing address if it is associated to any AP and zero
	/// address if is not associated
	public MACAddress getCurrentApMac() {
		return (MACAddress)getObject("getCurrentApMac");
	}

}
