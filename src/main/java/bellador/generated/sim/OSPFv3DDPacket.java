/*
 * Extends a database description packet with one int option field and a name-to-value table
 * holding it. Decoding reads the inherited fields, then the option, then fills the table; the
 * setter writes the field and, if the table already has an entry named optionV3, replaces that
 * entry too. Static methods describe the field name and its wire type.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class OSPFv3DDPacket extends OSPFDDPacket {
    protected int optionV3;
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();
    public OSPFv3DDPacket(IPCResponseFactory factory) {
        super(factory);

    }

    public int getOptionV3() { return optionV3; }
    /**
     * Before read or populateFieldTable has run the table is empty, so only the field itself
     * changes.
     */
    public void setOptionV3(int optionV3) {
        this.optionV3 = optionV3;
        for (int x=0; x<fieldTable.size(); x++) {
            if (fieldTable.get(x).getFirst().equalsIgnoreCase("optionV3")) {
                fieldTable.set(x, new Pair<String, Object>("optionV3", optionV3));
                break;
            }
        }

    }

    public static List<String> getOrderedFieldNames() {
        ArrayList<String> result = new ArrayList<String>();
        result.add("optionV3");
        return result;
    }

    public static PtmpTypeValue getFieldType(String name) {
        if (name.equals("optionV3")) {
            return PtmpTypeValue.INT;
        }
        return null;
    }
    public void populateFieldTable() {
        fieldTable.add(new Pair<String, Object>("optionV3", optionV3));
    }

    public void read(EncodedBuffer ebuf) {
        super.read(ebuf);
        this.optionV3 = this.readInt(ebuf);
        this.populateFieldTable();

    }
}
