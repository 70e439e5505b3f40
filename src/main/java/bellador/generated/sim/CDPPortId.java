/*
 * Decodes a CDP port-identifier entry. The parent read takes the type and length, then one string
 * is read and recorded in this class's own name/value field table. The setter keeps that table in
 * step with the field, and the static methods describe the single field by name and wire type.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class CDPPortId extends CDPTypeLengthValue {
    // Member Data
    protected String cdpPortId;


    //ctor
    public CDPPortId(IPCResponseFactory factory) {
        super(factory);
    }

    public String getCdpPortId() {
        return cdpPortId;
    }
    public void setCdpPortId(String cdpPortId) {
        this.cdpPortId = cdpPortId;
        // Before read or populateFieldTable has run, the table is empty, so only the field
        // changes. After that, the first entry whose name matches, ignoring case, is replaced.
        for (int i = 0; i < fieldTable.size(); ++i) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("cdpPortId")) {
                fieldTable.set(i, new Pair("cdpPortId", this.cdpPortId));
                break;
            }
        }
    }


    public static List<String> getOrderedFieldNames() {
        ArrayList<String> names = new ArrayList<String>();
        names.add("cdpPortId");
        return names;
    }
    public static PtmpTypeValue getFieldType(String fieldName) {
        if (fieldName.equals("cdpPortId")){
            return PtmpTypeValue.STRING;
        }
        return null;
    }


    public void populateFieldTable() {
        fieldTable.add(new Pair("cdpPortId", this.cdpPortId));
    }
    private  ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair <String, PtmpTypeValue>>();

    public void read(EncodedBuffer decoder) {
        super.read(decoder);
        this.cdpPortId = readString(decoder);

        populateFieldTable();
    }
}
