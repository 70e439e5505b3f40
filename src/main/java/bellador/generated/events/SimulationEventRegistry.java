package bellador.generated.events;

import apicore.message.IPCEventLTV;
import apicore.ptmp.PacketTracerSession;

import bellador.ipc.IPCEventRegistry;

/**
 * The registry IPCEventManager keeps for Simulation events. The tree holds no Simulation event or listener
 * classes, so there is nothing to build from these events and nobody to hand them to: they are
 * dropped here.
 */
public class SimulationEventRegistry extends IPCEventRegistry {

	public SimulationEventRegistry(PacketTracerSession session) {
		super(session);
	}

	public String getClassName() {
		return "Simulation";
	}

	/**
	 * Every Simulation event ends here: nothing is built from it and no listener sees it.
	 */
	public void processEvent(IPCEventLTV ltv) {
	}
}
