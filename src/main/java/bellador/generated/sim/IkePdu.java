/*
 * Decodes an IKE message header carried in UDP, together with its list of payloads and a trailing
 * string, from an EncodedBuffer. read runs the superclass decoding first, then takes two 64-bit
 * cookies, four single bytes, two ints, a vector whose elements become IkePayload objects, and a
 * string. Last, it copies every value into a name-value table. getOrderedFieldNames and
 * getFieldType describe the same ten fields in that same order, and each setter writes its field
 * and, once the table holds pairs, the matching pair.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the entry point for the IKE classes. This only applies
 * to the IKE packets that are inside a UDP datagram.
 */
public class IkePdu extends Pdu {

	//================================ IkePdu Fields ================================//

    /**
     * IKE SA Initiator's SPI, used to identify the IKE security association.
     */
    protected long initCookie;

    /**
     * IKE SA Responder's SPI, used to identify the IKE security association.
     * It is zero until the responder has answered.
     */
    protected long responseCookie;

    /**
     * Type of the first payload in the message.
     */
    protected Byte nextPayload;

    /**
     * Major and minor IKE version.
     */
    protected Byte versionNumber;

    /**
     * Exchange type, e.g. 34 IKE_SA_INIT, 35 IKE_AUTH, 36 CREATE_CHILD_SA, 37 INFORMATIONAL.
     */
    protected Byte exchangeType;

    /**
     * Header flags; the initiator bit (bit 3) marks messages sent by the original initiator.
     */
    protected Byte flag;

    /**
     * Message identifier used to match up requests and responses and to detect duplicates.
     */
    protected int msgId;

    /**
     * The length of the total IKE message, including the header and all the payloads.
     */
    protected int msgLength;

    /**
     * Payloads decoded by read; read replaces it with a new ArrayList, so after a successful read
     * it is not null, though it may be empty.
     */
    protected List<IkePayload> payloadList;

    /**
     * Trailing string of the message, read after the payload vector.
     */
    protected String data;

    
    /**
     * Field values as name-value pairs, filled by populateFieldTable; the primitive fields go in
     * boxed, so initCookie appears as a Long and msgId as an Integer.
     */
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();

    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();


    // =============================== IkePdu Methods =============================//

    public IkePdu(IPCResponseFactory factory) {
        super(factory);
    }

    public long getInitCookie() {
        return initCookie;
    }

