/*
 * Has no members beyond its constructor. IPsecSaGroup's four getters return it, and it behaves
 * only as IPCObject does.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class IPsecSa extends IPCObject {

    public IPsecSa(IPCFactory factory, PacketTracerSession session, IPCMessageLTV message) {
        super(factory,session,message);
    }
}
