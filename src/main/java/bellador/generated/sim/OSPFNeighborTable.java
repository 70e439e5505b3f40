/*
 * Remote handle for a per-port OSPF neighbor table that holds no state of its own. Every accessor
 * forwards a named call through getInt or getObject, or asks the factory for the attached
 * RouterPort.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class OSPFNeighborTable extends IPCObject {


    public OSPFNeighborTable(IPCFactory factory, PacketTracerSession session, IPCMessageLTV ltv) {
        super(factory, session, ltv);
    }

    public OSPFNeighbor getNeighborAt(int index) {
        // The result of getObject is cast, so a reply of another type throws ClassCastException.
        return (OSPFNeighbor) getObject("getNeighborAt", index);
    }

    public int getNeighborCount() {
        return getInt("getNeighborCount");
    }

    public RouterPort getPort() {
        return getFactory().getPort(this);
    }

    public int getAdjNeighborCount() {
        return getInt("getAdjNeighborCount");
    }

    public IPAddress getAdjNeighborAt(int index) {
        // Adjacent neighbors come back as bare IPAddress values, not as OSPFNeighbor objects.
        return (IPAddress) getObject("getAdjNeighborAt", index);
    }

    public int getFloodLength() {
        return getInt("getFloodLength");
    }

    public int getLastFloodLength() {
        return getInt("getLastFloodLength");
    }

    public int getMaxFloodLength() {
        return getInt("getMaxFloodLength");
    }

    public int getLastFloodTime() {
        return getInt("getLastFloodTime");
    }

    public int getMaxFloodTime() {
        return getInt("getMaxFloodTime");
    }

}
