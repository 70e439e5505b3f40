/*
 * Exposes a host's default gateway through the process command channel: setDefaultGateway sends
 * the address, and the getter asks by command name and casts the reply to IPAddress.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

public class HostIp extends bellador.generated.sim.Process {
    public HostIp(IPCFactory factory, PacketTracerSession session, IPCMessageLTV msg) {
        super(factory, session, msg);
    }

    public void setDefaultGateway(IPAddress ip) {
        send("setDefaultGateway", ip);
    }

    public IPAddress getDefaultGateway() {
        return (IPAddress)getObject( "getDefaultGateway");
    }
}
