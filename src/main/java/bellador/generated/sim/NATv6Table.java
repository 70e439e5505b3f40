/*
 * Decodes a table of NATv6Entry objects from an IPC response into a typed list.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCData;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class NATv6Table extends IPCData {
    protected List<NATv6Entry> entries;

    public NATv6Table(IPCResponseFactory factory) {
        super(factory);
    }

    public List<NATv6Entry> getEntries() {
        return entries;
    }

    public void setEntries(List<NATv6Entry> entries) {
        this.entries = entries;
    }

    @Override
    public void read(EncodedBuffer eb) {
        List<Object> entriesList = readVector(eb);
        // A new list replaces any earlier one on each read, so an empty vector gives an empty
        // list, not null.
        this.entries = new ArrayList<>();
        for (Object entry : entriesList) {
            // Every decoded element must be a NATv6Entry, or this cast throws ClassCastException.
            this.entries.add((NATv6Entry) entry);
        }
    }
}
