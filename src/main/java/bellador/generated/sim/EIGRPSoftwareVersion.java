/*
 * Models a TLV that carries two short version numbers after the length and type decoded by
 * EIGRPTlv. read decodes the parent fields, then iosVersion and eigrpVersion in that order, and
 * then appends both to a private name/value table. The setters keep each field and its first
 * matching table entry in step. The static methods describe the two fields by name and PTMP type,
 * in the same order.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class EIGRPSoftwareVersion extends EIGRPTlv{

    protected Short iosVersion;
    protected Short eigrpVersion;

    private ArrayList<Pair<String,Object>> fieldTable = new ArrayList<Pair<String,Object>>();
    private  static ArrayList<Pair<String,PtmpTypeValue>> typeTable = new ArrayList<Pair<String,PtmpTypeValue>>();

    public EIGRPSoftwareVersion(IPCResponseFactory factory) {
        super(factory);
    }
    
    public Short getIosVersion() {
        return iosVersion;
    }
    
    public void setIosVersion(Short iosVersion) {
        //update the local variable
        this.iosVersion = iosVersion;

        //update the field table
        for(int i = 0; i < fieldTable.size(); i++) {
            // The match ignores case and takes the first entry only. Before the table is populated
            // nothing is found and only the field changes. setEigrpVersion works the same way.
            if(fieldTable.get(i).getFirst().equalsIgnoreCase("iosVersion")) {
                fieldTable.set(i, new Pair<String,Object>("iosVersion", iosVersion));
                return;
            }
        }
    }

    public Short getEigrpVersion() {
        return eigrpVersion;
    }
    
    public void setEigrpVersion(Short eigrpVersion) {
        //update the local variable
        this.eigrpVersion = eigrpVersion;

        //update the field table
        for(int i = 0; i < fieldTable.size(); i++) {
            if(fieldTable.get(i).getFirst().equalsIgnoreCase("eigrpVersion")) {
                fieldTable.set(i, new Pair<String,Object>("eigrpVersion", eigrpVersion));
                return;
            }
        }
    }



    public static List<String> getOrderedFieldNames() {
        ArrayList<String> fieldNames = new ArrayList<String>();

        fieldNames.add("iosVersion");
        fieldNames.add("eigrpVersion");

        return fieldNames;
    }

    
    /**
     * Exact, case-sensitive match. Names of inherited fields such as "type" return null here.
     */
    public static PtmpTypeValue getFieldType(String  name) {
        if(name.equals("iosVersion")) {
           return PtmpTypeValue.SHORT;
        }
        else if(name.equals("eigrpVersion")) {
           return PtmpTypeValue.SHORT;
        }

        return null;
    }

    /**
     * Adds entries without removing earlier ones, so each call lengthens the table by two.
     */
    @Override
    public void populateFieldTable() {

        //add the local fields to the table

        fieldTable.add(new Pair<String,Object>("iosVersion", iosVersion));

        fieldTable.add(new Pair<String,Object>("eigrpVersion", eigrpVersion));
    }

    @Override
    public void read(EncodedBuffer buffer) {

        //read the parent fields
        super.read(buffer);

        //read the local variable
        iosVersion = readShort(buffer);
        eigrpVersion = readShort(buffer);

        //we have to populate the table after the fields are read in
        populateFieldTable();
    }

}
