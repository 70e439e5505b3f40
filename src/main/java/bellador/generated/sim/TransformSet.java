/*
 * Stands for a transform set in the simulation. The name is written and read back by sending the
 * matching method name for this object.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class TransformSet extends IPCObject
{
	public TransformSet(IPCFactory factory, PacketTracerSession session, IPCMessageLTV ltv)
	{
		super(factory, session, ltv);
	}

	public void setTransformName(String name)
	{
		send("setTransformName", name);
	}

	public String getTransformName()
	{
		return (String) getObject("getTransformName");
	}
}
