/*
 * Base for the TLV records. It adds a short length and a short type to the Pdu fields and keeps
 * them in a private name/value table. read decodes the Pdu part, then length and type, then
 * populates the table; subclasses call it through super.read before decoding their own fields. The
 * setters update the field and, when present, the matching table entry, and the static methods
 * list the two fields and their PTMP types.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class EIGRPTlv extends Pdu{

    protected Short length;
    protected Short type;

    /**
     * Private to this class, so a subclass's fieldTable is a separate list, and setLength and
     * setType never touch it.
     */
    private ArrayList<Pair<String,Object>> fieldTable = new ArrayList<Pair<String,Object>>();
    private  static ArrayList<Pair<String,PtmpTypeValue>> typeTable = new ArrayList<Pair<String,PtmpTypeValue>>();

    public EIGRPTlv(IPCResponseFactory factory) {
        super(factory);
    }
    
    public Short getLength() {
        return length;
    }
    
    public void setLength(Short length) {
        //update the local variable
        this.length = length;

        //update the field table
        for(int i = 0; i < fieldTable.size(); i++) {
            if(fieldTable.get(i).getFirst().equalsIgnoreCase("length")) {
                fieldTable.set(i, new Pair<String,Object>("length", length));
                return;
            }
        }
    }

    public Short getType() {
        return type;
    }
    
    public void setType(Short type) {
        //update the local variable
        this.type = type;

        //update the field table
        for(int i = 0; i < fieldTable.size(); i++) {
            if(fieldTable.get(i).getFirst().equalsIgnoreCase("type")) {
                fieldTable.set(i, new Pair<String,Object>("type", type));
                return;
            }
        }
    }



    public static List<String> getOrderedFieldNames() {
        ArrayList<String> fieldNames = new ArrayList<String>();

        fieldNames.add("length");
        fieldNames.add("type");

        return fieldNames;
    }

    
    public static PtmpTypeValue getFieldType(String  name) {
        if(name.equals("length")) {
           return PtmpTypeValue.SHORT;
        }
        else if(name.equals("type")) {
           return PtmpTypeValue.SHORT;
        }

        return null;
    }

    @Override
    public void populateFieldTable() {

        //add the local fields to the table

        fieldTable.add(new Pair<String,Object>("length", length));

        fieldTable.add(new Pair<String,Object>("type", type));
    }

    /**
     * populateFieldTable can be overridden. On a subclass instance, the call at the end of this
     * method runs the subclass version, before the subclass has read its own fields.
     */
    @Override
    public void read(EncodedBuffer buffer) {

        //read the parent fields
        super.read(buffer);

        //read the local variable
        length = readShort(buffer);
        type = readShort(buffer);

        //we have to populate the table after the fields are read in
        populateFieldTable();
    }

}
