/*
 * Exposes a telnet server process from the simulation. getTelnetClientCount asks for the value by
 * method name and returns the integer reply.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

public class TelnetServerProcess extends Process
{
	public TelnetServerProcess(IPCFactory factory, PacketTracerSession session, IPCMessageLTV ltv)
	{
		super(factory, session, ltv);
	}

	public int getTelnetClientCount()
	{
		return getInt("getTelnetClientCount");
	}
}
