/*
 * Router port with a switch-port toggle; both methods forward their name and argument through
 * inherited helpers rather than storing the flag locally.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

public class RoutedSwitchPort extends RouterPort {

	public RoutedSwitchPort(IPCFactory factory, PacketTracerSession session, IPCMessageLTV ltv) {
		super(factory, session, ltv);
	}

	public void setSwitchPort(boolean isSwitchPort) {
		send("setSwitchPort", isSwitchPort);
	}

	public boolean isSwitchPort() {
		return getBool("isSwitchPort");
	}

}
