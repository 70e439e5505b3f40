/*
 * Process wrapper exposing two per-port DHCP client calls, release and configuration reset. Each
 * forwards its name and the port name through getBool and returns that boolean.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

public class DHCPClientProcess extends  Process {

    public DHCPClientProcess(final IPCFactory factory, final PacketTracerSession session, final IPCMessageLTV messageLtv) {
        super(factory, session, messageLtv);
    }

    //---------------------------------------------------------------------------------
    // DHCP client related
    //---------------------------------------------------------------------------------
    public boolean dhcpRelease(final String portName) {
        return getBool("dhcpRelease",portName);
    }

    public boolean resetDhcpConfOn(final String portName) {
        return getBool("resetDhcpConfOn",portName);
    }
}
