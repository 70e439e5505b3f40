/*
 * Holds the list of link-state request entries that follows the common OSPF packet header, kept
 * both in a typed field and in a name/value table. read fills the two, and setLsrs updates the
 * table entry.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class OSPFLSRPacket extends OSPFPacket {

    public OSPFLSRPacket(IPCResponseFactory factory) {
        super(factory);
    }

    /**
     * Name/value pairs that stay empty until populateFieldTable is called by read.
     */
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

    protected List<OSPFLSR> lsrs;

    public List<OSPFLSR> getLsrs() {
        return lsrs;
    }

    /**
     * Swaps in the new list for the first entry named lsrs, matched ignoring case. With no such
     * entry, only the field is set.
     */
    public void setLsrs(List<OSPFLSR> lsrs) {
        this.lsrs = lsrs;
        for(int i=0; i<this.fieldTable.size(); i++) {
            Pair<String, Object> entry = this.fieldTable.get(i);
            if(entry.getFirst().equalsIgnoreCase("lsrs")) {
                this.fieldTable.set(i, new Pair<String, Object>("lsrs", lsrs));
                return;
            }
        }
    }


    public static List<String> getOrderedFieldNames() {
        ArrayList<String> fieldNames = new ArrayList<String>();
        fieldNames.add("lsrs");
        return fieldNames;
    }

    /**
     * Uses a case-sensitive match, and every other name returns null.
     */
    public static PtmpTypeValue getFieldType(String name) {
        if(name.equals("lsrs")) {
            return PtmpTypeValue.DATA;
        }
        return null;
    }

    public void populateFieldTable() {
        this.fieldTable.add(new Pair<>("lsrs",lsrs));
    }

    public void read(EncodedBuffer buffer) {
        super.read(buffer);
        // Each element is cast to OSPFLSR, so an element of another type throws
        // ClassCastException. An empty vector gives an empty list.
        List other = readVector(buffer);
        this.lsrs = new ArrayList<>();
        for(Object object : other) {
            this.lsrs.add((OSPFLSR) object);
        }
        populateFieldTable();
    }
}
