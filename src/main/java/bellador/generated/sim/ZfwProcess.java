/*
 * Reads zone and zone-pair data from a remote process. Counts and pair names come back through
 * getInt and getObject, while Zone and ZonePair wrappers are built by the factory from this
 * process and an index. Those index-based getters pair by name with getZoneNameCount and
 * getZonePairCount.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

public class ZfwProcess extends Process {

    public ZfwProcess(IPCFactory factory, PacketTracerSession session, IPCMessageLTV ltv) {
        super(factory, session, ltv);
    }

    public int getZoneNameCount() {
        return getInt("getZoneNameCount");
    }

    public Zone getZoneNameAt(int index) {
        return getFactory().getZoneNameAt(this, index);
    }

    public int getZonePairCount() {
        return getInt("getZonePairCount");
    }

    public ZonePair getZonePairEntryAt(int index) {
        return getFactory().getZonePairEntryAt(this, index);
    }

    public String getZonePairNameAt(int index) {
        return (String) getObject("getZonePairNameAt", index);
    }
}
