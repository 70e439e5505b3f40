/*
 * Decodes a NAT translation table from an IPC response into a typed list of NATEntry objects.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCData;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class NATTable extends IPCData {
    protected List<NATEntry> entries;

    public NATTable(IPCResponseFactory factory) {
        super(factory);
    }

    public List<NATEntry> getEntries() {
        return entries;
    }

    public void setEntries(List<NATEntry> entries) {
        this.entries = entries;
    }

    @Override
    public void read(EncodedBuffer eb) {
        List<Object> entriesList = readVector(eb);
        // A fresh list is built on every read, so an empty vector gives an empty list rather than
        // null, and earlier entries are dropped.
        this.entries = new ArrayList<>();
        for (Object entry : entriesList) {
            // Each decoded element must be a NATEntry, or the cast throws ClassCastException.
            this.entries.add((NATEntry) entry);
        }
    }
}
