/*
 * Decodes one router-interface entry from an encoded buffer, after the base class's part: a type
 * byte, a metric short, two int identifiers, and a neighbor address. read assigns the typed fields
 * in wire order and then copies them into a name/value list. Setters update both the field and the
 * matching list pair. The static methods expose the field order and each field's wire type so
 * callers can walk entries generically.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class OSPFv6RouterInterface extends Pdu {

    protected Byte type;
    protected Short metric;
    /**
     * These two identifiers are primitive ints and read as 0 before decoding. The remaining fields
     * are wrappers or references that stay null.
     */
    protected int intefaceId;
    protected int neighborInterfaceId;
    protected IPAddress neighborRouterId;

    /**
     * Name/value mirror of the fields in getOrderedFieldNames order. It is empty until read calls
     * populateFieldTable.
     */
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();


    public OSPFv6RouterInterface(IPCResponseFactory instance) {
        super(instance);


    }

    public Byte getType()
    {
        return type;
    }

    public void setType(Byte value)
    {
        this.type = value;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("type")) {
                fieldTable.set(i, new Pair<String, Object>("type", value) );
                return;
            }
        }
    }

    public Short getMetric()
    {
        return metric;
    }

    public void setMetric(Short value)
    {
        this.metric = value;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("metric")) {
                fieldTable.set(i, new Pair<String, Object>("metric", value) );
                return;
            }
        }
    }

    public int getIntefaceId()
    {
        return intefaceId;
    }

    /**
     * The int is autoboxed to Integer in the pair. The loop replaces the first entry named
     * "intefaceId" ignoring case and does nothing while the table is empty.
     */
    public void setIntefaceId(int value)
    {
        this.intefaceId = value;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("intefaceId")) {
                fieldTable.set(i, new Pair<String, Object>("intefaceId", value) );
                return;
            }
        }
    }

    public int getNeighborInterfaceId()
    {
        return neighborInterfaceId;
    }

    public void setNeighborInterfaceId(int value)
    {
        this.neighborInterfaceId = value;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("neighborInterfaceId")) {
                fieldTable.set(i, new Pair<String, Object>("neighborInterfaceId", value) );
                return;
            }
        }
    }

    public IPAddress getNeighborRouterId()
    {
        return neighborRouterId;
    }

    public void setNeighborRouterId(IPAddress value)
    {
        this.neighborRouterId = value;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("neighborRouterId")) {
                fieldTable.set(i, new Pair<String, Object>("neighborRouterId", value) );
                return;
            }
        }
    }

    /**
     * Returns a new list on each call, using the field names exactly as spelled in the class.
     */
    public static List<String> getOrderedFieldNames() {
        ArrayList<String> result = new ArrayList<String>();

        result.add("type");
        result.add("metric");
        result.add("intefaceId");
        result.add("neighborInterfaceId");
        result.add("neighborRouterId");

        return result;
    }

    /**
     * Case-sensitive lookup that returns null for unlisted names. For example, "metric" gives
     * SHORT but "Metric" gives null.
     */
    public static PtmpTypeValue getFieldType(String fieldName)
    {
        if (fieldName.equals("type"))
            return PtmpTypeValue.BYTE;
        if (fieldName.equals("metric"))
            return PtmpTypeValue.SHORT;
        if (fieldName.equals("intefaceId"))
            return PtmpTypeValue.INT;
        if (fieldName.equals("neighborInterfaceId"))
            return PtmpTypeValue.INT;
        if (fieldName.equals("neighborRouterId"))
            return PtmpTypeValue.IP_ADDRESS;


        return null;
    } // getFieldType()


    public void populateFieldTable() {
        fieldTable.add(new Pair<String, Object>("type", type) ); 
        fieldTable.add(new Pair<String, Object>("metric", metric) ); 
        fieldTable.add(new Pair<String, Object>("intefaceId", intefaceId) ); 
        fieldTable.add(new Pair<String, Object>("neighborInterfaceId", neighborInterfaceId) ); 
        fieldTable.add(new Pair<String, Object>("neighborRouterId", neighborRouterId) ); 

    }

    /**
     * After the base class reads, this consumes a byte, a short, two ints and an address, in that
     * order. Reordering the lines would shift every following value.
     */
    public void read(EncodedBuffer buffer) {
        super.read(buffer);

        type = readByte( buffer );
        metric = readShort( buffer );
        intefaceId = readInt( buffer );
        neighborInterfaceId = readInt( buffer );
        neighborRouterId = readIPAddress( buffer );
        // Fills the table only once all five values are decoded.
        populateFieldTable();
    }

}
