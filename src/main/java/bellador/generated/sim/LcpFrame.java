/*
 * Decodes an LCP frame from an EncodedBuffer after the Pdu part: address, control, protocol id,
 * code and id values, a PPP flag, an authentication type and a route IP address. read assigns the
 * eight members in that order, then builds the name/value pair list with populateFieldTable, and
 * each setter afterwards replaces its matching pair. getOrderedFieldNames and getFieldType
 * describe the same fields in the same order, with their encoding types.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PPPAuthenType;
import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class LcpFrame extends Pdu {
    /**
     * The int and boolean members default to 0 and false, while protocolId is a boxed Short and
     * stays null until read or set.
     */
    protected int address;
    protected int control;
    protected Short protocolId;
    protected int code;
    protected int id;
    protected boolean isPppFrame;
    /**
     * The upper-case name is used as the pair name and in getFieldType, so lookups must use
     * "HAPAuthenType"; setters ignore case but getFieldType does not.
     */
    protected PPPAuthenType HAPAuthenType;
    protected IPAddress routeIp;

    /**
     * Name/value mirror of the members, empty until populateFieldTable runs, so a setter called
     * before read changes only the member.
     */
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<>();

    public LcpFrame(IPCResponseFactory factory) {
        super(factory);
    }

    public int getAddress() {
        return address;
    }

    public void setAddress(int address) {
        this.address = address;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("address")) {
                fieldTable.set(i, new Pair("address", address));
                break;
            }
        }
    }

    public int getControl() {
        return control;
    }

    public void setControl(int control) {
        this.control = control;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("control")) {
                fieldTable.set(i, new Pair("control", control));
                break;
            }
        }
    }

    public Short getProtocolId() {
        return protocolId;
    }

    public void setProtocolId(Short protocolId) {
        this.protocolId = protocolId;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("protocolId")) {
                fieldTable.set(i, new Pair("protocolId", protocolId));
                break;
            }
        }
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("code")) {
                fieldTable.set(i, new Pair("code", code));
                break;
            }
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        // Matching ignores case, so the pair named "id" is found; in the list built by read it
        // sits at index 4, after address, control, protocolId and code.
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("id")) {
                fieldTable.set(i, new Pair("id", id));
                break;
            }
        }
    }

    public boolean getIsPppFrame() {
        return isPppFrame;
    }

    public void setIsPppFrame(boolean isPppFrame) {
        this.isPppFrame = isPppFrame;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("isPppFrame")) {
                fieldTable.set(i, new Pair("isPppFrame", isPppFrame));
                break;
            }
        }
    }

    public PPPAuthenType getHAPAuthenType() {
        return HAPAuthenType;
    }

    public void setHAPAuthenType(PPPAuthenType HAPAuthenType) {
        this.HAPAuthenType = HAPAuthenType;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("HAPAuthenType")) {
                fieldTable.set(i, new Pair("HAPAuthenType", HAPAuthenType));
                break;
            }
        }
    }

    public IPAddress getRouteIp() {
        return routeIp;
    }

    public void setRouteIp(IPAddress routeIp) {
        this.routeIp = routeIp;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("routeIp")) {
                fieldTable.set(i, new Pair("routeIp", routeIp));
                break;
            }
        }
    }


    /**
     * Returns a new list on each call, in the order read consumes the buffer.
     */
    public static java.util.List<String> getOrderedFieldNames() {
        java.util.List<String> ordered = new ArrayList<>();


        ordered.add("address");
        ordered.add("control");
        ordered.add("protocolId");
        ordered.add("code");
        ordered.add("id");
        ordered.add("isPppFrame");
        ordered.add("HAPAuthenType");
        ordered.add("routeIp");
        return ordered;
    }

    public static PtmpTypeValue getFieldType(String fieldName) {
        // Exact match only; address, control, code and id map to INT to match readInt, and an
        // unknown name returns null.
        if (fieldName.equals("address"))
            return PtmpTypeValue.INT;
        else if (fieldName.equals("control"))
            return PtmpTypeValue.INT;
        else if (fieldName.equals("protocolId"))
            return PtmpTypeValue.SHORT;
        else if (fieldName.equals("code"))
            return PtmpTypeValue.INT;
        else if (fieldName.equals("id"))
            return PtmpTypeValue.INT;
        else if (fieldName.equals("isPppFrame"))
            return PtmpTypeValue.BOOL;
        else if (fieldName.equals("HAPAuthenType"))
            return PtmpTypeValue.DATA;
        else if (fieldName.equals("routeIp"))
            return PtmpTypeValue.IP_ADDRESS;
        else return null;
    }

    @Override
    public void populateFieldTable() {

        // int and boolean values are autoboxed into the raw Pair; a later call appends again,
        // giving two pairs for every name.
        fieldTable.add(new Pair("address", address));
        fieldTable.add(new Pair("control", control));
        fieldTable.add(new Pair("protocolId", protocolId));
        fieldTable.add(new Pair("code", code));
        fieldTable.add(new Pair("id", id));
        fieldTable.add(new Pair("isPppFrame", isPppFrame));
        fieldTable.add(new Pair("HAPAuthenType", HAPAuthenType));
        fieldTable.add(new Pair("routeIp", routeIp));

    }

    @Override
	public void read(EncodedBuffer buffer) {
        // Parent fields are consumed first, so the buffer is positioned at address when these
        // reads start.
        super.read(buffer);

        address = readInt(buffer);
        control = readInt(buffer);
        protocolId = readShort(buffer);
        code = readInt(buffer);
        id = readInt(buffer);
        isPppFrame = readBoolean(buffer);
        // The authentication type is read as an int and mapped through PPPAuthenType.fromIntValue.
        HAPAuthenType = PPPAuthenType.fromIntValue(readInt(buffer));
        routeIp = readIPAddress(buffer);

        // Runs only after all eight reads succeed, so the pairs hold the decoded values.
        populateFieldTable();
    }


}
