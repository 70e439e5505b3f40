package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")

public class TFTPResponse extends TFTPHeader {

    /* a list of pairs matching the field names to the field values */
    private java.util.ArrayList<Pair<String,Object>> fieldTable = new java.util.ArrayList<Pair<String,Object>>();

    /* a list of pairs matching the field names to the field PTMP types */
    private static java.util.ArrayList<Pair<String,bellador.generated.enums.PtmpTypeValue>> typeTable = new java.util.ArrayList<Pair<String,bellador.generated.enums.PtmpTypeValue>>();

    /*
     * fields
     */
    protected int blockNo;


    public TFTPResponse(IPCResponseFactory factory) {

        super(factory);

    }


    public int getBlockNo() {
        return this.blockNo;
    }

    public void setBlockNo(int blockNo) {
        this.blockNo = blockNo;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("blockNo")) {
                fieldTable.set(i, new Pair<String,Object>("blockNo", blockNo));
                break;
            }
        }

    }


	/**
	 * Returns the ordered field names.
	 */
	public static List<String> getOrderedFieldNames() {
		// This static method hides TFTPHeader's, so it lists only blockNo.
		List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("blockNo");
		return fieldNames;
	}
    
	
	/**
	 * Returns the type of the field.
	 */
	public static PtmpTypeValue getFieldType(String name) {
		if (name.equals("blockNo"))
			return PtmpTypeValue.INT;
		return null;
	}
    
	
	/**
	 * Fills the local field table with the current field values.
	 */
	public void populateFieldTable() {
		// generate pairs from the fields
        
        this.fieldTable.add(new Pair<String,Object>("blockNo", this.blockNo));
    }
    

    /**
     * The header's type comes first, then the block number. TFTPData then reads its data after
     * this.
     */
    public void read(EncodedBuffer stream) {
        super.read(stream);
        this.blockNo = readInt(stream);
        
        // Fills this level's table only. Subclasses such as TFTPData add to their own tables.
        populateFieldTable();
    }

}
