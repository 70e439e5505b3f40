package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")

public class TFTPRequest extends TFTPHeader {

    /* a list of pairs matching the field names to the field values */
    private java.util.ArrayList<Pair<String,Object>> fieldTable = new java.util.ArrayList<Pair<String,Object>>();

    /* a list of pairs matching the field names to the field PTMP types */
    private static java.util.ArrayList<Pair<String,bellador.generated.enums.PtmpTypeValue>> typeTable = new java.util.ArrayList<Pair<String,bellador.generated.enums.PtmpTypeValue>>();

    /*
     * fields
     */
    protected String fileName;


    public TFTPRequest(IPCResponseFactory factory) {

        super(factory);

    }


    public String getFileName() {
        return this.fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("fileName")) {
                fieldTable.set(i, new Pair<String,Object>("fileName", fileName));
                break;
            }
        }

    }


	/**
	 * Returns the ordered field names.
	 */
	public static List<String> getOrderedFieldNames() {
		// This static method hides TFTPHeader's, so it lists only fileName and not the inherited
		// type.
		List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("fileName");
		return fieldNames;
	}
    
	
	/**
	 * Returns the type of the field.
	 */
	public static PtmpTypeValue getFieldType(String name) {
		if (name.equals("fileName"))
			return PtmpTypeValue.STRING;
		return null;
	}
    
	
	/**
	 * Fills the local field table with the current field values.
	 */
	public void populateFieldTable() {
		// generate pairs from the fields
        
        this.fieldTable.add(new Pair<String,Object>("fileName", this.fileName));
    }
    

    /**
     * The header's type is read first and the file name after it. Swapping the two would misread
     * both.
     */
    public void read(EncodedBuffer stream) {
        super.read(stream);
        this.fileName = readString(stream);
        
        // Fills this class's own table with just the file name. The type goes into TFTPHeader's
        // table.
        populateFieldTable();
    }

}
