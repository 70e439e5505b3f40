/*
 * Controls a remote command log, which can be cleared and switched on or off. Entries are read by
 * index: getEntryCount gives the count, and getEntryAt has the factory build a CommandLogEntry
 * wrapper from this log and the index.
 */
package bellador.generated.system;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

/**
 * The CommandLog object
 */
public class CommandLog extends IPCObject {

    public CommandLog(IPCFactory factory, PacketTracerSession session, IPCMessageLTV ltv) {
        super(factory, session, ltv);
    }

    public void clear() {
        send("clear");
    }

    public void setEnabled(boolean enabled) {
        send("setEnabled", enabled);
    }

    public boolean isEnabled() {
        return getBool("isEnabled");
    }

    public int getEntryCount() {
        return getInt("getEntryCount");
    }

    public CommandLogEntry getEntryAt(int index) {
        return getFactory().getEntryAt(this, index);
    }
}
