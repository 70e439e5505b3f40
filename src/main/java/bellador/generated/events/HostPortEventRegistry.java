package bellador.generated.events;

import apicore.message.IPCEventLTV;
import apicore.ptmp.PacketTracerSession;

import bellador.ipc.IPCEventRegistry;

/**
 * The registry IPCEventManager keeps for HostPort events. The tree holds no HostPort event or listener
 * classes, so there is nothing to build from these events and nobody to hand them to: they are
 * dropped here.
 */
public class HostPortEventRegistry extends IPCEventRegistry {

	public HostPortEventRegistry(PacketTracerSession session) {
		super(session);
	}

	public String getClassName() {
		return "HostPort";
	}

	/**
	 * Every HostPort event ends here: nothing is built from it and no listener sees it.
	 */
	public void processEvent(IPCEventLTV ltv) {
	}
}
