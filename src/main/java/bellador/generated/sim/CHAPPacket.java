/*
 * Decodes a CHAP packet from an encoded buffer. After the Pdu part, read takes the code, id,
 * password, username and route IP in a fixed order, then lists them as name/value pairs in a table
 * private to this class. Setters replace the matching table entry so it stays in step with the
 * fields. The static methods give the field names in wire order and each field's protocol type.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class CHAPPacket extends Pdu {
    // Member Data
    protected Byte code;
    protected Byte id;
    protected String password;
    protected String username;
    protected IPAddress routeIp;


    //ctor
    public CHAPPacket(IPCResponseFactory factory) {
        super(factory);
    }

    public Byte getCode() {
        return code;
    }
    public void setCode(Byte code) {
        this.code = code;
        // Before read, the table is empty and only the field changes; after repeated reads, names
        // repeat and the break stops at the first match.
        for (int i = 0; i < fieldTable.size(); ++i) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("code")) {
                fieldTable.set(i, new Pair("code", this.code));
                break;
            }
        }
    }

    public Byte getId() {
        return id;
    }
    public void setId(Byte id) {
        this.id = id;
        for (int i = 0; i < fieldTable.size(); ++i) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("id")) {
                fieldTable.set(i, new Pair("id", this.id));
                break;
            }
        }
    }

    public String getPassword() {
        return password;
    }
    public void setPassword(String password) {
        this.password = password;
        for (int i = 0; i < fieldTable.size(); ++i) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("password")) {
                fieldTable.set(i, new Pair("password", this.password));
                break;
            }
        }
    }

    public String getUsername() {
        return username;
    }
    public void setUsername(String username) {
        this.username = username;
        for (int i = 0; i < fieldTable.size(); ++i) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("username")) {
                fieldTable.set(i, new Pair("username", this.username));
                break;
            }
        }
    }

    public IPAddress getRouteIp() {
        return routeIp;
    }
    public void setRouteIp(IPAddress routeIp) {
        this.routeIp = routeIp;
        for (int i = 0; i < fieldTable.size(); ++i) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("routeIp")) {
                fieldTable.set(i, new Pair("routeIp", this.routeIp));
                break;
            }
        }
    }


    /**
     * Same order as the reads in read and the entries in populateFieldTable; changing one sequence
     * alone leaves the others describing a different layout.
     */
    public static List<String> getOrderedFieldNames() {
        ArrayList<String> names = new ArrayList<String>();
        names.add("code");
        names.add("id");
        names.add("password");
        names.add("username");
        names.add("routeIp");
        return names;
    }
    /**
     * Names are compared exactly; an unknown or differently cased name returns null, so callers
     * need to handle that result.
     */
    public static PtmpTypeValue getFieldType(String fieldName) {
        if (fieldName.equals("code")){
            return PtmpTypeValue.BYTE;
        }
        if (fieldName.equals("id")){
            return PtmpTypeValue.BYTE;
        }
        if (fieldName.equals("password")){
            return PtmpTypeValue.STRING;
        }
        if (fieldName.equals("username")){
            return PtmpTypeValue.STRING;
        }
        if (fieldName.equals("routeIp")){
            return PtmpTypeValue.IP_ADDRESS;
        }
        return null;
    }


    public void populateFieldTable() {
        fieldTable.add(new Pair("code", this.code));
        fieldTable.add(new Pair("id", this.id));
        fieldTable.add(new Pair("password", this.password));
        fieldTable.add(new Pair("username", this.username));
        fieldTable.add(new Pair("routeIp", this.routeIp));
    }
    private  ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair <String, PtmpTypeValue>>();

    /**
     * Fields are taken from the decoder one after another, so this order fixes which value each
     * field gets; reading username before password would swap the two strings.
     */
    public void read(EncodedBuffer decoder) {
        super.read(decoder);
        this.code = readByte(decoder);
        this.id = readByte(decoder);
        this.password = readString(decoder);
        this.username = readString(decoder);
        this.routeIp = readIPAddress(decoder);

        // Appends five entries; a second read on the same object appends five more rather than
        // replacing them.
        populateFieldTable();
    }
}
