/*
 * Decodes one link-state request entry after the base PDU data: a type byte, an OSPFv3 type short,
 * a state ID, the advertising router and a version flag. read fills the fields in wire order and
 * then records them in a name/value table. getOrderedFieldNames and getFieldType describe the same
 * five fields statically, and each setter rewrites its matching table entry so the table follows
 * later changes.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class OSPFLSR extends Pdu {

    public OSPFLSR(IPCResponseFactory factory) {
        super(factory);
    }

    /**
     * Per-instance name/value pairs in the order of getOrderedFieldNames. populateFieldTable
     * appends to it without clearing.
     */
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

    protected Byte lsType;
    protected Short ospfv3LsType;
    protected IPAddress lsId;
    protected IPAddress advertisingRouter;
    protected boolean isOspfv3;

    public Byte getLsType() {
        return lsType;
    }

    /**
     * Every setter here follows one pattern: store the field, then overwrite the first table entry
     * whose name matches ignoring case. Before populateFieldTable runs, the table is empty and
     * only the field changes.
     */
    public void setLsType(Byte lsType) {
        this.lsType = lsType;
        for(int i=0; i<this.fieldTable.size(); i++) {
            Pair<String, Object> entry = this.fieldTable.get(i);
            if(entry.getFirst().equalsIgnoreCase("lsType")) {
                this.fieldTable.set(i, new Pair<String, Object>("lsType", lsType));
                return;
            }
        }
    }

    public Short getOspfv3LsType() {
        return ospfv3LsType;
    }

    public void setOspfv3LsType(Short ospfv3LsType) {
        this.ospfv3LsType = ospfv3LsType;
        for(int i=0; i<this.fieldTable.size(); i++) {
            Pair<String, Object> entry = this.fieldTable.get(i);
            if(entry.getFirst().equalsIgnoreCase("ospfv3LsType")) {
                this.fieldTable.set(i, new Pair<String, Object>("ospfv3LsType", ospfv3LsType));
                return;
            }
        }
    }

    public IPAddress getLsId() {
        return lsId;
    }

    public void setLsId(IPAddress lsId) {
        this.lsId = lsId;
        for(int i=0; i<this.fieldTable.size(); i++) {
            Pair<String, Object> entry = this.fieldTable.get(i);
            if(entry.getFirst().equalsIgnoreCase("lsId")) {
                this.fieldTable.set(i, new Pair<String, Object>("lsId", lsId));
                return;
            }
        }
    }

    public IPAddress getAdvertisingRouter() {
        return advertisingRouter;
    }

    public void setAdvertisingRouter(IPAddress advertisingRouter) {
        this.advertisingRouter = advertisingRouter;
        for(int i=0; i<this.fieldTable.size(); i++) {
            Pair<String, Object> entry = this.fieldTable.get(i);
            if(entry.getFirst().equalsIgnoreCase("advertisingRouter")) {
                this.fieldTable.set(i, new Pair<String, Object>("advertisingRouter", advertisingRouter));
                return;
            }
        }
    }

    public boolean getIsOspfv3() {
        return isOspfv3;
    }

    /**
     * The primitive boolean is boxed to Boolean when it is stored in the table.
     */
    public void setIsOspfv3(boolean isOspfv3) {
        this.isOspfv3 = isOspfv3;
        for(int i=0; i<this.fieldTable.size(); i++) {
            Pair<String, Object> entry = this.fieldTable.get(i);
            if(entry.getFirst().equalsIgnoreCase("isOspfv3")) {
                this.fieldTable.set(i, new Pair<String, Object>("isOspfv3", isOspfv3));
                return;
            }
        }
    }


    /**
     * Returns a fresh list on each call, so callers may modify it. The order matches both read and
     * populateFieldTable.
     */
    public static List<String> getOrderedFieldNames() {
        ArrayList<String> fieldNames = new ArrayList<String>();
        fieldNames.add("lsType");
        fieldNames.add("ospfv3LsType");
        fieldNames.add("lsId");
        fieldNames.add("advertisingRouter");
        fieldNames.add("isOspfv3");
        return fieldNames;
    }

    /**
     * Uses equals, so lookup is case-sensitive, unlike the setters' search. getFieldType("lsType")
     * returns BYTE, while getFieldType("LsType") and any unknown name return null.
     */
    public static PtmpTypeValue getFieldType(String name) {
        if(name.equals("lsType")) {
            return PtmpTypeValue.BYTE;
        }
        if(name.equals("ospfv3LsType")) {
            return PtmpTypeValue.SHORT;
        }
        if(name.equals("lsId")) {
            return PtmpTypeValue.IP_ADDRESS;
        }
        if(name.equals("advertisingRouter")) {
            return PtmpTypeValue.IP_ADDRESS;
        }
        if(name.equals("isOspfv3")) {
            return PtmpTypeValue.BOOL;
        }
        return null;
    }

    /**
     * Appends one pair per field, so the fields must already hold their values, as read ensures by
     * calling this last.
     */
    public void populateFieldTable() {
        this.fieldTable.add(new Pair<>("lsType",lsType));
        this.fieldTable.add(new Pair<>("ospfv3LsType",ospfv3LsType));
        this.fieldTable.add(new Pair<>("lsId",lsId));
        this.fieldTable.add(new Pair<>("advertisingRouter",advertisingRouter));
        this.fieldTable.add(new Pair<>("isOspfv3",isOspfv3));
    }

    /**
     * Consumes the base PDU data first, then the five fields in this fixed order. Swapping two
     * reads would decode every later field from the wrong bytes.
     */
    public void read(EncodedBuffer buffer) {
        super.read(buffer);
        this.lsType = readByte(buffer);
        this.ospfv3LsType = readShort(buffer);
        this.lsId = readIPAddress(buffer);
        this.advertisingRouter = readIPAddress(buffer);
        // Both type fields are read whatever isOspfv3 holds, so each encoded entry must carry
        // both.
        this.isOspfv3 = readBoolean(buffer);
        populateFieldTable();
    }
}
