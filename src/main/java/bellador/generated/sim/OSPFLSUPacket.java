/*
 * Holds the full LSAs that follow the common OSPF packet header, as a typed list plus a matching
 * name/value table. read decodes the list and records it, and setLsas rewrites the recorded entry.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class OSPFLSUPacket extends OSPFPacket {

    public OSPFLSUPacket(IPCResponseFactory factory) {
        super(factory);
    }

    /**
     * Per-instance name/value pairs, empty until populateFieldTable runs.
     */
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

    protected List<OSPFLSA> lsas;

    public List<OSPFLSA> getLsas() {
        return lsas;
    }

    /**
     * Replaces the first pair whose name equals lsas ignoring case. If the table is still empty,
     * only the field changes.
     */
    public void setLsas(List<OSPFLSA> lsas) {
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
     * Uses an exact-case match and returns null for any name but lsas.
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
        // Elements are cast one by one to OSPFLSA, so an element of another type throws
        // ClassCastException. An empty vector yields an empty list.
        List other = readVector(buffer);
        this.lsas = new ArrayList<>();
        for(Object object : other) {
            this.lsas.add((OSPFLSA) object);
        }
        populateFieldTable();
    }
}
