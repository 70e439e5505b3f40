/*
 * Proxy for a routing process that manages numbered OSPF sub-processes. Adding, removing and
 * counting go through getBool or getInt with the call name, while lookups by list index or by
 * process id go through the factory.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

public class OSPFMainProcess extends Process {

    public OSPFMainProcess(IPCFactory factory, PacketTracerSession session, IPCMessageLTV ltv) {
        super(factory, session, ltv);
    }

    public boolean addOspfProcess(int processId) {
        return getBool("addOspfProcess", processId);
    }

    public boolean removeOspfProcess(int processId) {
        return getBool("removeOspfProcess", processId);
    }

    public Process getOspfProcessAt(int index) {
        return getFactory().getOspfProcessAt(this, index);
    }

    public Process getOspfProcess(int processId) {
        return getFactory().getOspfProcess(this, processId);
    }

    public int getOspfProcessCount() {
        return getInt("getOspfProcessCount");
    }

}