    /**
     * As with the other setters, the new value is boxed into a fresh pair that replaces the first
     * entry whose name matches, ignoring case; before populateFieldTable has run the table is
     * empty and only the field changes.
     */
    public void setInitCookie(long arg) {
        this.initCookie = arg;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("initCookie")) {
                fieldTable.set(i, new Pair<String, Object>("initCookie", arg));
                break;
            }
        }
    }


    public long getResponseCookie() {
        return responseCookie;
    }

    /**
     * Changes only responseCookie and its own table entry; initCookie and the other fields are
     * left as they are.
     */
    public void setResponseCookie(long arg) {
        this.responseCookie = arg;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("responseCookie")) {
                fieldTable.set(i, new Pair<String, Object>("responseCookie", arg));
                break;
            }
        }
    }


    public Byte getNextPayload() {
        return nextPayload;
    }

    public void setNextPayload(Byte arg) {
        this.nextPayload = arg;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("nextPayload")) {
                fieldTable.set(i, new Pair<String, Object>("nextPayload", arg));
                break;
            }
        }
    }


    public Byte getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(Byte arg) {
        this.versionNumber = arg;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("versionNumber")) {
                fieldTable.set(i, new Pair<String, Object>("versionNumber", arg));
                break;
            }
        }
    }


    public Byte getExchangeType() {
        return exchangeType;
    }

    public void setExchangeType(Byte arg) {
        this.exchangeType = arg;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("exchangeType")) {
                fieldTable.set(i, new Pair<String, Object>("exchangeType", arg));
                break;
            }
        }
    }


    public Byte getFlag() {
        return flag;
    }

    public void setFlag(Byte arg) {
        this.flag = arg;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("flag")) {
                fieldTable.set(i, new Pair<String, Object>("flag", arg));
                break;
            }
        }
    }


    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int arg) {
        this.msgId = arg;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("msgId")) {
                fieldTable.set(i, new Pair<String, Object>("msgId", arg));
                break;
            }
        }
    }


    public int getMsgLength() {
        return msgLength;
    }

    public void setMsgLength(int arg) {
        this.msgLength = arg;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("msgLength")) {
                fieldTable.set(i, new Pair<String, Object>("msgLength", arg));
                break;
            }
        }
    }


    public List<IkePayload> getPayloadList() {
        return payloadList;
    }

    /**
     * Stores the caller's list reference in the field without copying it, so later changes the
     * caller makes to that list show through getPayloadList.
     */
    public void setPayloadList(List<IkePayload> arg) {
        this.payloadList = arg;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("payloadList")) {
                fieldTable.set(i, new Pair<String, Object>("payloadList", arg));
                break;
            }
        }
    }


    public String getData() {
        return data;
    }

    public void setData(String arg) {
        this.data = arg;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("data")) {
                fieldTable.set(i, new Pair<String, Object>("data", arg));
                break;
            }
        }
    }


    /**
     * Builds a new list on each call, so callers may modify it; the order matches the order in
     * which read decodes the fields.
     */
    public static List<String> getOrderedFieldNames() {
        ArrayList<String> fields = new ArrayList<String>();
        fields.add("initCookie");
        fields.add("responseCookie");
        fields.add("nextPayload");
        fields.add("versionNumber");
        fields.add("exchangeType");
        fields.add("flag");
        fields.add("msgId");
        fields.add("msgLength");
        fields.add("payloadList");
        fields.add("data");
        return fields;
    }


    /**
     * payloadList is reported as DATA and data as STRING; the comparison is case-sensitive, and an
     * unknown name gives null.
     */
    public static PtmpTypeValue getFieldType(String fieldName) {
        if (fieldName.equals("initCookie"))
            return PtmpTypeValue.LONG;
        if (fieldName.equals("responseCookie"))
            return PtmpTypeValue.LONG;
        if (fieldName.equals("nextPayload"))
            return PtmpTypeValue.BYTE;
        if (fieldName.equals("versionNumber"))
            return PtmpTypeValue.BYTE;
        if (fieldName.equals("exchangeType"))
            return PtmpTypeValue.BYTE;
        if (fieldName.equals("flag"))
            return PtmpTypeValue.BYTE;
        if (fieldName.equals("msgId"))
            return PtmpTypeValue.INT;
        if (fieldName.equals("msgLength"))
            return PtmpTypeValue.INT;
        if (fieldName.equals("payloadList"))
            return PtmpTypeValue.DATA;
        if (fieldName.equals("data"))
            return PtmpTypeValue.STRING;
        return null;
    }


    /**
     * Each call appends ten pairs after whatever is already in the table; read calls it once,
     * after decoding.
     */
    @Override
    public void populateFieldTable() {
        this.fieldTable.add(new Pair<String, Object>("initCookie", this.initCookie));
        this.fieldTable.add(new Pair<String, Object>("responseCookie", this.responseCookie));
        this.fieldTable.add(new Pair<String, Object>("nextPayload", this.nextPayload));
        this.fieldTable.add(new Pair<String, Object>("versionNumber", this.versionNumber));
        this.fieldTable.add(new Pair<String, Object>("exchangeType", this.exchangeType));
        this.fieldTable.add(new Pair<String, Object>("flag", this.flag));
        this.fieldTable.add(new Pair<String, Object>("msgId", this.msgId));
        this.fieldTable.add(new Pair<String, Object>("msgLength", this.msgLength));
        this.fieldTable.add(new Pair<String, Object>("payloadList", this.payloadList));
        this.fieldTable.add(new Pair<String, Object>("data", this.data));
    }

    /**
     * The reads follow the encoded layout: the superclass part first, then initCookie through
     * msgLength, then the payload vector, then data.
     */
    @Override
	public void read(EncodedBuffer buffer) {
        super.read(buffer);
        // Both cookies are decoded as 64-bit values into the primitive long fields.
        this.initCookie = readLong(buffer);
        this.responseCookie = readLong(buffer);
        this.nextPayload = readByte(buffer);
        this.versionNumber = readByte(buffer);
        this.exchangeType = readByte(buffer);
        this.flag = readByte(buffer);
        // msgId and msgLength are read as ints; msgLength is only stored, and read does not use it
        // to limit the payload vector.
        this.msgId = readInt(buffer);
        this.msgLength = readInt(buffer);
            { List raw_payloadList = readVector(buffer);
            // readVector returns an untyped list, and each element is cast to IkePayload, so an
            // element of another type makes read throw ClassCastException before data is read and
            // before the table is filled.
            this.payloadList = new ArrayList<IkePayload>(); 
            for (Object aPayloadList : raw_payloadList)
                this.payloadList.add((IkePayload)aPayloadList);
            }
        this.data = readString(buffer);
        // Runs only after every field is set, so the table captures the decoded values rather than
        // defaults.
        populateFieldTable();
	}

}
