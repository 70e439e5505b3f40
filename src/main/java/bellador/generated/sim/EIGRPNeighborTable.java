package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

/**
 * The neighbor table of an EIGRP process; no method of its own is called from here.
 */
public class EIGRPNeighborTable extends IPCObject {

    /**
     * Only passes the arguments on; no calls of its own are defined.
     */
    public EIGRPNeighborTable(IPCFactory factory, PacketTracerSession session, IPCMessageLTV ltv) {
        super(factory, session, ltv);
    }

}
