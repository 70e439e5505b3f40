package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

@Generated
public class LoopbackManager extends Process  {


    @Generated
    public LoopbackManager(IPCFactory factory, PacketTracerSession session, IPCMessageLTV ltv) {
        super(factory, session, ltv);
    }


    public RouterPort getLoopback(int loopbackId) {
        return getFactory().getLoopback(this, loopbackId);
    }


    public RouterPort getLoopbackAt(int index) {
        return getFactory().getLoopbackAt(this, index);
    }


    public boolean addLoopback(int loopbackId) {
        return getBool("addLoopback", loopbackId);
    }


    public boolean removeLoopback(int loopbackId) {
        return getBool("removeLoopback", loopbackId);
    }


    public int getLoopbackCount() {
        return getInt("getLoopbackCount");
    }


}
