/*
 * Holds one decoded SCCP message's fields. read lets Header consume its part of the buffer first,
 * then reads ten fields in a fixed order, turning two integer codes into SkinnyMessageType and
 * CallState. It ends by calling populateFieldTable, which copies the values into a list of
 * name/value pairs. Each setter writes both the field and its entry in that list, but the list is
 * empty until populateFieldTable runs. The static getOrderedFieldNames and getFieldType describe
 * the same ten fields in read order.
 */
package bellador.generated.sim;

import apicore.message.MACAddress;
import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.CallState;
import bellador.generated.enums.PtmpTypeValue;
import bellador.generated.enums.SkinnyMessageType;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class  SccpMessage extends  Header {

    protected SkinnyMessageType msgType;
    protected String calledNumber;
    protected String callerNumber;
    protected String lineNumber;
    protected int sccpPort;
    protected int rtpPort;
    protected MACAddress macAddress;
    protected String strIpAddress;
    protected CallState state;
    protected String systemMsg;
    /**
     * Pairs of field name and value, in read order; empty until populateFieldTable runs, and the
     * setters match names here ignoring case.
     */
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();
    /**
     * Only hands the factory to Header; fields keep Java defaults (null or 0) and the table stays
     * empty until read runs.
     */
    public SccpMessage(IPCResponseFactory factory) {
        super(factory);

    }

    public SkinnyMessageType getMsgType() {
        return msgType;
    }

    /**
     * Writes the field, then replaces the first table entry named msgType; on an empty table only
     * the field changes, and if populateFieldTable ran twice the second copy keeps its old value.
     */
    public void setMsgType(SkinnyMessageType msgType) {
        this.msgType = msgType;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("msgType")) {
                fieldTable.set(i, new Pair<String, Object>("msgType", msgType));
                return;
            }
        }

    }


    public String getCalledNumber() {
        return calledNumber;
    }

    /**
     * Same pattern as setMsgType: field first, then the first matching table entry, with nothing
     * to update before populateFieldTable.
     */
    public void setCalledNumber(String calledNumber) {
        this.calledNumber = calledNumber;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("calledNumber")) {
                fieldTable.set(i, new Pair<String, Object>("calledNumber", calledNumber));
                return;
            }
        }

    }


    public String getCallerNumber() {
        return callerNumber;
    }

    public void setCallerNumber(String callerNumber) {
        this.callerNumber = callerNumber;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("callerNumber")) {
                fieldTable.set(i, new Pair<String, Object>("callerNumber", callerNumber));
                return;
            }
        }

    }


    public String getLineNumber() {
        return lineNumber;
    }

    public void setLineNumber(String lineNumber) {
        this.lineNumber = lineNumber;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("lineNumber")) {
                fieldTable.set(i, new Pair<String, Object>("lineNumber", lineNumber));
                return;
            }
        }

    }


    public int getSccpPort() {
        return sccpPort;
    }

    /**
     * The int is autoboxed to an Integer when stored in the pair, so table readers see an Integer,
     * not an int.
     */
    public void setSccpPort(int sccpPort) {
        this.sccpPort = sccpPort;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("sccpPort")) {
                fieldTable.set(i, new Pair<String, Object>("sccpPort", sccpPort));
                return;
            }
        }

    }


    public int getRtpPort() {
        return rtpPort;
    }

    /**
     * Like setSccpPort, the int is boxed into the replacement pair; with an empty table only the
     * field is set.
     */
    public void setRtpPort(int rtpPort) {
        this.rtpPort = rtpPort;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("rtpPort")) {
                fieldTable.set(i, new Pair<String, Object>("rtpPort", rtpPort));
                return;
            }
        }

    }


    public MACAddress getMacAddress() {
        return macAddress;
    }

    /**
     * Stores the MACAddress reference itself in both the field and the pair, so both point to the
     * same object.
     */
    public void setMacAddress(MACAddress macAddress) {
        this.macAddress = macAddress;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("macAddress")) {
                fieldTable.set(i, new Pair<String, Object>("macAddress", macAddress));
                return;
            }
        }

    }


    public String getStrIpAddress() {
        return strIpAddress;
    }

    public void setStrIpAddress(String strIpAddress) {
        this.strIpAddress = strIpAddress;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("strIpAddress")) {
                fieldTable.set(i, new Pair<String, Object>("strIpAddress", strIpAddress));
                return;
            }
        }

    }


    public CallState getState() {
        return state;
    }

    public void setState(CallState state) {
        this.state = state;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("state")) {
                fieldTable.set(i, new Pair<String, Object>("state", state));
                return;
            }
        }

    }


    public String getSystemMsg() {
        return systemMsg;
    }

    public void setSystemMsg(String systemMsg) {
        this.systemMsg = systemMsg;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("systemMsg")) {
                fieldTable.set(i, new Pair<String, Object>("systemMsg", systemMsg));
                return;
            }
        }

    }



    /**
     * Builds a new list on each call, so a caller may change it; the order matches read and
     * populateFieldTable.
     */
    public static List<String> getOrderedFieldNames() {
        ArrayList<String> rv = new ArrayList<String>();

        rv.add("msgType");
        rv.add("calledNumber");
        rv.add("callerNumber");
        rv.add("lineNumber");
        rv.add("sccpPort");
        rv.add("rtpPort");
        rv.add("macAddress");
        rv.add("strIpAddress");
        rv.add("state");
        rv.add("systemMsg");

        return rv;
    }

    /**
     * Compares exactly, with case, unlike the setters; an unknown name returns null and a null
     * name throws NullPointerException. msgType and state are typed DATA although read decodes
     * them from ints.
     */
    public static PtmpTypeValue getFieldType(String fieldName) {
        if (fieldName.equals("msgType")) return PtmpTypeValue.DATA;
        if (fieldName.equals("calledNumber")) return PtmpTypeValue.STRING;
        if (fieldName.equals("callerNumber")) return PtmpTypeValue.STRING;
        if (fieldName.equals("lineNumber")) return PtmpTypeValue.STRING;
        if (fieldName.equals("sccpPort")) return PtmpTypeValue.INT;
        if (fieldName.equals("rtpPort")) return PtmpTypeValue.INT;
        if (fieldName.equals("macAddress")) return PtmpTypeValue.MAC_ADDRESS;
        if (fieldName.equals("strIpAddress")) return PtmpTypeValue.STRING;
        if (fieldName.equals("state")) return PtmpTypeValue.DATA;
        if (fieldName.equals("systemMsg")) return PtmpTypeValue.STRING;
        return null;
    }

    /**
     * Appends and never clears, so a second call leaves twenty entries, and setters then update
     * only the first copy of each name.
     */
    public void populateFieldTable() {
        fieldTable.add(new Pair<String, Object>("msgType", msgType));
        fieldTable.add(new Pair<String, Object>("calledNumber", calledNumber));
        fieldTable.add(new Pair<String, Object>("callerNumber", callerNumber));
        fieldTable.add(new Pair<String, Object>("lineNumber", lineNumber));
        fieldTable.add(new Pair<String, Object>("sccpPort", sccpPort));
        fieldTable.add(new Pair<String, Object>("rtpPort", rtpPort));
        fieldTable.add(new Pair<String, Object>("macAddress", macAddress));
        fieldTable.add(new Pair<String, Object>("strIpAddress", strIpAddress));
        fieldTable.add(new Pair<String, Object>("state", state));
        fieldTable.add(new Pair<String, Object>("systemMsg", systemMsg));
    }

    /**
     * The read order must follow the encoded layout; Header's part sits before these fields in the
     * same buffer, so super.read must come first.
     */
    public void read(EncodedBuffer buffer) {
        super.read(buffer);

        // The raw int is mapped by SkinnyMessageType.fromIntValue; state below is decoded the same
        // way through CallState.
        msgType = SkinnyMessageType.fromIntValue(readInt(buffer));
        calledNumber = readString(buffer);
        callerNumber = readString(buffer);
        lineNumber = readString(buffer);
        sccpPort = readInt(buffer);
        rtpPort = readInt(buffer);
        macAddress = readMACAddress(buffer);
        strIpAddress = readString(buffer);
        state = CallState.fromIntValue(readInt(buffer));
        systemMsg = readString(buffer);
        // Runs last so the table snapshots decoded values rather than defaults.
        populateFieldTable();

    }
}
