/*
 * Decodes the common OSPF packet header that the LSR, LSU and LSAck packet types build on. After
 * the base PDU data it reads the version, type code, length, router and area IDs, checksum,
 * authentication type and sequence. Once read has run, each value sits both in a field and in a
 * name/value table whose order matches getOrderedFieldNames. Setters keep the two in step, and
 * getFieldType gives the wire type for each name.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class OSPFPacket extends Pdu {

    public OSPFPacket(IPCResponseFactory factory) {
        super(factory);
    }

    /**
     * Private, so subclasses keep separate tables, and entries here are added only by this class's
     * populateFieldTable.
     */
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

    /**
     * The wrapper fields stay null until read or a setter assigns them. sequence is a primitive
     * long and starts at 0.
     */
    protected Byte version;
    protected Byte typeCode;
    protected Short length;
    protected IPAddress routerId;
    protected IPAddress areaId;
    protected Short checkSum;
    protected Short authenticationType;
    protected long sequence;

    public Byte getVersion() {
        return version;
    }

    /**
     * Each setter writes the field, then scans for the first entry whose name matches ignoring
     * case and replaces the whole pair. When the table is empty, as before read, the loop finds
     * nothing and only the field changes.
     */
    public void setVersion(Byte version) {
        this.version = version;
        for(int i=0; i<this.fieldTable.size(); i++) {
            Pair<String, Object> entry = this.fieldTable.get(i);
            if(entry.getFirst().equalsIgnoreCase("version")) {
                this.fieldTable.set(i, new Pair<String, Object>("version", version));
                return;
            }
        }
    }

    public Byte getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(Byte typeCode) {
        this.typeCode = typeCode;
        for(int i=0; i<this.fieldTable.size(); i++) {
            Pair<String, Object> entry = this.fieldTable.get(i);
            if(entry.getFirst().equalsIgnoreCase("typeCode")) {
                this.fieldTable.set(i, new Pair<String, Object>("typeCode", typeCode));
                return;
            }
        }
    }

    public Short getLength() {
        return length;
    }

    public void setLength(Short length) {
        this.length = length;
        for(int i=0; i<this.fieldTable.size(); i++) {
            Pair<String, Object> entry = this.fieldTable.get(i);
            if(entry.getFirst().equalsIgnoreCase("length")) {
                this.fieldTable.set(i, new Pair<String, Object>("length", length));
                return;
            }
        }
    }

    public IPAddress getRouterId() {
        return routerId;
    }

    public void setRouterId(IPAddress routerId) {
        this.routerId = routerId;
        for(int i=0; i<this.fieldTable.size(); i++) {
            Pair<String, Object> entry = this.fieldTable.get(i);
            if(entry.getFirst().equalsIgnoreCase("routerId")) {
                this.fieldTable.set(i, new Pair<String, Object>("routerId", routerId));
                return;
            }
        }
    }

    public IPAddress getAreaId() {
        return areaId;
    }

    public void setAreaId(IPAddress areaId) {
        this.areaId = areaId;
        for(int i=0; i<this.fieldTable.size(); i++) {
            Pair<String, Object> entry = this.fieldTable.get(i);
            if(entry.getFirst().equalsIgnoreCase("areaId")) {
                this.fieldTable.set(i, new Pair<String, Object>("areaId", areaId));
                return;
            }
        }
    }

    public Short getCheckSum() {
        return checkSum;
    }

    public void setCheckSum(Short checkSum) {
        this.checkSum = checkSum;
        for(int i=0; i<this.fieldTable.size(); i++) {
            Pair<String, Object> entry = this.fieldTable.get(i);
            if(entry.getFirst().equalsIgnoreCase("checkSum")) {
                this.fieldTable.set(i, new Pair<String, Object>("checkSum", checkSum));
                return;
            }
        }
    }

    public Short getAuthenticationType() {
        return authenticationType;
    }

    public void setAuthenticationType(Short authenticationType) {
        this.authenticationType = authenticationType;
        for(int i=0; i<this.fieldTable.size(); i++) {
            Pair<String, Object> entry = this.fieldTable.get(i);
            if(entry.getFirst().equalsIgnoreCase("authenticationType")) {
                this.fieldTable.set(i, new Pair<String, Object>("authenticationType", authenticationType));
                return;
            }
        }
    }

    public long getSequence() {
        return sequence;
    }

    /**
     * The long is boxed to Long for the table, so the stored sequence value is a Long, matching
     * LONG from getFieldType.
     */
    public void setSequence(long sequence) {
        this.sequence = sequence;
        for(int i=0; i<this.fieldTable.size(); i++) {
            Pair<String, Object> entry = this.fieldTable.get(i);
            if(entry.getFirst().equalsIgnoreCase("sequence")) {
                this.fieldTable.set(i, new Pair<String, Object>("sequence", sequence));
                return;
            }
        }
    }


    /**
     * Returns a new list on each call. Its order is the decode order in read and the insertion
     * order in populateFieldTable, so the three must change together.
     */
    public static List<String> getOrderedFieldNames() {
        ArrayList<String> fieldNames = new ArrayList<String>();
        fieldNames.add("version");
        fieldNames.add("typeCode");
        fieldNames.add("length");
        fieldNames.add("routerId");
        fieldNames.add("areaId");
        fieldNames.add("checkSum");
        fieldNames.add("authenticationType");
        fieldNames.add("sequence");
        return fieldNames;
    }

    /**
     * Matches names exactly with equals, not ignoring case as the setters do.
     * getFieldType("checkSum") gives SHORT, while getFieldType("checksum") gives null, as does any
     * name outside the eight.
     */
    public static PtmpTypeValue getFieldType(String name) {
        if(name.equals("version")) {
            return PtmpTypeValue.BYTE;
        }
        if(name.equals("typeCode")) {
            return PtmpTypeValue.BYTE;
        }
        if(name.equals("length")) {
            return PtmpTypeValue.SHORT;
        }
        if(name.equals("routerId")) {
            return PtmpTypeValue.IP_ADDRESS;
        }
        if(name.equals("areaId")) {
            return PtmpTypeValue.IP_ADDRESS;
        }
        if(name.equals("checkSum")) {
            return PtmpTypeValue.SHORT;
        }
        if(name.equals("authenticationType")) {
            return PtmpTypeValue.SHORT;
        }
        if(name.equals("sequence")) {
            return PtmpTypeValue.LONG;
        }
        return null;
    }

    /**
     * Appends eight pairs, one per field, without clearing the table, so each value is the one
     * held at the time of the call.
     */
    public void populateFieldTable() {
        this.fieldTable.add(new Pair<>("version",version));
        this.fieldTable.add(new Pair<>("typeCode",typeCode));
        this.fieldTable.add(new Pair<>("length",length));
        this.fieldTable.add(new Pair<>("routerId",routerId));
        this.fieldTable.add(new Pair<>("areaId",areaId));
        this.fieldTable.add(new Pair<>("checkSum",checkSum));
        this.fieldTable.add(new Pair<>("authenticationType",authenticationType));
        this.fieldTable.add(new Pair<>("sequence",sequence));
    }

    /**
     * Consumes the base PDU data first, then the header fields strictly in this order. The packet
     * subclasses call this before decoding their own lists, so any change here shifts where their
     * data begins.
     */
    public void read(EncodedBuffer buffer) {
        super.read(buffer);
        this.version = readByte(buffer);
        this.typeCode = readByte(buffer);
        this.length = readShort(buffer);
        this.routerId = readIPAddress(buffer);
        this.areaId = readIPAddress(buffer);
        this.checkSum = readShort(buffer);
        this.authenticationType = readShort(buffer);
        // sequence is the only 64-bit value and is read with readLong.
        this.sequence = readLong(buffer);
        populateFieldTable();
    }
}
