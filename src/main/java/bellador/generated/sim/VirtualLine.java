package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

/// A virtual line for a virtual device.
public class VirtualLine extends TerminalLine {
	/**
	 * Adds nothing to TerminalLine and passes every argument through.
	 */
	public VirtualLine(IPCFactory factory, PacketTracerSession session, IPCMessageLTV message) {
		super(factory, session, message);
	}

}
