/*
 * Stands for a UDP process. getHigherProcess asks the factory for a process, passing this process
 * along with the index.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

public class UdpProcess extends Process
{
	public UdpProcess(IPCFactory factory, PacketTracerSession session, IPCMessageLTV ltv)
	{
		super(factory, session, ltv);
	}
	
	public Process getHigherProcess(int index)
	{
		return getFactory().getHigherProcess(this, index);
	}
}
