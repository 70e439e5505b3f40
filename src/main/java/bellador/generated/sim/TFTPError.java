/*
 * Decodes a TFTP error PDU. TFTPHeader.read runs first, then an int error code mapped through
 * TFTPErrorCode and a string message are read and recorded in this class's own name/value field
 * table. The setters update both the field and its table pair, and the static getOrderedFieldNames
 * and getFieldType describe the two fields by name.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.generated.enums.TFTPErrorCode;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")

public class TFTPError extends TFTPHeader {

    /* a list of pairs matching the field names to the field values */
    private java.util.ArrayList<Pair<String,Object>> fieldTable = new java.util.ArrayList<Pair<String,Object>>();

    /* a list of pairs matching the field names to the field PTMP types */
    private static java.util.ArrayList<Pair<String,bellador.generated.enums.PtmpTypeValue>> typeTable = new java.util.ArrayList<Pair<String,bellador.generated.enums.PtmpTypeValue>>();

    /*
     * fields
     */
    protected TFTPErrorCode errorCode;

    protected String errorMsg;


    public TFTPError(IPCResponseFactory factory) {

        super(factory);

    }


    public TFTPErrorCode getErrorCode() {
        return this.errorCode;
    }

    public void setErrorCode(TFTPErrorCode errorCode) {
        this.errorCode = errorCode;
        // The table is filled only by read, so before read this loop finds nothing and only the
        // field changes. Matching ignores case and stops at the first hit.
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("errorCode")) {
                fieldTable.set(i, new Pair<String,Object>("errorCode", errorCode));
                break;
            }
        }

    }


    public String getErrorMsg() {
        return this.errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("errorMsg")) {
                fieldTable.set(i, new Pair<String,Object>("errorMsg", errorMsg));
                break;
            }
        }

    }


	/**
	 * Returns the ordered field names.
	 */
	public static List<String> getOrderedFieldNames() {
		// Builds a new list on each call, in the same order that read decodes the fields.
		List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("errorCode");
        fieldNames.add("errorMsg");
		return fieldNames;
	}
    
	
	/**
	 * Returns the type of the field.
	 */
	public static PtmpTypeValue getFieldType(String name) {
		// An unknown name yields null, and a null name throws NullPointerException.
		if (name.equals("errorCode"))
			return PtmpTypeValue.DATA;
		if (name.equals("errorMsg"))
			return PtmpTypeValue.STRING;
		return null;
	}
    
	
	/**
	 * Fills the local field table with the current field values.
	 */
	public void populateFieldTable() {
		// generate pairs from the fields
        
        this.fieldTable.add(new Pair<String,Object>("errorCode", this.errorCode));
        this.fieldTable.add(new Pair<String,Object>("errorMsg", this.errorMsg));
    }
    

    /**
     * The header is decoded first because its fields come before these in the buffer.
     * populateFieldTable appends, so a second read adds another pair for each field.
     */
    public void read(EncodedBuffer stream) {
        super.read(stream);
        this.errorCode = TFTPErrorCode.fromIntValue(readInt(stream));
        this.errorMsg = readString(stream);
        
        populateFieldTable();
    }

}
