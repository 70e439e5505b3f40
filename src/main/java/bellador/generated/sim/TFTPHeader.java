package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.generated.enums.TFTPType;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")

public class TFTPHeader extends Pdu {

    /* a list of pairs matching the field names to the field values */
    private java.util.ArrayList<Pair<String,Object>> fieldTable = new java.util.ArrayList<Pair<String,Object>>();

    /* a list of pairs matching the field names to the field PTMP types */
    private static java.util.ArrayList<Pair<String,bellador.generated.enums.PtmpTypeValue>> typeTable = new java.util.ArrayList<Pair<String,bellador.generated.enums.PtmpTypeValue>>();

    /*
     * fields
     */
    protected TFTPType type;


    public TFTPHeader(IPCResponseFactory factory) {

        super(factory);

    }


    public TFTPType getType() {
        return this.type;
    }

    public void setType(TFTPType type) {
        this.type = type;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("type")) {
                fieldTable.set(i, new Pair<String,Object>("type", type));
                break;
            }
        }

    }


	/**
	 * Returns the ordered field names.
	 */
	public static List<String> getOrderedFieldNames() {
		List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("type");
		return fieldNames;
	}
    
	
	/**
	 * Returns the type of the field.
	 */
	public static PtmpTypeValue getFieldType(String name) {
		if (name.equals("type"))
			return PtmpTypeValue.DATA;
		return null;
	}
    
	
	/**
	 * Fills the local field table with the current field values.
	 */
	public void populateFieldTable() {
		// generate pairs from the fields
        
        this.fieldTable.add(new Pair<String,Object>("type", this.type));
    }
    

    /**
     * Pdu's fields precede the type on the wire, so super.read must run first.
     */
    public void read(EncodedBuffer stream) {
        super.read(stream);
        // The int is turned into a TFTPType through fromIntValue. Every subclass reads its own
        // fields after this value.
        this.type = TFTPType.fromIntValue(readInt(stream));
        
        // Each subclass keeps a separate private fieldTable, so this one only ever holds "type".
        populateFieldTable();
    }

}
