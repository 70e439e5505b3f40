/*
 * Read-only view of a traceroute process in the simulation. Each getter sends its own method name
 * and returns the reply, either cast to an IP address or read as an integer.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

public class TraceRouteProcess extends Process
{
	public TraceRouteProcess(IPCFactory factory, PacketTracerSession session, IPCMessageLTV ltv)
	{
		super(factory, session, ltv);
	}

	public IPAddress getLastIP()
	{
		return (IPAddress) getObject("getLastIP");
	}

	public int getSentCount()
	{
		return getInt("getSentCount");
	}

	public int getTimeout()
	{
		return getInt("getTimeout");
	}

	public int getLastDelay()
	{
		return getInt("getLastDelay");
	}

}
