/*
 * Holds four SA handles, ESP and AH, each outbound and inbound. Each handle is fetched through the
 * factory with this group as the argument. The lifetime is an int read by a getLifeTime message.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class IPsecSaGroup extends IPCObject {

    public IPsecSaGroup(IPCFactory factory, PacketTracerSession session, IPCMessageLTV message) {
        super(factory,session,message);
    }

    public IPsecSa getEspOutbound() {
        return this.getFactory().getEspOutbound(this);
    }

    public IPsecSa getEspInbound() {
        return this.getFactory().getEspInbound(this);
    }

    public IPsecSa getAhOutbound() {
        return this.getFactory().getAhOutbound(this);
    }

    public IPsecSa getAhInbound() {
        return this.getFactory().getAhInbound(this);
    }

    public int getLifeTime() {
        return this.getInt("getLifeTime");
    }
}
