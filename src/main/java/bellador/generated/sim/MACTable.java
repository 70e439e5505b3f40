package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCData;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

@Generated
public class MACTable extends IPCData {

    protected List<MACEntry> entries;

    @Generated
    public MACTable(IPCResponseFactory responseFactory) {
        super(responseFactory);
    }

    public List<MACEntry> getEntries() { return entries; }
    public void setEntries(List<MACEntry> entries) {
        this.entries = entries;
    }


    @Override
    @Generated
    public void read(EncodedBuffer buffer) {
        List<IPCData> vector;
        vector = readVector(buffer); 
        entries = new ArrayList<>();
        for (IPCData item : vector) {
            entries.add((MACEntry) item);
        }
    }
}
