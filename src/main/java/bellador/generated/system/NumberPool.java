/*
 * Extends Pool with the numeric range of a remote pool, reading its start and end as ints through
 * getInt.
 */
package bellador.generated.system;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

public class NumberPool extends Pool {

    public NumberPool(IPCFactory factory, PacketTracerSession session, IPCMessageLTV ltv) {
        super(factory, session, ltv);
    }

    public int getStart() {
        return getInt("getStart");
    }

    public int getEnd() {
        return getInt("getEnd");
    }
}
