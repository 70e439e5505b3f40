/*
 * Holds the decoded type, code and checksum of an ICMPv6 header and mirrors them in a
 * name-to-value table. read lets Header consume its part first, then reads an int, a byte and a
 * short in the order getOrderedFieldNames gives, and fills fieldTable afterwards. Each setter
 * updates its field and the first table entry whose name matches, ignoring case.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class ICMPv6Message extends Header {

    /**
     * Unlike code and checksum, this is a primitive int, so it holds 0 rather than null before
     * read and is boxed to Integer when stored in the table.
     */
    protected int type;
    protected Byte code;
    protected Short checksum;
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

    public ICMPv6Message(IPCResponseFactory factory) {
        super(factory);

    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;

        // The table is empty until populateFieldTable runs, so a call made before that changes
        // only the field.
        for (int idx = 0; idx < this.fieldTable.size(); idx++) {
            Pair<String, Object> p = this.fieldTable.get(idx);
            if (p.getFirst().equalsIgnoreCase("type")) {
                p = new Pair<String, Object>("type", type);
                this.fieldTable.set(idx, p);
                break;
            }
        }
    }

    public Byte getCode() {
        return this.code;
    }

    public void setCode(Byte code) {
        this.code = code;

        for (int idx = 0; idx < this.fieldTable.size(); idx++) {
            Pair<String, Object> p = this.fieldTable.get(idx);
            if (p.getFirst().equalsIgnoreCase("code")) {
                p = new Pair<String, Object>("code", code);
                this.fieldTable.set(idx, p);
                break;
            }
        }
    }

    public Short getChecksum() {
        return this.checksum;
    }

    public void setChecksum(Short checksum) {
        this.checksum = checksum;

        for (int idx = 0; idx < this.fieldTable.size(); idx++) {
            Pair<String, Object> p = this.fieldTable.get(idx);
            if (p.getFirst().equalsIgnoreCase("checksum")) {
                p = new Pair<String, Object>("checksum", checksum);
                this.fieldTable.set(idx, p);
                break;
            }
        }
    }

    public static List<String> getOrderedFieldNames() {
        List<String> result = new ArrayList<String>();
        result.add("type");
        result.add("code");
        result.add("checksum");
        return result;
    }

    /**
     * Reports INT for type to match the readInt call in read; names are matched exactly, with case
     * counting.
     */
    public static PtmpTypeValue getFieldType(String fieldName) {
        if (fieldName.equals("type")) {
            return PtmpTypeValue.INT;
        } else if (fieldName.equals("code")) {
            return PtmpTypeValue.BYTE;
        } else if (fieldName.equals("checksum")) {
            return PtmpTypeValue.SHORT;
        } else {
            return null;
        }
    }

    @Override
    public void populateFieldTable() {
        // Calling this more than once appends duplicate entries, and the setters then update only
        // the first of them.
        this.fieldTable.add(new Pair<String, Object>("type", this.type));
        this.fieldTable.add(new Pair<String, Object>("code", this.code));
        this.fieldTable.add(new Pair<String, Object>("checksum", this.checksum));

    }

    @Override
    public void read(EncodedBuffer buffer) {
        super.read(buffer);
        // The Integer produced by the cast is unboxed into the int field, so a null read result
        // would throw NullPointerException.
        this.type = (Integer) readInt(buffer);
        this.code = (Byte) readByte(buffer);
        this.checksum = (Short) readShort(buffer);
        populateFieldTable();
    }
}
