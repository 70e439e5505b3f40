/*
 * Decodes an LACP frame from an EncodedBuffer after the Pdu part: a version byte, then an actor
 * block and a partner block. Each block holds info and length values, system and port priorities,
 * key, port, device MAC address and a state enum. read fills the seventeen members in a fixed
 * order, then calls populateFieldTable to mirror them as name/value pairs, and each setter later
 * keeps its pair in step. getOrderedFieldNames lists the same names in that order and getFieldType
 * gives each one's encoding type, so a new field needs an entry in read, populateFieldTable,
 * getOrderedFieldNames and getFieldType.
 */
package bellador.generated.sim;

import apicore.message.MACAddress;
import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.LacpState;
import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class LacpFrame extends Pdu {
    /**
     * Numeric members are boxed, so they stay null until read or a setter assigns them;
     * populateFieldTable called before that records null values.
     */
    protected Byte lacpVersion;
    protected Byte actorInfo;
    protected Byte actorInfoLength;
    protected Short actorSysPriority;
    protected Short actorPortPriority;
    protected Short actorKey;
    protected Short actorPort;
    protected MACAddress actorDevice;
    /**
     * Actor and partner states arrive as an int and read maps them through LacpState.fromIntValue.
     */
    protected LacpState actorState;
    protected Byte partnetInfo;
    /**
     * Held as Short and read with readShort, while the actor's length is a Byte read with
     * readByte, so the two blocks differ in width here.
     */
    protected Short partnetInfoLength;
    protected Short partnerSysPriority;
    protected Short partnetPortPriority;
    protected Short partnerKey;
    protected Short partnerPort;
    protected MACAddress partnetDevice;
    protected LacpState partnerState;

    /**
     * Mirror of the members as name/value pairs in encoding order; it stays empty until
     * populateFieldTable, so a setter called before read changes only the member.
     */
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<>();

    public LacpFrame(IPCResponseFactory factory) {
        super(factory);
    }

    public Byte getLacpVersion() {
        return lacpVersion;
    }

    public void setLacpVersion(Byte lacpVersion) {
        this.lacpVersion = lacpVersion;
        // Linear scan matching names ignoring case; the first match is replaced and the loop
        // stops, and with no match no pair is added.
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("lacpVersion")) {
                fieldTable.set(i, new Pair("lacpVersion", lacpVersion));
                break;
            }
        }
    }

    public Byte getActorInfo() {
        return actorInfo;
    }

    public void setActorInfo(Byte actorInfo) {
        this.actorInfo = actorInfo;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("actorInfo")) {
                fieldTable.set(i, new Pair("actorInfo", actorInfo));
                break;
            }
        }
    }

    public Byte getActorInfoLength() {
        return actorInfoLength;
    }

    public void setActorInfoLength(Byte actorInfoLength) {
        this.actorInfoLength = actorInfoLength;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("actorInfoLength")) {
                fieldTable.set(i, new Pair("actorInfoLength", actorInfoLength));
                break;
            }
        }
    }

    public Short getActorSysPriority() {
        return actorSysPriority;
    }

    public void setActorSysPriority(Short actorSysPriority) {
        this.actorSysPriority = actorSysPriority;
        for (int i = 0; i < fieldTable.size(); i++) {
            // After read, actorSysPriority is at pair index 3, after lacpVersion, actorInfo and
            // actorInfoLength, so only that entry is replaced and the other sixteen stay as they
            // are.
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("actorSysPriority")) {
                fieldTable.set(i, new Pair("actorSysPriority", actorSysPriority));
                break;
            }
        }
    }

    public Short getActorPortPriority() {
        return actorPortPriority;
    }

    public void setActorPortPriority(Short actorPortPriority) {
        this.actorPortPriority = actorPortPriority;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("actorPortPriority")) {
                fieldTable.set(i, new Pair("actorPortPriority", actorPortPriority));
                break;
            }
        }
    }

    public Short getActorKey() {
        return actorKey;
    }

    public void setActorKey(Short actorKey) {
        this.actorKey = actorKey;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("actorKey")) {
                fieldTable.set(i, new Pair("actorKey", actorKey));
                break;
            }
        }
    }

    public Short getActorPort() {
        return actorPort;
    }

    public void setActorPort(Short actorPort) {
        this.actorPort = actorPort;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("actorPort")) {
                fieldTable.set(i, new Pair("actorPort", actorPort));
                break;
            }
        }
    }

    public MACAddress getActorDevice() {
        return actorDevice;
    }

    public void setActorDevice(MACAddress actorDevice) {
        this.actorDevice = actorDevice;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("actorDevice")) {
                fieldTable.set(i, new Pair("actorDevice", actorDevice));
                break;
            }
        }
    }

    public LacpState getActorState() {
        return actorState;
    }

    public void setActorState(LacpState actorState) {
        this.actorState = actorState;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("actorState")) {
                fieldTable.set(i, new Pair("actorState", actorState));
                break;
            }
        }
    }

    public Byte getPartnetInfo() {
        return partnetInfo;
    }

    public void setPartnetInfo(Byte partnetInfo) {
        this.partnetInfo = partnetInfo;
        for (int i = 0; i < fieldTable.size(); i++) {
            // The pair name uses the member's spelling, partnetInfo, so the lookup finds it only
            // under that spelling, apart from case.
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("partnetInfo")) {
                fieldTable.set(i, new Pair("partnetInfo", partnetInfo));
                break;
            }
        }
    }

    public Short getPartnetInfoLength() {
        return partnetInfoLength;
    }

    public void setPartnetInfoLength(Short partnetInfoLength) {
        this.partnetInfoLength = partnetInfoLength;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("partnetInfoLength")) {
                fieldTable.set(i, new Pair("partnetInfoLength", partnetInfoLength));
                break;
            }
        }
    }

    public Short getPartnerSysPriority() {
        return partnerSysPriority;
    }

    public void setPartnerSysPriority(Short partnerSysPriority) {
        this.partnerSysPriority = partnerSysPriority;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("partnerSysPriority")) {
                fieldTable.set(i, new Pair("partnerSysPriority", partnerSysPriority));
                break;
            }
        }
    }

    public Short getPartnetPortPriority() {
        return partnetPortPriority;
    }

    public void setPartnetPortPriority(Short partnetPortPriority) {
        this.partnetPortPriority = partnetPortPriority;
        for (int i = 0; i < fieldTable.size(); i++) {
            // Same lookup as the other setters; "partnetPortPriority" sits at index 12 of the list
            // built by read.
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("partnetPortPriority")) {
                fieldTable.set(i, new Pair("partnetPortPriority", partnetPortPriority));
                break;
            }
        }
    }

    public Short getPartnerKey() {
        return partnerKey;
    }

    public void setPartnerKey(Short partnerKey) {
        this.partnerKey = partnerKey;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("partnerKey")) {
                fieldTable.set(i, new Pair("partnerKey", partnerKey));
                break;
            }
        }
    }

    public Short getPartnerPort() {
        return partnerPort;
    }

    public void setPartnerPort(Short partnerPort) {
        this.partnerPort = partnerPort;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("partnerPort")) {
                fieldTable.set(i, new Pair("partnerPort", partnerPort));
                break;
            }
        }
    }

    public MACAddress getPartnetDevice() {
        return partnetDevice;
    }

    public void setPartnetDevice(MACAddress partnetDevice) {
        this.partnetDevice = partnetDevice;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("partnetDevice")) {
                fieldTable.set(i, new Pair("partnetDevice", partnetDevice));
                break;
            }
        }
    }

    public LacpState getPartnerState() {
        return partnerState;
    }

    public void setPartnerState(LacpState partnerState) {
        this.partnerState = partnerState;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("partnerState")) {
                fieldTable.set(i, new Pair("partnerState", partnerState));
                break;
            }
        }
    }


    /**
     * Builds a new list on each call, so callers may change it freely; the order matches read and
     * populateFieldTable.
     */
    public static java.util.List<String> getOrderedFieldNames() {
        java.util.List<String> ordered = new ArrayList<>();


        ordered.add("lacpVersion");
        ordered.add("actorInfo");
        ordered.add("actorInfoLength");
        ordered.add("actorSysPriority");
        ordered.add("actorPortPriority");
        ordered.add("actorKey");
        ordered.add("actorPort");
        ordered.add("actorDevice");
        ordered.add("actorState");
        ordered.add("partnetInfo");
        ordered.add("partnetInfoLength");
        ordered.add("partnerSysPriority");
        ordered.add("partnetPortPriority");
        ordered.add("partnerKey");
        ordered.add("partnerPort");
        ordered.add("partnetDevice");
        ordered.add("partnerState");
        return ordered;
    }

    public static PtmpTypeValue getFieldType(String fieldName) {
        // Exact, case-sensitive comparison down the chain, and an unknown or differently cased
        // name returns null. For example "partnetInfoLength" gives SHORT, matching readShort in
        // read, while "actorInfoLength" gives BYTE.
        if (fieldName.equals("lacpVersion"))
            return PtmpTypeValue.BYTE;
        else if (fieldName.equals("actorInfo"))
            return PtmpTypeValue.BYTE;
        else if (fieldName.equals("actorInfoLength"))
            return PtmpTypeValue.BYTE;
        else if (fieldName.equals("actorSysPriority"))
            return PtmpTypeValue.SHORT;
        else if (fieldName.equals("actorPortPriority"))
            return PtmpTypeValue.SHORT;
        else if (fieldName.equals("actorKey"))
            return PtmpTypeValue.SHORT;
        else if (fieldName.equals("actorPort"))
            return PtmpTypeValue.SHORT;
        else if (fieldName.equals("actorDevice"))
            return PtmpTypeValue.MAC_ADDRESS;
        else if (fieldName.equals("actorState"))
            return PtmpTypeValue.DATA;
        else if (fieldName.equals("partnetInfo"))
            return PtmpTypeValue.BYTE;
        else if (fieldName.equals("partnetInfoLength"))
            return PtmpTypeValue.SHORT;
        else if (fieldName.equals("partnerSysPriority"))
            return PtmpTypeValue.SHORT;
        else if (fieldName.equals("partnetPortPriority"))
            return PtmpTypeValue.SHORT;
        else if (fieldName.equals("partnerKey"))
            return PtmpTypeValue.SHORT;
        else if (fieldName.equals("partnerPort"))
            return PtmpTypeValue.SHORT;
        else if (fieldName.equals("partnetDevice"))
            return PtmpTypeValue.MAC_ADDRESS;
        else if (fieldName.equals("partnerState"))
            return PtmpTypeValue.DATA;
        else return null;
    }

    @Override
    public void populateFieldTable() {

        // Appends one pair per member without clearing, so each call grows the list by seventeen;
        // after a second read, setters update only the first copy of each name.
        fieldTable.add(new Pair("lacpVersion", lacpVersion));
        fieldTable.add(new Pair("actorInfo", actorInfo));
        fieldTable.add(new Pair("actorInfoLength", actorInfoLength));
        fieldTable.add(new Pair("actorSysPriority", actorSysPriority));
        fieldTable.add(new Pair("actorPortPriority", actorPortPriority));
        fieldTable.add(new Pair("actorKey", actorKey));
        fieldTable.add(new Pair("actorPort", actorPort));
        fieldTable.add(new Pair("actorDevice", actorDevice));
        fieldTable.add(new Pair("actorState", actorState));
        fieldTable.add(new Pair("partnetInfo", partnetInfo));
        fieldTable.add(new Pair("partnetInfoLength", partnetInfoLength));
        fieldTable.add(new Pair("partnerSysPriority", partnerSysPriority));
        fieldTable.add(new Pair("partnetPortPriority", partnetPortPriority));
        fieldTable.add(new Pair("partnerKey", partnerKey));
        fieldTable.add(new Pair("partnerPort", partnerPort));
        fieldTable.add(new Pair("partnetDevice", partnetDevice));
        fieldTable.add(new Pair("partnerState", partnerState));

    }

    @Override
	public void read(EncodedBuffer buffer) {
        // The Pdu part is consumed first, so the buffer is positioned at lacpVersion when these
        // reads start.
        super.read(buffer);

        // Reads must follow the encoded order exactly; swapping any two shifts every later value.
        lacpVersion = readByte(buffer);
        actorInfo = readByte(buffer);
        actorInfoLength = readByte(buffer);
        // Four shorts follow: system priority, port priority, key and port.
        actorSysPriority = readShort(buffer);
        actorPortPriority = readShort(buffer);
        actorKey = readShort(buffer);
        actorPort = readShort(buffer);
        // The actor MAC address ends the actor's fixed-width values, before its state int.
        actorDevice = readMACAddress(buffer);
        // fromIntValue maps the raw int onto LacpState; partnerState below is mapped the same way.
        actorState = LacpState.fromIntValue(readInt(buffer));
        // The partner block starts here with the same layout as the actor's, except that its
        // length is read as a short.
        partnetInfo = readByte(buffer);
        partnetInfoLength = readShort(buffer);
        partnerSysPriority = readShort(buffer);
        partnetPortPriority = readShort(buffer);
        partnerKey = readShort(buffer);
        partnerPort = readShort(buffer);
        partnetDevice = readMACAddress(buffer);
        partnerState = LacpState.fromIntValue(readInt(buffer));

        // Runs only after every member is set, so the pairs carry the decoded values; if any read
        // throws, no pairs are added.
        populateFieldTable();
    }


}
