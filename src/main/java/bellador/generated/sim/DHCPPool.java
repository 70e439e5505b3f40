/*
 * Client-side handle for a DHCP pool held in the remote session. Each getter asks getObject for
 * the result of the remote method with the same name and casts the reply. Each setter forwards its
 * arguments through send under that name.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class DHCPPool extends IPCObject
{
	public DHCPPool(IPCFactory ipcf, PacketTracerSession ptSession, IPCMessageLTV msg) 
	{
		super(ipcf, ptSession, msg);
	}

	public String getDhcpPoolName() 
	{
		return (String) getObject("getDhcpPoolName");
	}
	
	public IPAddress getNetworkAddress() 
	{
		return (IPAddress) getObject("getNetworkAddress");
	}
	
	/**
	 * The network address and the mask travel together in one call; there is no separate setter
	 * for either.
	 */
	public void setNetworkMask(IPAddress networkAddress, IPAddress mask) 
	{
		send("setNetworkMask", networkAddress, mask);
	}
	
	public IPAddress getSubnetMask() 
	{
		return (IPAddress) getObject("getSubnetMask");
	}
	
	public void setDefaultRouter(IPAddress defaultRouter) 
	{
		send("setDefaultRouter", defaultRouter);
	}
	
	public IPAddress getDefaultRouter() 
	{
		return (IPAddress) getObject("getDefaultRouter");
	}
	
	/**
	 * The index is passed to the remote call as its argument, and the reply is cast to
	 * DHCPPoolLease.
	 */
	public DHCPPoolLease getLeaseAt(int leaseNumber) 
	{
		return (DHCPPoolLease) getObject("getLeaseAt", leaseNumber);
	}
	
	public void setStartIp(IPAddress startIp) 
	{
		send("setStartIp", startIp);
	}
	
	public void setEndIp(IPAddress endIp) 
	{
		send("setEndIp", endIp);
	}
	
	public IPAddress getStartIp() 
	{
		return (IPAddress) getObject("getStartIp");
	}
	
	public IPAddress getEndIp() 
	{
		return (IPAddress) getObject("getEndIp");
	}
	
	public void setDnsServerIp(IPAddress dnsIp) 
	{
		send("setDnsServerIp", dnsIp);
	}
	
	public IPAddress getDnsServerIp() 
	{
		return (IPAddress) getObject("getDnsServerIp");
	}

}
