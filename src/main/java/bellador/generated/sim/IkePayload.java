/*
 * Holds the generic header of one IKE payload, decoded from an EncodedBuffer. read first lets the
 * superclass consume its part, then takes a short and two bytes, and finally copies the three
 * values into a name-value table. The static field-name list and type lookup describe the same
 * three fields in the same order. Each setter changes its field and, once the table has been
 * filled, its table entry.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class IkePayload extends Pdu {

	//================================ IkePayload Fields ================================//

    /**
     * The total number of bytes of this payload, including the generic payload header.
     */
    protected Short length;

    /**
     * Reserved fields MUST be sent as zeros and ignored upon receipt.
     */
    protected Byte reserved;

    /**
     * Type of the payload that follows this one. A value of zero (0) marks the
     * last payload in the IKE message.
     */
    protected Byte nextPayloadType;

    
    /**
     * Name-value pairs for the decoded fields, in read order; it stays empty until
     * populateFieldTable runs, so setters called before read change only the field.
     */
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();

    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();


    // =============================== IkePayload Methods =============================//

    public IkePayload(IPCResponseFactory factory) {
        super(factory);
    }

    public Short getLength() {
        return length;
    }

    /**
     * Searches the table by name, ignoring case, and replaces only the first matching pair to keep
     * the table in step with the field; with an empty table the loop does nothing.
     */
    public void setLength(Short arg) {
        this.length = arg;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("length")) {
                fieldTable.set(i, new Pair<String, Object>("length", arg));
                break;
            }
        }
    }


    public Byte getReserved() {
        return reserved;
    }

    public void setReserved(Byte arg) {
        this.reserved = arg;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("reserved")) {
                fieldTable.set(i, new Pair<String, Object>("reserved", arg));
                break;
            }
        }
    }


    public Byte getNextPayloadType() {
        return nextPayloadType;
    }

    public void setNextPayloadType(Byte arg) {
        this.nextPayloadType = arg;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("nextPayloadType")) {
                fieldTable.set(i, new Pair<String, Object>("nextPayloadType", arg));
                break;
            }
        }
    }


    public static List<String> getOrderedFieldNames() {
        ArrayList<String> fields = new ArrayList<String>();
        fields.add("length");
        fields.add("reserved");
        fields.add("nextPayloadType");
        return fields;
    }


    /**
     * Matches the exact, case-sensitive name, unlike the setters; any other name, such as
     * "Length", yields null.
     */
    public static PtmpTypeValue getFieldType(String fieldName) {
        if (fieldName.equals("length"))
            return PtmpTypeValue.SHORT;
        if (fieldName.equals("reserved"))
            return PtmpTypeValue.BYTE;
        if (fieldName.equals("nextPayloadType"))
            return PtmpTypeValue.BYTE;
        return null;
    }


    /**
     * Appends rather than replaces, so each call adds three more pairs after any already present.
     */
    @Override
    public void populateFieldTable() {
        this.fieldTable.add(new Pair<String, Object>("length", this.length));
        this.fieldTable.add(new Pair<String, Object>("reserved", this.reserved));
        this.fieldTable.add(new Pair<String, Object>("nextPayloadType", this.nextPayloadType));
    }

    /**
     * The fields are taken from the buffer in this fixed order, so changing the order shifts every
     * later value.
     */
    @Override
	public void read(EncodedBuffer buffer) {
        super.read(buffer);
        this.length = readShort(buffer);
        this.reserved = readByte(buffer);
        this.nextPayloadType = readByte(buffer);
        populateFieldTable();
	}

}
