/*
 * Wraps a remote PPP process: the authentication type crosses the wire as its int value and is
 * converted back with fromIntValue on read, and the PAP and CHAP child processes are obtained from
 * the factory by passing this process.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.generated.enums.PPPAuthenType;
import bellador.ipc.IPCMessageLTV;

public class PPPProcess extends PortKeepAliveProcess {

	public PPPProcess(IPCFactory factory, PacketTracerSession session, IPCMessageLTV msg) {
		super(factory, session, msg);
	}

	public void setAuthenType(PPPAuthenType value) {
		send("setAuthenType", value.getIntValue());
		
	}

	public PPPAuthenType getAuthenType() {
		return PPPAuthenType.fromIntValue(getInt("getAuthenType"));
	}

	public PAPProcess getPapProcess() {
		return getFactory().getPapProcess(this);
	}

	public CHAPProcess getChapProcess() {
		return getFactory().getChapProcess(this);
	}

}
