/*
 * Handle for a remote DHCP server process. Exclusion ranges, pool creation and removal, and the
 * enable flag go through send. Counts and the flag are read through getInt and getBool. Pools come
 * back as DHCPPool handles built by the factory.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.PacketTracerSession;
import apicore.util.Pair;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

public class DHCPServerProcess extends Process
{
	public DHCPServerProcess(IPCFactory ipcf, PacketTracerSession ptSession, IPCMessageLTV msg) 
	{
		super(ipcf, ptSession, msg);
	}

	/**
	 * An exclusion is a low and a high address sent as one pair; removeExcludedAddress takes the
	 * same two bounds.
	 */
	public void addExcludedAddress(IPAddress lowExclusionIp, IPAddress highExclusionIp) 
	{
		send("addExcludedAddress", lowExclusionIp, highExclusionIp);
	}
	
	public void removeExcludedAddress(IPAddress lowExclusionIp, IPAddress highExclusionIp) 
	{
		send("removeExcludedAddress", lowExclusionIp, highExclusionIp);
	}
	
	public int getExcludedAddressCount() 
	{
		return getInt("getExcludedAddressCount");
	}
	
	/**
	 * The reply arrives as an untyped pair; each half is cast to IPAddress and placed into a new
	 * typed pair, so a reply holding anything else throws ClassCastException.
	 */
	public Pair<IPAddress, IPAddress> getExcludedAddressAt(int addressPosition) 
	{
		@SuppressWarnings("unchecked")
		Pair<Object, Object> result = (Pair<Object, Object>) getObject("getExcludedAddressAt", addressPosition);
		return new Pair<IPAddress, IPAddress>((IPAddress) result.getFirst(), (IPAddress) result.getSecond());
	}
	
	public void addPool(String poolName) 
	{
		send("addPool", poolName);
	}
	
	/**
	 * Pool lookup by name or by index goes through getFactory with this process passed in, rather
	 * than through getObject.
	 */
	public DHCPPool getPool(String poolName) 
	{
		return getFactory().getPool(this, poolName);
	}
	
	public void removePool(String poolName) 
	{
		send("removePool", poolName);
	}
	
	public int getPoolCount() 
	{
		return getInt("getPoolCount");
	}
	
	public DHCPPool getPoolAt(int poolIndex) 
	{
		return getFactory().getPoolAt(this, poolIndex);
	}
	
	public boolean isEnable() 
	{
		return getBool("isEnable");
	}
	
	public void setEnable(boolean value) 
	{
		send("setEnable", value);
	}
}
