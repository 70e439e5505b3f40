/*
 * Models a parameters TLV that adds five one-byte K values, a reserved byte and a two-byte hold
 * time to the length and type that EIGRPTlv holds. read decodes the inherited fields first, then
 * these seven in declaration order, and then appends each of them to a private name/value field
 * table. Each setter writes its field and then rewrites the first table entry with a matching
 * name, so the getters and the table agree only once the table has been populated. The static
 * methods describe the same seven fields by name and PTMP type, for code that walks them
 * generically.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class EIGRPParameters extends EIGRPTlv{

    protected Byte k1;
    protected Byte k2;
    protected Byte k3;
    protected Byte k4;
    protected Byte k5;
    protected Byte reserved;
    protected Short holdTime;

    /**
     * Name/value pairs in wire order, filled only by populateFieldTable. It stays empty for an
     * object that was built with the constructor and never read, and it is a separate list from
     * the private table of the same name in EIGRPTlv.
     */
    private ArrayList<Pair<String,Object>> fieldTable = new ArrayList<Pair<String,Object>>();
    private  static ArrayList<Pair<String,PtmpTypeValue>> typeTable = new ArrayList<Pair<String,PtmpTypeValue>>();

    public EIGRPParameters(IPCResponseFactory factory) {
        super(factory);
    }
    
    public Byte getK1() {
        return k1;
    }
    
    public void setK1(Byte k1) {
        //update the local variable
        this.k1 = k1;

        //update the field table
        for(int i = 0; i < fieldTable.size(); i++) {
            // The name match ignores case and stops at the first hit. With an empty table the loop
            // does nothing, so only the field changes. setK2 through setHoldTime repeat this
            // pattern with their own names.
            if(fieldTable.get(i).getFirst().equalsIgnoreCase("k1")) {
                fieldTable.set(i, new Pair<String,Object>("k1", k1));
                return;
            }
        }
    }

    public Byte getK2() {
        return k2;
    }
    
    public void setK2(Byte k2) {
        //update the local variable
        this.k2 = k2;

        //update the field table
        for(int i = 0; i < fieldTable.size(); i++) {
            if(fieldTable.get(i).getFirst().equalsIgnoreCase("k2")) {
                fieldTable.set(i, new Pair<String,Object>("k2", k2));
                return;
            }
        }
    }

    public Byte getK3() {
        return k3;
    }
    
    public void setK3(Byte k3) {
        //update the local variable
        this.k3 = k3;

        //update the field table
        for(int i = 0; i < fieldTable.size(); i++) {
            if(fieldTable.get(i).getFirst().equalsIgnoreCase("k3")) {
                fieldTable.set(i, new Pair<String,Object>("k3", k3));
                return;
            }
        }
    }

    public Byte getK4() {
        return k4;
    }
    
    public void setK4(Byte k4) {
        //update the local variable
        this.k4 = k4;

        //update the field table
        for(int i = 0; i < fieldTable.size(); i++) {
            if(fieldTable.get(i).getFirst().equalsIgnoreCase("k4")) {
                fieldTable.set(i, new Pair<String,Object>("k4", k4));
                return;
            }
        }
    }

    public Byte getK5() {
        return k5;
    }
    
    public void setK5(Byte k5) {
        //update the local variable
        this.k5 = k5;

        //update the field table
        for(int i = 0; i < fieldTable.size(); i++) {
            if(fieldTable.get(i).getFirst().equalsIgnoreCase("k5")) {
                fieldTable.set(i, new Pair<String,Object>("k5", k5));
                return;
            }
        }
    }

    public Byte getReserved() {
        return reserved;
    }
    
    public void setReserved(Byte reserved) {
        //update the local variable
        this.reserved = reserved;

        //update the field table
        for(int i = 0; i < fieldTable.size(); i++) {
            if(fieldTable.get(i).getFirst().equalsIgnoreCase("reserved")) {
                fieldTable.set(i, new Pair<String,Object>("reserved", reserved));
                return;
            }
        }
    }

    public Short getHoldTime() {
        return holdTime;
    }
    
    public void setHoldTime(Short holdTime) {
        //update the local variable
        this.holdTime = holdTime;

        //update the field table
        for(int i = 0; i < fieldTable.size(); i++) {
            if(fieldTable.get(i).getFirst().equalsIgnoreCase("holdTime")) {
                fieldTable.set(i, new Pair<String,Object>("holdTime", holdTime));
                return;
            }
        }
    }



    /**
     * Returns a new list on each call, in the same order that read decodes the fields, so a caller
     * may modify it without affecting later calls.
     */
    public static List<String> getOrderedFieldNames() {
        ArrayList<String> fieldNames = new ArrayList<String>();

        fieldNames.add("k1");
        fieldNames.add("k2");
        fieldNames.add("k3");
        fieldNames.add("k4");
        fieldNames.add("k5");
        fieldNames.add("reserved");
        fieldNames.add("holdTime");

        return fieldNames;
    }

    
    /**
     * Matches names exactly and case-sensitively, unlike the setters' table lookup: "holdTime"
     * gives SHORT, but "holdtime" falls through to null, as does an inherited name such as
     * "length". A null name throws NullPointerException from equals.
     */
    public static PtmpTypeValue getFieldType(String  name) {
        if(name.equals("k1")) {
           return PtmpTypeValue.BYTE;
        }
        else if(name.equals("k2")) {
           return PtmpTypeValue.BYTE;
        }
        else if(name.equals("k3")) {
           return PtmpTypeValue.BYTE;
        }
        else if(name.equals("k4")) {
           return PtmpTypeValue.BYTE;
        }
        else if(name.equals("k5")) {
           return PtmpTypeValue.BYTE;
        }
        else if(name.equals("reserved")) {
           return PtmpTypeValue.BYTE;
        }
        else if(name.equals("holdTime")) {
           return PtmpTypeValue.SHORT;
        }

        return null;
    }

    /**
     * Appends one pair per field holding its current value, which may be null. Entries already in
     * the table are kept, not replaced.
     */
    @Override
    public void populateFieldTable() {

        //add the local fields to the table

        fieldTable.add(new Pair<String,Object>("k1", k1));

        fieldTable.add(new Pair<String,Object>("k2", k2));

        fieldTable.add(new Pair<String,Object>("k3", k3));

        fieldTable.add(new Pair<String,Object>("k4", k4));

        fieldTable.add(new Pair<String,Object>("k5", k5));

        fieldTable.add(new Pair<String,Object>("reserved", reserved));

        fieldTable.add(new Pair<String,Object>("holdTime", holdTime));
    }

    /**
     * Consumes the inherited header first, then six single bytes and one short, so the order here
     * must match the sender's layout; swapping two reads would shift every later field.
     */
    @Override
    public void read(EncodedBuffer buffer) {

        //read the parent fields
        super.read(buffer);

        //read the local variable
        k1 = readByte(buffer);
        k2 = readByte(buffer);
        k3 = readByte(buffer);
        k4 = readByte(buffer);
        k5 = readByte(buffer);
        reserved = readByte(buffer);
        holdTime = readShort(buffer);

        //we have to populate the table after the fields are read in
        populateFieldTable();
    }

}
