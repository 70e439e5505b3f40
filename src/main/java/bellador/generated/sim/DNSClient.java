package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

import java.util.ArrayList;
import java.util.List;

/**
 * Each method forwards to the remote process by name. The string must match the remote method name
 * exactly.
 */
public class DNSClient extends Process {

	public DNSClient(IPCFactory ipcFactory, PacketTracerSession session, IPCMessageLTV pinfo) {
		super(ipcFactory, session, pinfo);
	}

	/**
	 * Add an IP address entry into the DNS local cache.
	 */
	public boolean addIpAddress(String hostname, IPAddress ip) {
		return getBool("addIpAddress", hostname, ip);
	}
	/**
	 * Remove all IP addresses of a domain name.
	 */
	public void removeIpAddress(String hostname) {
		// Sent without a reply, so a failure is not reported. Compare addIpAddress, which returns
		// a result.
		send("removeIpAddress", hostname);
	}
	/**
	 * Remove an IP address of a domain name.
	 */
	public void removeIp(String hostname, IPAddress ip) {
		send("removeIp", hostname, ip);
	}
	/**
	 * Return true if domain name is valid.
	 */
	public boolean isValidName(String name) {
		return getBool("isValidName", name);
	}
	/**
	 * Set DNS server that processes DNS requests
	 */
	public void setServerIp(IPAddress ip) {
		send("setServerIp", ip);
	}
	/**
	 * Get DNS server that processes DNS requests
	 */
	public IPAddress getServerIp() {
		// The cast throws ClassCastException if the reply is not an IPAddress.
		return (IPAddress)getObject("getServerIp");
	}
	/**
	 * Enable/disable DNS of this device.
	 */
	public void setEnabled(boolean enabled) {
		send("setEnabled", enabled);
	}
	/**
	 * Return if DNS is enabled
	 */
	public boolean isEnabled() {
		return getBool("isEnabled");
	}
	/**
	 * Get the number of strings with name lookup info;
	 */
	public int getStrToIpCount() {
		return getInt("getStrToIpCount");
	}
	/**
	 * Get hostname at i-th position.
	 */
	public String getHostAt(int i) {
		return (String)getObject("getHostAt", i);
	}
	/**
	 * Return true if hostname is existed in the DNS local cache.
	 */
	public boolean isHostNameExisted(String hostname) {
		return getBool("isHostNameExisted", hostname);
	}
	/**
	 * Return true if a hostname is associated with IP address.
	 */
	public boolean isIpExisted(String hostname, IPAddress ip) {
		return getBool("isIpExisted", hostname, ip);
	}
	/**
	 * Get all IP addresses of a domain name.
	 */
	public List<IPAddress> getIpOfHost(String hostname) {
		List<IPAddress> tempList = (List<IPAddress>) getObject("getIpOfHost", hostname);
		// Copies into a new list, so changing the result does not touch the received one. A null
		// reply would throw at the loop.
		List<IPAddress> finalList = new ArrayList<IPAddress>();
		for (IPAddress obj : tempList){
			finalList.add(obj);
		}
		return finalList;
	}
}
