/*
 * Exposes a simulation's frame instances and mode through IPCObject. The count and mode come from
 * getInt and getBool by method name. Single instances are fetched through the factory.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class  Simulation extends  IPCObject {

	public Simulation(IPCFactory factory, PacketTracerSession session,
			IPCMessageLTV msgLtv) {
		super(factory, session, msgLtv);
	}
    
	public int getFrameInstanceCount() {
		return getInt("getFrameInstanceCount");
	}

	public FrameInstance getFrameInstanceAt(int i) {
		// Delegates to the factory, passing this object and the index unchanged; nothing checks
		// the index here.
		return getFactory().getFrameInstanceAt(this, i);
	}

	public boolean isSimulationMode() {
		return getBool("isSimulationMode");
	}
}
