/*
 * Remote handle to a flow table: the flow count comes back as an int, and each Flow is obtained
 * through the factory by index.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class FlowTable extends IPCObject {

	public FlowTable(IPCFactory factory, PacketTracerSession session, IPCMessageLTV message)  {
		super(factory, session, message);
	}

	public int getFlowCount() {
		return getInt("getFlowCount");
	}

	public Flow getFlowAt(int index) {
		return getFactory().getFlowAt(this, index);
	}

}
