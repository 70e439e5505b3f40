/*
 * Decodes a fixed OSPFv6-style packet header from an encoded buffer, after whatever the base class
 * reads, into seven typed fields. It also keeps the values in a parallel name/value list. read
 * decodes the fields in wire order and only then fills that list, so the list is empty on a new
 * object. The setters rewrite both the field and its list entry. The static methods give generic
 * callers the same field order and a wire type for each name.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class OSPFv6PacketHeader extends Pdu {

    /**
     * The wrapper-typed fields stay null until read assigns them, so getters on a freshly built
     * header return null.
     */
    protected Short version;
    protected Short type;
    protected Short length;
    protected IPAddress routerId;
    protected IPAddress areaId;
    protected Short checksum;
    protected Short instanceId;

    /**
     * Holds name/value pairs in the same order as getOrderedFieldNames. It stays empty until
     * populateFieldTable runs, which is why setters called before read change only the field.
     */
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();


    public OSPFv6PacketHeader(IPCResponseFactory instance) {
        super(instance);


    }

    public Short getVersion()
    {
        return version;
    }

    /**
     * Sets the field, then replaces the first pair whose name matches ignoring case. After a read,
     * setVersion(3) finds "version" at index 0 and puts ("version", 3) there. On an empty table
     * the loop runs zero times.
     */
    public void setVersion(Short value)
    {
        this.version = value;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("version")) {
                fieldTable.set(i, new Pair<String, Object>("version", value) );
                return;
            }
        }
    }

    public Short getType()
    {
        return type;
    }

    public void setType(Short value)
    {
        this.type = value;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("type")) {
                fieldTable.set(i, new Pair<String, Object>("type", value) );
                return;
            }
        }
    }

    public Short getLength()
    {
        return length;
    }

    public void setLength(Short value)
    {
        this.length = value;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("length")) {
                fieldTable.set(i, new Pair<String, Object>("length", value) );
                return;
            }
        }
    }

    public IPAddress getRouterId()
    {
        return routerId;
    }

    public void setRouterId(IPAddress value)
    {
        this.routerId = value;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("routerId")) {
                fieldTable.set(i, new Pair<String, Object>("routerId", value) );
                return;
            }
        }
    }

    public IPAddress getAreaId()
    {
        return areaId;
    }

    public void setAreaId(IPAddress value)
    {
        this.areaId = value;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("areaId")) {
                fieldTable.set(i, new Pair<String, Object>("areaId", value) );
                return;
            }
        }
    }

    public Short getChecksum()
    {
        return checksum;
    }

    public void setChecksum(Short value)
    {
        this.checksum = value;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("checksum")) {
                fieldTable.set(i, new Pair<String, Object>("checksum", value) );
                return;
            }
        }
    }

    public Short getInstanceId()
    {
        return instanceId;
    }

    public void setInstanceId(Short value)
    {
        this.instanceId = value;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("instanceId")) {
                fieldTable.set(i, new Pair<String, Object>("instanceId", value) );
                return;
            }
        }
    }

    /**
     * Builds a new list on each call, in the same order read consumes the buffer, so callers may
     * change the returned list freely.
     */
    public static List<String> getOrderedFieldNames() {
        ArrayList<String> result = new ArrayList<String>();

        result.add("version");
        result.add("type");
        result.add("length");
        result.add("routerId");
        result.add("areaId");
        result.add("checksum");
        result.add("instanceId");

        return result;
    }

    /**
     * Matches names case-sensitively, unlike the setters' case-insensitive lookup, so "Version"
     * returns null here. Any unlisted name also returns null. A null name throws
     * NullPointerException at the first equals call.
     */
    public static PtmpTypeValue getFieldType(String fieldName)
    {
        if (fieldName.equals("version"))
            return PtmpTypeValue.SHORT;
        if (fieldName.equals("type"))
            return PtmpTypeValue.SHORT;
        if (fieldName.equals("length"))
            return PtmpTypeValue.SHORT;
        if (fieldName.equals("routerId"))
            return PtmpTypeValue.IP_ADDRESS;
        if (fieldName.equals("areaId"))
            return PtmpTypeValue.IP_ADDRESS;
        if (fieldName.equals("checksum"))
            return PtmpTypeValue.SHORT;
        if (fieldName.equals("instanceId"))
            return PtmpTypeValue.SHORT;


        return null;
    } // getFieldType()


    /**
     * Appends seven pairs on each call without clearing first, capturing the values the fields
     * hold at that moment.
     */
    public void populateFieldTable() {
        fieldTable.add(new Pair<String, Object>("version", version) ); 
        fieldTable.add(new Pair<String, Object>("type", type) ); 
        fieldTable.add(new Pair<String, Object>("length", length) ); 
        fieldTable.add(new Pair<String, Object>("routerId", routerId) ); 
        fieldTable.add(new Pair<String, Object>("areaId", areaId) ); 
        fieldTable.add(new Pair<String, Object>("checksum", checksum) ); 
        fieldTable.add(new Pair<String, Object>("instanceId", instanceId) ); 

    }

    /**
     * The base class consumes its part of the buffer first. Each helper below then advances the
     * buffer, so swapping two lines would shift every later field.
     */
    public void read(EncodedBuffer buffer) {
        super.read(buffer);

        version = readShort( buffer );
        type = readShort( buffer );
        length = readShort( buffer );
        // Both identifiers are decoded as IP address values, which matches their IP_ADDRESS entry
        // in getFieldType.
        routerId = readIPAddress( buffer );
        areaId = readIPAddress( buffer );
        checksum = readShort( buffer );
        instanceId = readShort( buffer );
        // Runs only after every field is decoded, so the pairs hold the decoded values rather than
        // nulls.
        populateFieldTable();
    }

}
