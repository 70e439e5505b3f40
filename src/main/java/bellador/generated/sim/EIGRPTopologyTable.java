/*
 * Wraps the list of topology entries that EIGRPProcess.getTopologyTable returns. read decodes one
 * vector, casts each element to EIGRPTopologyEntry (any other type throws ClassCastException) and
 * stores a fresh list. The setter stores the given list as it is.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCData;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class EIGRPTopologyTable extends IPCData{

    protected List<EIGRPTopologyEntry> topologyEntries;

    public EIGRPTopologyTable(IPCResponseFactory factory) {
        super(factory);
    }
    
    public List<EIGRPTopologyEntry> getTopologyEntries() {
        return topologyEntries;
    }
    
    public void setTopologyEntries(List<EIGRPTopologyEntry> topologyEntries) {
        this.topologyEntries = topologyEntries;
    }



    @Override
    public void read(EncodedBuffer buffer) {

        //read the local variable
        List<EIGRPTopologyEntry> readList = new ArrayList<EIGRPTopologyEntry>();
        List<Object> tempList = (List<Object>)(Object)readVector(buffer);
        for(Object temp : tempList) {
            readList.add((EIGRPTopologyEntry)temp);
        }
        topologyEntries = readList;
    }

}
