/*
 * Holds decoded SLARP data in eight fields. read lets Header consume its part of the buffer, then
 * reads an int, two IP addresses, a short, two ints, a short and a boolean, in that order. It ends
 * with populateFieldTable, which copies the values into a list of name/value pairs. Each setter
 * writes the field and, once that list is filled, its matching entry. The static
 * getOrderedFieldNames and getFieldType describe the same fields in read order.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class  SlarpData extends  Header {

    protected int code;
    protected IPAddress address;
    protected IPAddress mask;
    protected Short unused;
    protected int mySeq;
    protected int yourSeq;
    protected Short reliability;
    protected boolean isHdlcFrame;
    /**
     * Pairs of field name and value in read order; empty until populateFieldTable runs, and
     * setters match names here ignoring case.
     */
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();
    /**
     * Only forwards the factory; fields stay at defaults (0, null, false) and the table stays
     * empty until read.
     */
    public SlarpData(IPCResponseFactory factory) {
        super(factory);

    }

    public int getCode() {
        return code;
    }

    /**
     * Writes the field, then replaces the first table entry named code with the int boxed to
     * Integer; before populateFieldTable only the field changes.
     */
    public void setCode(int code) {
        this.code = code;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("code")) {
                fieldTable.set(i, new Pair<String, Object>("code", code));
                return;
            }
        }

    }


    public IPAddress getAddress() {
        return address;
    }

    /**
     * Same pattern; the IPAddress reference itself is stored in both the field and the pair.
     */
    public void setAddress(IPAddress address) {
        this.address = address;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("address")) {
                fieldTable.set(i, new Pair<String, Object>("address", address));
                return;
            }
        }

    }


    public IPAddress getMask() {
        return mask;
    }

    public void setMask(IPAddress mask) {
        this.mask = mask;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("mask")) {
                fieldTable.set(i, new Pair<String, Object>("mask", mask));
                return;
            }
        }

    }


    public Short getUnused() {
        return unused;
    }

    /**
     * Like the other setters, this updates only the first matching entry, so a table filled twice
     * keeps a stale second copy.
     */
    public void setUnused(Short unused) {
        this.unused = unused;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("unused")) {
                fieldTable.set(i, new Pair<String, Object>("unused", unused));
                return;
            }
        }

    }


    public int getMySeq() {
        return mySeq;
    }

    public void setMySeq(int mySeq) {
        this.mySeq = mySeq;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("mySeq")) {
                fieldTable.set(i, new Pair<String, Object>("mySeq", mySeq));
                return;
            }
        }

    }


    public int getYourSeq() {
        return yourSeq;
    }

    public void setYourSeq(int yourSeq) {
        this.yourSeq = yourSeq;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("yourSeq")) {
                fieldTable.set(i, new Pair<String, Object>("yourSeq", yourSeq));
                return;
            }
        }

    }


    public Short getReliability() {
        return reliability;
    }

    public void setReliability(Short reliability) {
        this.reliability = reliability;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("reliability")) {
                fieldTable.set(i, new Pair<String, Object>("reliability", reliability));
                return;
            }
        }

    }


    public boolean getIsHdlcFrame() {
        return isHdlcFrame;
    }

    /**
     * The boolean is boxed to Boolean in the pair; with an empty table only the field is set.
     */
    public void setIsHdlcFrame(boolean isHdlcFrame) {
        this.isHdlcFrame = isHdlcFrame;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("isHdlcFrame")) {
                fieldTable.set(i, new Pair<String, Object>("isHdlcFrame", isHdlcFrame));
                return;
            }
        }

    }



    /**
     * Builds a new list on each call in the same order read uses, so callers can zip names with
     * decoded values.
     */
    public static List<String> getOrderedFieldNames() {
        ArrayList<String> rv = new ArrayList<String>();

        rv.add("code");
        rv.add("address");
        rv.add("mask");
        rv.add("unused");
        rv.add("mySeq");
        rv.add("yourSeq");
        rv.add("reliability");
        rv.add("isHdlcFrame");

        return rv;
    }

    /**
     * Exact, case-sensitive match, so a name like Code returns null even though setters would
     * match it; a null name throws NullPointerException.
     */
    public static PtmpTypeValue getFieldType(String fieldName) {
        if (fieldName.equals("code")) return PtmpTypeValue.INT;
        if (fieldName.equals("address")) return PtmpTypeValue.IP_ADDRESS;
        if (fieldName.equals("mask")) return PtmpTypeValue.IP_ADDRESS;
        if (fieldName.equals("unused")) return PtmpTypeValue.SHORT;
        if (fieldName.equals("mySeq")) return PtmpTypeValue.INT;
        if (fieldName.equals("yourSeq")) return PtmpTypeValue.INT;
        if (fieldName.equals("reliability")) return PtmpTypeValue.SHORT;
        if (fieldName.equals("isHdlcFrame")) return PtmpTypeValue.BOOL;
        return null;
    }

    /**
     * Appends without clearing; a second call leaves sixteen entries.
     */
    public void populateFieldTable() {
        fieldTable.add(new Pair<String, Object>("code", code));
        fieldTable.add(new Pair<String, Object>("address", address));
        fieldTable.add(new Pair<String, Object>("mask", mask));
        fieldTable.add(new Pair<String, Object>("unused", unused));
        fieldTable.add(new Pair<String, Object>("mySeq", mySeq));
        fieldTable.add(new Pair<String, Object>("yourSeq", yourSeq));
        fieldTable.add(new Pair<String, Object>("reliability", reliability));
        fieldTable.add(new Pair<String, Object>("isHdlcFrame", isHdlcFrame));
    }

    /**
     * Field order must match the buffer layout; reading mask before address, for example, would
     * swap the two values silently.
     */
    public void read(EncodedBuffer buffer) {
        super.read(buffer);

        code = readInt(buffer);
        address = readIPAddress(buffer);
        mask = readIPAddress(buffer);
        unused = readShort(buffer);
        mySeq = readInt(buffer);
        yourSeq = readInt(buffer);
        reliability = readShort(buffer);
        isHdlcFrame = readBoolean(buffer);
        // Called after every read so the table holds decoded values, not defaults.
        populateFieldTable();

    }
}
