package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds no fields of its own; it only passes reading through to the parent and gives subclasses an
 * empty table hook.
 */
public class OSPFv6LSA extends OSPFLSA {
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

    public OSPFv6LSA(IPCResponseFactory f) {
        super(f);
    }


    /**
     * Empty because this level adds no fields.
     */
    public static List<String>  getOrderedFieldNames() {
        /**
         * Orders the field names based on their
         * order in the message.
         */
        List<String> orderedNames = new ArrayList<String>();
        
        
        return orderedNames;
    }
    
    /**
     * Always null, since this level defines no fields.
     */
    public static PtmpTypeValue getFieldType(String fieldName) {
        /**
         * Returns the field type based on the fieldName
         */

        return null;
    }

    /**
     * Subclasses override this to add their own entries; here it does nothing.
     */
    public void populateFieldTable() {
    }

    @Override
    public void read(EncodedBuffer buffer) {
        super.read(buffer);
        
        // This level has no fields; a subclass's read fills its own table once its fields are read.
    }
}
