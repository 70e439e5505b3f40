/*
 * Decodes a CDP voice VLAN entry: after the parent read consumes the type and length, one int is
 * read as the VLAN and added to this class's own field table.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class CDPVoipVlan extends CDPTypeLengthValue {
    // Member Data
    protected int vlan;


    //ctor
    public CDPVoipVlan(IPCResponseFactory factory) {
        super(factory);
    }

    public int getVlan() {
        return vlan;
    }
    public void setVlan(int vlan) {
        this.vlan = vlan;
        for (int i = 0; i < fieldTable.size(); ++i) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("vlan")) {
                // The int is boxed to Integer inside the pair.
                fieldTable.set(i, new Pair("vlan", this.vlan));
                break;
            }
        }
    }


    public static List<String> getOrderedFieldNames() {
        ArrayList<String> names = new ArrayList<String>();
        names.add("vlan");
        return names;
    }
    public static PtmpTypeValue getFieldType(String fieldName) {
        if (fieldName.equals("vlan")){
            // Reported as INT, matching the readInt used in read; any other name gives null.
            return PtmpTypeValue.INT;
        }
        return null;
    }


    public void populateFieldTable() {
        fieldTable.add(new Pair("vlan", this.vlan));
    }
    private  ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair <String, PtmpTypeValue>>();

    public void read(EncodedBuffer decoder) {
        super.read(decoder);
        this.vlan = readInt(decoder);

        populateFieldTable();
    }
}
