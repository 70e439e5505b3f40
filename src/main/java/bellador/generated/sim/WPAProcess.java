package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

/// This class establishes its parent's functionality to encrypt their data
public class WPAProcess extends WEPProcess {
	/**
	 * Adds no methods of its own. Its key is set and read through the WEPProcess calls.
	 */
	public WPAProcess(IPCFactory factory, PacketTracerSession session, IPCMessageLTV message) {
		super(factory, session, message);
	}

}
