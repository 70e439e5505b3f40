/*
 * Holds an OSPFv3 hello packet decoded from an encoded buffer, plus a list of name and value pairs
 * that mirrors its nine fields. read fills the fields in wire order after the inherited packet
 * fields, then copies them into the table through populateFieldTable. Each setter updates its
 * field and then the first table entry whose name matches case-insensitively, so the table tracks
 * later edits only once it has been populated. getOrderedFieldNames and getFieldType describe the
 * same nine fields by name and wire type without needing an instance.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class OSPFv3HelloPacket extends OSPFPacket {
    protected int interfaceId;
    protected Short helloInterval;
    protected int optionV3;
    protected Byte priority;
    protected Short deadInterval;
    protected IPAddress designatedRouter;
    protected IPAddress backupDesignatedRouter;
    protected int neighborSize;
    protected List<IPAddress> neighbors;
    /**
     * Per-instance list of field name and current value pairs, empty until populateFieldTable
     * runs; its entry order follows populateFieldTable.
     */
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();
    public OSPFv3HelloPacket(IPCResponseFactory factory) {
        super(factory);

    }

    public int getInterfaceId() { return interfaceId; }
    /**
     * Stores the value, then scans the table for the entry named interfaceId and replaces that
     * whole pair with a new one holding the boxed int; the loop stops at the first match, and with
     * an empty table nothing but the field changes.
     */
    public void setInterfaceId(int interfaceId) {
        this.interfaceId = interfaceId;
        for (int x=0; x<fieldTable.size(); x++) {
            if (fieldTable.get(x).getFirst().equalsIgnoreCase("interfaceId")) {
                fieldTable.set(x, new Pair<String, Object>("interfaceId", interfaceId));
                break;
            }
        }

    }

    public Short getHelloInterval() { return helloInterval; }
    /**
     * Same pattern as the other setters; a null Short is accepted and stored as a null table
     * value.
     */
    public void setHelloInterval(Short helloInterval) {
        this.helloInterval = helloInterval;
        for (int x=0; x<fieldTable.size(); x++) {
            if (fieldTable.get(x).getFirst().equalsIgnoreCase("helloInterval")) {
                fieldTable.set(x, new Pair<String, Object>("helloInterval", helloInterval));
                break;
            }
        }

    }

    public int getOptionV3() { return optionV3; }
    public void setOptionV3(int optionV3) {
        this.optionV3 = optionV3;
        for (int x=0; x<fieldTable.size(); x++) {
            if (fieldTable.get(x).getFirst().equalsIgnoreCase("optionV3")) {
                fieldTable.set(x, new Pair<String, Object>("optionV3", optionV3));
                break;
            }
        }

    }

    public Byte getPriority() { return priority; }
    public void setPriority(Byte priority) {
        this.priority = priority;
        for (int x=0; x<fieldTable.size(); x++) {
            if (fieldTable.get(x).getFirst().equalsIgnoreCase("priority")) {
                fieldTable.set(x, new Pair<String, Object>("priority", priority));
                break;
            }
        }

    }

    public Short getDeadInterval() { return deadInterval; }
    public void setDeadInterval(Short deadInterval) {
        this.deadInterval = deadInterval;
        for (int x=0; x<fieldTable.size(); x++) {
            if (fieldTable.get(x).getFirst().equalsIgnoreCase("deadInterval")) {
                fieldTable.set(x, new Pair<String, Object>("deadInterval", deadInterval));
                break;
            }
        }

    }

    public IPAddress getDesignatedRouter() { return designatedRouter; }
    public void setDesignatedRouter(IPAddress designatedRouter) {
        this.designatedRouter = designatedRouter;
        for (int x=0; x<fieldTable.size(); x++) {
            if (fieldTable.get(x).getFirst().equalsIgnoreCase("designatedRouter")) {
                fieldTable.set(x, new Pair<String, Object>("designatedRouter", designatedRouter));
                break;
            }
        }

    }

    public IPAddress getBackupDesignatedRouter() { return backupDesignatedRouter; }
    public void setBackupDesignatedRouter(IPAddress backupDesignatedRouter) {
        this.backupDesignatedRouter = backupDesignatedRouter;
        for (int x=0; x<fieldTable.size(); x++) {
            if (fieldTable.get(x).getFirst().equalsIgnoreCase("backupDesignatedRouter")) {
                fieldTable.set(x, new Pair<String, Object>("backupDesignatedRouter", backupDesignatedRouter));
                break;
            }
        }

    }

    public int getNeighborSize() { return neighborSize; }
    public void setNeighborSize(int neighborSize) {
        this.neighborSize = neighborSize;
        for (int x=0; x<fieldTable.size(); x++) {
            if (fieldTable.get(x).getFirst().equalsIgnoreCase("neighborSize")) {
                fieldTable.set(x, new Pair<String, Object>("neighborSize", neighborSize));
                break;
            }
        }

    }

    public List<IPAddress> getNeighbors() { return neighbors; }
    /**
     * The field keeps the list reference passed in, not a copy, so later changes to that list show
     * through getNeighbors.
     */
    public void setNeighbors(List<IPAddress> neighbors) {
        this.neighbors = neighbors;
        for (int x=0; x<fieldTable.size(); x++) {
            if (fieldTable.get(x).getFirst().equalsIgnoreCase("neighbors")) {
                fieldTable.set(x, new Pair<String, Object>("neighbors", neighbors));
                break;
            }
        }

    }

    /**
     * Returns a new list on each call, in the same order read consumes the fields, for example
     * interfaceId first and neighbors ninth.
     */
    public static List<String> getOrderedFieldNames() {
        ArrayList<String> result = new ArrayList<String>();
        result.add("interfaceId");
        result.add("helloInterval");
        result.add("optionV3");
        result.add("priority");
        result.add("deadInterval");
        result.add("designatedRouter");
        result.add("backupDesignatedRouter");
        result.add("neighborSize");
        result.add("neighbors");
        return result;
    }

    /**
     * Matches names exactly and case-sensitively, unlike the setters' table lookup; an unknown
     * name such as Priority returns null. The neighbor list is reported as DATA, its counter as
     * INT.
     */
    public static PtmpTypeValue getFieldType(String name) {
        if (name.equals("interfaceId")) {
            return PtmpTypeValue.INT;
        }
        if (name.equals("helloInterval")) {
            return PtmpTypeValue.SHORT;
        }
        if (name.equals("optionV3")) {
            return PtmpTypeValue.INT;
        }
        if (name.equals("priority")) {
            return PtmpTypeValue.BYTE;
        }
        if (name.equals("deadInterval")) {
            return PtmpTypeValue.SHORT;
        }
        if (name.equals("designatedRouter")) {
            return PtmpTypeValue.IP_ADDRESS;
        }
        if (name.equals("backupDesignatedRouter")) {
            return PtmpTypeValue.IP_ADDRESS;
        }
        if (name.equals("neighborSize")) {
            return PtmpTypeValue.INT;
        }
        if (name.equals("neighbors")) {
            return PtmpTypeValue.DATA;
        }
        return null;
    }
    /**
     * Appends one pair per field in wire order, boxing primitives; wrapper fields that are still
     * null, such as priority before any read, are stored as null values.
     */
    public void populateFieldTable() {
        fieldTable.add(new Pair<String, Object>("interfaceId", interfaceId));
        fieldTable.add(new Pair<String, Object>("helloInterval", helloInterval));
        fieldTable.add(new Pair<String, Object>("optionV3", optionV3));
        fieldTable.add(new Pair<String, Object>("priority", priority));
        fieldTable.add(new Pair<String, Object>("deadInterval", deadInterval));
        fieldTable.add(new Pair<String, Object>("designatedRouter", designatedRouter));
        fieldTable.add(new Pair<String, Object>("backupDesignatedRouter", backupDesignatedRouter));
        fieldTable.add(new Pair<String, Object>("neighborSize", neighborSize));
        fieldTable.add(new Pair<String, Object>("neighbors", neighbors));
    }

    /**
     * Fixed read order: int, short, int, byte, short, two addresses, int, then a vector; any
     * change must match the sender's layout.
     */
    public void read(EncodedBuffer ebuf) {
        super.read(ebuf);
        this.interfaceId = this.readInt(ebuf);
        this.helloInterval = this.readShort(ebuf);
        this.optionV3 = this.readInt(ebuf);
        this.priority = this.readByte(ebuf);
        this.deadInterval = this.readShort(ebuf);
        this.designatedRouter = this.readIPAddress(ebuf);
        this.backupDesignatedRouter = this.readIPAddress(ebuf);
        // The stored neighborSize comes straight from the buffer; the list below takes its length
        // from the vector instead.
        this.neighborSize = this.readInt(ebuf);
        List tempNeighbors = this.readVector(ebuf);
        // A new list replaces any earlier one, and each vector element is cast to IPAddress, so an
        // element of another type throws ClassCastException.
        this.neighbors = new ArrayList<IPAddress>();
        for (Object o : tempNeighbors) {
            this.neighbors.add((IPAddress)o);
        }
        // Runs last so the table captures the values just decoded.
        this.populateFieldTable();

    }
}
