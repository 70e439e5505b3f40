/*
 * Reaches its current SA group through the factory, keyed by this peer, and its address through a
 * getPeerIp message whose result is cast to IPAddress.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class IPsecPeer extends IPCObject {

    public IPsecPeer(IPCFactory factory, PacketTracerSession session, IPCMessageLTV message) {
        super(factory,session,message);
    }

    public IPsecSaGroup getCurrentSaGroup() {
        return this.getFactory().getCurrentSaGroup(this);
    }

    public IPAddress getPeerIp() {
        return (IPAddress)this.getObject("getPeerIp");
    }
}
