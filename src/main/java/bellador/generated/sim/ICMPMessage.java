/*
 * Holds the decoded fields of an ICMP header that arrives through the IPC response path, and
 * mirrors them in a name-to-value table. read first lets Header consume its part of the buffer,
 * then reads two byte fields and three short fields in the order getOrderedFieldNames lists them,
 * and fills fieldTable last. Each setter changes its field and replaces the matching table entry,
 * so field and table stay in step only after populateFieldTable has run. The static getFieldType
 * gives the PTMP type for each listed name.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class ICMPMessage extends Header {

    protected Byte icmpType;
    protected Byte icmpCode;
    protected Short icmpChkSum;
    protected Short idectification;
    protected Short sequenceNumber;
    /**
     * Holds one name-value pair per field in wire order; it stays empty until populateFieldTable
     * runs, and the setters never add entries to it.
     */
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

    public ICMPMessage(IPCResponseFactory factory) {
        super(factory);

    }

    public Byte getIcmpType() {
        return this.icmpType;
    }

    public void setIcmpType(Byte icmpType) {
        this.icmpType = icmpType;

        // Names are matched ignoring case, and only the first match is replaced, at the same
        // index, so the table order is kept; with an empty table the loop does nothing and only
        // the field changes.
        for (int idx = 0; idx < this.fieldTable.size(); idx++) {
            Pair<String, Object> p = this.fieldTable.get(idx);
            if (p.getFirst().equalsIgnoreCase("icmpType")) {
                p = new Pair<String, Object>("icmpType", icmpType);
                this.fieldTable.set(idx, p);
                break;
            }
        }
    }

    public Byte getIcmpCode() {
        return this.icmpCode;
    }

    public void setIcmpCode(Byte icmpCode) {
        this.icmpCode = icmpCode;

        for (int idx = 0; idx < this.fieldTable.size(); idx++) {
            Pair<String, Object> p = this.fieldTable.get(idx);
            if (p.getFirst().equalsIgnoreCase("icmpCode")) {
                p = new Pair<String, Object>("icmpCode", icmpCode);
                this.fieldTable.set(idx, p);
                break;
            }
        }
    }

    public Short getIcmpChkSum() {
        return this.icmpChkSum;
    }

    public void setIcmpChkSum(Short icmpChkSum) {
        this.icmpChkSum = icmpChkSum;

        for (int idx = 0; idx < this.fieldTable.size(); idx++) {
            Pair<String, Object> p = this.fieldTable.get(idx);
            if (p.getFirst().equalsIgnoreCase("icmpChkSum")) {
                p = new Pair<String, Object>("icmpChkSum", icmpChkSum);
                this.fieldTable.set(idx, p);
                break;
            }
        }
    }

    public Short getIdectification() {
        return this.idectification;
    }

    public void setIdectification(Short idectification) {
        this.idectification = idectification;

        for (int idx = 0; idx < this.fieldTable.size(); idx++) {
            Pair<String, Object> p = this.fieldTable.get(idx);
            if (p.getFirst().equalsIgnoreCase("idectification")) {
                p = new Pair<String, Object>("idectification", idectification);
                this.fieldTable.set(idx, p);
                break;
            }
        }
    }

    public Short getSequenceNumber() {
        return this.sequenceNumber;
    }

    public void setSequenceNumber(Short sequenceNumber) {
        this.sequenceNumber = sequenceNumber;

        for (int idx = 0; idx < this.fieldTable.size(); idx++) {
            Pair<String, Object> p = this.fieldTable.get(idx);
            if (p.getFirst().equalsIgnoreCase("sequenceNumber")) {
                p = new Pair<String, Object>("sequenceNumber", sequenceNumber);
                this.fieldTable.set(idx, p);
                break;
            }
        }
    }

    /**
     * The order here must match the read order in read; a new list is built on each call, so
     * callers may change it freely.
     */
    public static List<String> getOrderedFieldNames() {
        List<String> result = new ArrayList<String>();
        result.add("icmpType");
        result.add("icmpCode");
        result.add("icmpChkSum");
        result.add("idectification");
        result.add("sequenceNumber");
        return result;
    }

    /**
     * Names are compared case-sensitively here, unlike in the setters, so "IcmpType" returns null
     * while setIcmpType would still match that spelling in the table.
     */
    public static PtmpTypeValue getFieldType(String fieldName) {
        if (fieldName.equals("icmpType")) {
            return PtmpTypeValue.BYTE;
        } else if (fieldName.equals("icmpCode")) {
            return PtmpTypeValue.BYTE;
        } else if (fieldName.equals("icmpChkSum")) {
            return PtmpTypeValue.SHORT;
        } else if (fieldName.equals("idectification")) {
            return PtmpTypeValue.SHORT;
        } else if (fieldName.equals("sequenceNumber")) {
            return PtmpTypeValue.SHORT;
        } else {
            return null;
        }
    }

    @Override
    public void populateFieldTable() {
        // Entries are appended, so a second call adds five more pairs, and the setters then update
        // only the first set.
        this.fieldTable.add(new Pair<String, Object>("icmpType", this.icmpType));
        this.fieldTable.add(new Pair<String, Object>("icmpCode", this.icmpCode));
        this.fieldTable.add(new Pair<String, Object>("icmpChkSum", this.icmpChkSum));
        this.fieldTable.add(new Pair<String, Object>("idectification", this.idectification));
        this.fieldTable.add(new Pair<String, Object>("sequenceNumber", this.sequenceNumber));

    }

    @Override
    public void read(EncodedBuffer buffer) {
        // Header's fields are consumed first, so the ICMP fields are read from the position the
        // superclass leaves in the buffer.
        super.read(buffer);
        // Each read result is cast to its boxed type, so a value of any other type throws
        // ClassCastException here.
        this.icmpType = (Byte) readByte(buffer);
        this.icmpCode = (Byte) readByte(buffer);
        this.icmpChkSum = (Short) readShort(buffer);
        this.idectification = (Short) readShort(buffer);
        this.sequenceNumber = (Short) readShort(buffer);
        // The table is filled only after all five reads, so it records the decoded values rather
        // than nulls.
        populateFieldTable();
    }
}
