/*
 * An Antenna is a Link whose port, receiver count and receivers are fetched on demand: the port
 * and receivers through the factory, and the count by name through the inherited getInt.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

public class Antenna extends Link {
	public Antenna(IPCFactory factory, PacketTracerSession session, IPCMessageLTV ltv) {
		super(factory, session, ltv);
	}
	
	public Port getPort() {
		return getFactory().getPort(this);
	}
	
	public int getReceiverCount() {
		return getInt("getReceiverCount");
	}	
	
	public Antenna getReceiverAt(int index) {
		return getFactory().getReceiverAt(this, index);
	}
}
