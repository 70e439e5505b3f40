/*
 * Reads the address range of a remote IP pool. It extends Pool with the network address, mask, and
 * first and last addresses, and each is returned by getObject and cast to IPAddress.
 */
package bellador.generated.system;

import apicore.message.IPAddress;
import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

public class IPPool extends Pool {

    public IPPool(IPCFactory factory, PacketTracerSession session, IPCMessageLTV ltv) {
        super(factory, session, ltv);
    }

    public IPAddress getNetworkIp() {
        return (IPAddress) getObject("getNetworkIp");
    }

    public IPAddress getMaskIp() {
        return (IPAddress) getObject("getMaskIp");
    }

    public IPAddress getFirstIp() {
        return (IPAddress) getObject("getFirstIp");
    }

    public IPAddress getLastIp() {
        return (IPAddress) getObject("getLastIp");
    }
}
