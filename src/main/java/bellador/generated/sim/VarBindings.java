/*
 * Decodes one SNMP variable binding: the object identifier in two string forms, its SMI type and
 * its value as text. read takes the base Pdu fields first, then the four fields in order,
 * converting the type from an int code. The fields are then copied into a private field table, and
 * each setter replaces its matching entry once that table exists. The static helpers list the
 * names in decode order and map them to PTMP value types.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.generated.enums.SmiType;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

/** 
 *	SNMP variable binding  
 */
public class VarBindings extends Pdu {
	
	protected String oidString;
	protected String oidNumber;
	/**
	 * Decoded from an int through SmiType.fromIntValue, which is why getFieldType reports DATA
	 * rather than INT for it.
	 */
	protected SmiType type;
	/**
	 * Held as text whatever the SMI type is; no conversion to a number or address happens here.
	 */
	protected String value;
	
	/**
	 * Empty until read or populateFieldTable runs, so setters called before then change only the
	 * fields.
	 */
	private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();
	
	public VarBindings(IPCResponseFactory factory) {
		super(factory);
	}
	
	public String getOidString() {
		return oidString;
	}

	public void setOidString(String oidString) {
		this.oidString = oidString;
		for(int i = 0 ; i < this.fieldTable.size(); i++){
			if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("oidString")){
				this.fieldTable.set(i, new Pair<String, Object>("oidString",oidString));
				break;
			}
		}
	}

	public String getOidNumber() {
		return oidNumber;
	}

	public void setOidNumber(String oidNumber) {
		this.oidNumber = oidNumber;
		for(int i = 0 ; i < this.fieldTable.size(); i++){
			if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("oidNumber")){
				this.fieldTable.set(i, new Pair<String, Object>("oidNumber",oidNumber));
				break;
			}
		}
	}
	
	public SmiType getType() {
		return type;
	}

	/**
	 * Replaces the table entry named "type" with the enum itself, not its int code.
	 */
	public void setType(SmiType type) {
		this.type = type;
		for(int i = 0 ; i < this.fieldTable.size(); i++){
			if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("type")){
				this.fieldTable.set(i, new Pair<String, Object>("type",type));
				break;
			}
		}
	}
	
	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
		for(int i = 0 ; i < this.fieldTable.size(); i++){
			if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("value")){
				this.fieldTable.set(i, new Pair<String, Object>("value",value));
				break;
			}
		}
	}
	
	public static List<String> getOrderedFieldNames() {
		ArrayList<String> ret = new ArrayList<String>();
		ret.add("oidString");
		ret.add("oidNumber");
		ret.add("type");
		ret.add("value");
		return ret;
	}
	
	/**
	 * Case-sensitive, while the setters match case-insensitively; "Type" returns null here.
	 */
	public static PtmpTypeValue getFieldType(String name) {
		if(name.equals("oidString"))
			return PtmpTypeValue.STRING;
		if(name.equals("oidNumber"))
			return PtmpTypeValue.STRING;
		if(name.equals("type"))
			return PtmpTypeValue.DATA;
		if(name.equals("value"))
			return PtmpTypeValue.STRING;
		return null;
	}
	
	@Override
	public void populateFieldTable() {
		// Each call appends four pairs, so calling it after read leaves duplicate names.
		this.fieldTable.add(new apicore.util.Pair<String, Object>("oidString", oidString));
		this.fieldTable.add(new apicore.util.Pair<String, Object>("oidNumber", oidNumber));
		this.fieldTable.add(new apicore.util.Pair<String, Object>("type", type));
		this.fieldTable.add(new apicore.util.Pair<String, Object>("value", value));
	}
	
	@Override
	public void read(EncodedBuffer buffer) {
		super.read(buffer);
		this.oidString = readString(buffer);
		this.oidNumber = readString(buffer);
		// Reads a four-byte int code and maps it to SmiType; what happens for a code with no
		// matching constant is decided by SmiType.fromIntValue.
		this.type = SmiType.fromIntValue(readInt(buffer));
		this.value = readString(buffer);
		populateFieldTable();
	}
}
