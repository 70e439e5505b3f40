/*
 * Extends the Ethernet header decoding with one short length-or-type field, read after everything
 * EthernetHeader.read consumes. The field is mirrored in this class's own private fieldTable,
 * which populateFieldTable fills once at the end of read, and setLengthType replaces that entry
 * when it is present.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class IEEE802Dot3Header extends EthernetHeader {

    protected Short lengthType;
    /**
     * Private to this class, so it is separate from any table EthernetHeader keeps and holds only
     * the lengthType pair.
     */
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

    public IEEE802Dot3Header(IPCResponseFactory factory) {
        super(factory);

    }

    public Short getLengthType() {
        return this.lengthType;
    }

    public void setLengthType(Short lengthType) {
        this.lengthType = lengthType;

        for (int idx = 0; idx < this.fieldTable.size(); idx++) {
            Pair<String, Object> p = this.fieldTable.get(idx);
            if (p.getFirst().equalsIgnoreCase("lengthType")) {
                p = new Pair<String, Object>("lengthType", lengthType);
                this.fieldTable.set(idx, p);
                break;
            }
        }
    }

    /**
     * Lists only this class's own field, not the inherited Ethernet fields.
     */
    public static List<String> getOrderedFieldNames() {
        List<String> result = new ArrayList<String>();
        result.add("lengthType");
        return result;
    }

    public static PtmpTypeValue getFieldType(String fieldName) {
        if (fieldName.equals("lengthType")) {
            return PtmpTypeValue.SHORT;
        } else {
            return null;
        }
    }

    @Override
    public void populateFieldTable() {
        this.fieldTable.add(new Pair<String, Object>("lengthType", this.lengthType));

    }

    @Override
    public void read(EncodedBuffer buffer) {
        // EthernetHeader reads first, so lengthType is taken from the position it leaves in the
        // buffer.
        super.read(buffer);
        this.lengthType = (Short) readShort(buffer);
        populateFieldTable();
    }
}
