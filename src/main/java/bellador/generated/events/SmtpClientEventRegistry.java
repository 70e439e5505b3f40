package bellador.generated.events;

import apicore.message.IPCEventLTV;
import apicore.ptmp.PacketTracerSession;

import bellador.ipc.IPCEventRegistry;

/**
 * The registry IPCEventManager keeps for SmtpClient events. The tree holds no SmtpClient event or listener
 * classes, so there is nothing to build from these events and nobody to hand them to: they are
 * dropped here.
 */
public class SmtpClientEventRegistry extends IPCEventRegistry {

	public SmtpClientEventRegistry(PacketTracerSession session) {
		super(session);
	}

	public String getClassName() {
		return "SmtpClient";
	}

	/**
	 * Every SmtpClient event ends here: nothing is built from it and no listener sees it.
	 */
	public void processEvent(IPCEventLTV ltv) {
	}
}
