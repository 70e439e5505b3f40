/*
 * Holds the list of OSPF LSA headers that follows the common OSPF packet header, and mirrors that
 * list in a name/value field table for lookup by name. read fills both, and setLsas keeps them in
 * step.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class OSPFLSAckPacket extends OSPFPacket {

    public OSPFLSAckPacket(IPCResponseFactory factory) {
        super(factory);
    }

    /**
     * Name/value pairs filled by populateFieldTable. The table is empty until read runs.
     */
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

    protected List<OSPFLSAHeader> lsas;

    public List<OSPFLSAHeader> getLsas() {
        return lsas;
    }

    /**
     * Replaces the first entry named lsas, matched ignoring case. While the table is empty, only
     * the field changes.
     */
    public void setLsas(List<OSPFLSAHeader> lsas) {
        this.lsas = lsas;
        for(int i=0; i<this.fieldTable.size(); i++) {
            Pair<String, Object> entry = this.fieldTable.get(i);
            if(entry.getFirst().equalsIgnoreCase("lsas")) {
                this.fieldTable.set(i, new Pair<String, Object>("lsas", lsas));
                return;
            }
        }
    }


    public static List<String> getOrderedFieldNames() {
        ArrayList<String> fieldNames = new ArrayList<String>();
        fieldNames.add("lsas");
        return fieldNames;
    }

    /**
     * Uses an exact, case-sensitive match, and any other name gives null.
     */
    public static PtmpTypeValue getFieldType(String name) {
        if(name.equals("lsas")) {
            return PtmpTypeValue.DATA;
        }
        return null;
    }

    public void populateFieldTable() {
        this.fieldTable.add(new Pair<>("lsas",lsas));
    }

    public void read(EncodedBuffer buffer) {
        super.read(buffer);
        // Each element is cast, so an element of another type throws ClassCastException. An empty
        // vector yields an empty list, not null.
        List other = readVector(buffer);
        this.lsas = new ArrayList<>();
        for(Object object : other) {
            this.lsas.add((OSPFLSAHeader) object);
        }
        populateFieldTable();
    }
}
