/*
 * Describes a data type with no fields. The ordered name list is empty, getFieldType gives null
 * for every name, populateFieldTable adds nothing, and read consumes nothing from the buffer and
 * does not call IPCData's read.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCData;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class  Signal extends  IPCData {

    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();
    public Signal(IPCResponseFactory factory) {
        super(factory);

    }



    /**
     * Returns a new empty list on each call, so callers iterating it do nothing.
     */
    public static List<String> getOrderedFieldNames() {
        ArrayList<String> rv = new ArrayList<String>();


        return rv;
    }

    public static PtmpTypeValue getFieldType(String fieldName) {
        return null;
    }

    public void populateFieldTable() {
    }

    public void read(EncodedBuffer buffer) {
        // Signal has no fields; a subclass's read fills its own table once its fields are read.

    }
}
