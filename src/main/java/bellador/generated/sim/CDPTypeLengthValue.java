/*
 * Base for CDP entries: read decodes the Pdu part, then two shorts, type and length, in that
 * order, and records them in a field table private to this class. Subclasses call this read first
 * and then decode their own value, so each level keeps its own table.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class CDPTypeLengthValue extends Pdu {
    // Member Data
    protected Short cdpType;
    protected Short cdpLength;


    //ctor
    public CDPTypeLengthValue(IPCResponseFactory factory) {
        super(factory);
    }

    public Short getCdpType() {
        return cdpType;
    }
    public void setCdpType(Short cdpType) {
        this.cdpType = cdpType;
        // Only touches an entry already added by read; each read appends new entries, so a later
        // set updates only the first match.
        for (int i = 0; i < fieldTable.size(); ++i) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("cdpType")) {
                fieldTable.set(i, new Pair("cdpType", this.cdpType));
                break;
            }
        }
    }

    public Short getCdpLength() {
        return cdpLength;
    }
    public void setCdpLength(Short cdpLength) {
        this.cdpLength = cdpLength;
        for (int i = 0; i < fieldTable.size(); ++i) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("cdpLength")) {
                fieldTable.set(i, new Pair("cdpLength", this.cdpLength));
                break;
            }
        }
    }


    /**
     * The order matches the read sequence, with cdpType before cdpLength.
     */
    public static List<String> getOrderedFieldNames() {
        ArrayList<String> names = new ArrayList<String>();
        names.add("cdpType");
        names.add("cdpLength");
        return names;
    }
    public static PtmpTypeValue getFieldType(String fieldName) {
        if (fieldName.equals("cdpType")){
            return PtmpTypeValue.SHORT;
        }
        if (fieldName.equals("cdpLength")){
            return PtmpTypeValue.SHORT;
        }
        return null;
    }


    public void populateFieldTable() {
        populateCdpFieldTable();
    }

    private void populateCdpFieldTable() {
        fieldTable.add(new Pair("cdpType", this.cdpType));
        fieldTable.add(new Pair("cdpLength", this.cdpLength));
    }
    private  ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair <String, PtmpTypeValue>>();

    public void read(EncodedBuffer decoder) {
        super.read(decoder);
        this.cdpType = readShort(decoder);
        this.cdpLength = readShort(decoder);

        // Calls the private helper instead of populateFieldTable. A subclass override would be
        // reached by dynamic dispatch here, before the subclass has read its own field. That would
        // add the subclass entry while its value is still unset and leave type and length out of
        // this table.
        populateCdpFieldTable();
    }
}
