package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.message.MACAddress;
import apicore.ptmp.EncodedBuffer;

import bellador.generated.enums.WirelessAuthenType;
import bellador.generated.enums.WirelessNetworkType;
import bellador.generated.enums.WirelessRadioBand;
import bellador.ipc.IPCData;
import bellador.ipc.IPCResponseFactory;

/// Holds information about the wireless profile
public class WirelessProfile extends IPCData {
	/// The profile name
	protected String name;
	/// The SSID
	protected String ssid;
	/// The network type for a wireless profile
	protected WirelessNetworkType networkType;
	/// The radio band for a wireless profile
	protected WirelessRadioBand radioBand;
	/// The MAC Address of the wireless network.
	protected MACAddress macAddress;
	/// The signal strength
	protected double strength;
	/// The HAP authentication type
	protected WirelessAuthenType HAPAuthenType;
	/// The client wireless key
	protected String key;
	/// Whether the DHCP should be enabled or not
	protected boolean isDhcpEnabled;
	/// The client's static IP address
	protected IPAddress ipAddress;
	/// The client's static subnet mask
	protected IPAddress subnetMask;
	/// The client's static default gateway
	protected IPAddress defaultGateway;
	/// The client's static DNS server
	protected IPAddress dnsServer;

	/// Constructor, to be called by generated code.
	public WirelessProfile(IPCResponseFactory factory) {
		// Unlike WirelessHeader, this data class keeps no field table. Its setters only assign the
		// local field and send nothing.
		super(factory);
	}

	/// Gets the profile name
	public String getName() {
		return name;
	}

	/// Sets the profile name
	/// @internal
	public void setName(String newName) {
		name = newName;
	}

	/// Gets the SSID
	public String getSsid() {
		return ssid;
	}

	/// Sets the SSID
	/// @internal
	public void setSsid(String newSsid) {
		ssid = newSsid;
	}

	/// Gets the network type
	public WirelessNetworkType getNetworkType() {
		return networkType;
	}

	/// Sets the network type
	/// @internal
	public void setNetworkType(WirelessNetworkType newNetworkType) {
		networkType = newNetworkType;
	}

	/// Gets the radio band
	public WirelessRadioBand getRadioBand() {
		return radioBand;
	}

	/// Sets the radio band
	/// @internal
	public void setRadioBand(WirelessRadioBand newRadioBand) {
		radioBand = newRadioBand;
	}

	/// Gets the MAC Address
	public MACAddress getMacAddress() {
		return macAddress;
	}

	/// Sets the MAC Address
	/// @internal
	public void setMacAddress(MACAddress newMacAddress) {
		macAddress = newMacAddress;
	}

	/// Gets the signal strength
	public double getStrength() {
		return strength;
	}

	/// Sets the signal strength
	/// @internal
	public void setStrength(double newStrength) {
		strength = newStrength;
	}

	/// Gets the HAP authentication type
	public WirelessAuthenType getHAPAuthenType() {
		return HAPAuthenType;
	}

	/// Sets the HAP authentication type
	/// @internal
	public void setHAPAuthenType(WirelessAuthenType newHAPAuthenType) {
		HAPAuthenType = newHAPAuthenType;
	}

	/// Gets the client wireless key
	public String getKey() {
		return key;
	}

	/// Sets the client wireless key
	/// @internal
	public void setKey(String newKey) {
		key = newKey;
	}

	/// Gets the DHCP mode
	public boolean getIsDhcpEnabled() {
		return isDhcpEnabled;
	}

	/// Sets the DHCP mode
	/// @internal
	public void setIsDhcpEnabled(boolean newIsDhcpEnabled) {
		isDhcpEnabled = newIsDhcpEnabled;
	}

	/// Gets the client's static IP address
	public IPAddress getIpAddress() {
		return ipAddress;
	}

	/// Sets the client's static IP address
	/// @internal
	public void setIpAddress(IPAddress newIpAddress) {
		ipAddress = newIpAddress;
	}

	/// Gets the client's static subnet mask
	public IPAddress getSubnetMask() {
		return subnetMask;
	}

	/// Sets the client's static subnet mask
	/// @internal
	public void setSubnetMask(IPAddress newSubnetMask) {
		subnetMask = newSubnetMask;
	}

	/// Gets the client's static default gateway
	public IPAddress getDefaultGateway() {
		return defaultGateway;
	}

	/// Sets the client's static default gateway
	/// @internal
	public void setDefaultGateway(IPAddress newDefaultGateway) {
		defaultGateway = newDefaultGateway;
	}

	/// Gets the client's static DNS server
	public IPAddress getDnsServer() {
		return dnsServer;
	}

	/// Sets the client's static DNS server
	/// @internal
	public void setDnsServer(IPAddress newDnsServer) {
		dnsServer = newDnsServer;
	}

	/**
	 * Does not call super.read, so these fields start wherever the buffer is positioned. The order
	 * is the wire order, and moving one read misaligns every later field.
	 */
	public void read(EncodedBuffer buffer) {
		name = readString(buffer);
		ssid = readString(buffer);
		// Network type, radio band and authentication type travel as ints and are mapped back with
		// fromIntValue.
		networkType = WirelessNetworkType.fromIntValue(readInt(buffer));
		radioBand = WirelessRadioBand.fromIntValue(readInt(buffer));
		macAddress = readMACAddress(buffer);
		// Strength is a double on the wire, unlike the int-coded fields around it.
		strength = readDouble(buffer);
		HAPAuthenType = WirelessAuthenType.fromIntValue(readInt(buffer));
		key = readString(buffer);
		// The four addresses after this flag are read whatever its value, so the buffer always
		// carries them.
		isDhcpEnabled = readBoolean(buffer);
		ipAddress = readIPAddress(buffer);
		subnetMask = readIPAddress(buffer);
		defaultGateway = readIPAddress(buffer);
		dnsServer = readIPAddress(buffer);
	}
}
