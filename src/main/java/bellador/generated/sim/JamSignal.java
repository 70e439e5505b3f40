/*
 * Represents a PDU with no fields of its own: read only lets the Pdu superclass consume its part
 * of the buffer, and the field list, type lookup and table stay empty.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Pdu that represents the jam signal sent when a collision is detected. It carries no fields.
 */
public class JamSignal extends Pdu {

	//================================ JamSignal Fields ================================//

    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();

    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();


    // =============================== JamSignal Methods =============================//

    public JamSignal(IPCResponseFactory factory) {
        super(factory);
    }

    public static List<String> getOrderedFieldNames() {
        ArrayList<String> fields = new ArrayList<String>();
        return fields;
    }


    /**
     * Returns null for every name, since no field is declared.
     */
    public static PtmpTypeValue getFieldType(String fieldName) {
        return null;
    }


    @Override
    public void populateFieldTable() {
    }

    @Override
	public void read(EncodedBuffer buffer) {
        // populateFieldTable adds nothing here, so the table stays empty after read.
        super.read(buffer);
        populateFieldTable();
	}

}
