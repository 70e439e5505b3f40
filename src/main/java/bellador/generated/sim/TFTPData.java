package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")

public class TFTPData extends TFTPResponse {

    /* a list of pairs matching the field names to the field values */
    private java.util.ArrayList<Pair<String,Object>> fieldTable = new java.util.ArrayList<Pair<String,Object>>();

    /* a list of pairs matching the field names to the field PTMP types */
    private static java.util.ArrayList<Pair<String,bellador.generated.enums.PtmpTypeValue>> typeTable = new java.util.ArrayList<Pair<String,bellador.generated.enums.PtmpTypeValue>>();

    /*
     * fields
     */
    protected FileContent data;


    public TFTPData(IPCResponseFactory factory) {

        super(factory);

    }


    /**
     * The result is null until read has run or setData is called.
     */
    public FileContent getData() {
        return this.data;
    }

    public void setData(FileContent data) {
        this.data = data;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("data")) {
                fieldTable.set(i, new Pair<String,Object>("data", data));
                break;
            }
        }

    }


	/**
	 * Returns the ordered field names.
	 */
	public static List<String> getOrderedFieldNames() {
		List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("data");
		return fieldNames;
	}
    
	
	/**
	 * Returns the type of the field.
	 */
	public static PtmpTypeValue getFieldType(String name) {
		if (name.equals("data"))
			return PtmpTypeValue.DATA;
		return null;
	}
    
	
	/**
	 * Fills the local field table with the current field values.
	 */
	public void populateFieldTable() {
		// generate pairs from the fields
        
        this.fieldTable.add(new Pair<String,Object>("data", this.data));
    }
    

    public void read(EncodedBuffer stream) {
        super.read(stream);
        // The decoded object is cast to FileContent, so any other IPCData type on the stream
        // throws ClassCastException here.
        this.data = (FileContent) readIPCData(stream);
        
        // fieldTable is private to each class, so this table holds only data. TFTPResponse and
        // TFTPHeader fill their own tables during super.read.
        populateFieldTable();
    }

}
