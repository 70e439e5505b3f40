/*
 * Decodes a payload that carries a byte code and a text info, read after the IkePayload base
 * fields. read stores both values and then records them as name/value pairs, and once they are
 * recorded the setters keep those pairs current.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class AuthPayload extends IkePayload {
	/**
	 * Boxed byte, so it is null until read or setCode assigns it.
	 */
	protected Byte code;
	protected String info;

	private ArrayList<Pair<String, Object>> fieldTable;

	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

	public AuthPayload(IPCResponseFactory factory) {
		super(factory);
		
		fieldTable = new ArrayList<Pair<String, Object>>();
	}
	
	public Byte getCode() {
		return code;						
	}
	
	/**
	 * The table entry is updated only if populateFieldTable has already filled the table; before
	 * that, only the field changes.
	 */
	public void setCode(Byte code) {
		this.code = code;		
		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("code")) {
				fieldTable.set(i, new Pair<String, Object>("code", code));
				break;
			}
		}
	}
	
	public String getInfo() {
		return info;						
	}
	
	public void setInfo(String info) {
		this.info = info;		
		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("info")) {
				fieldTable.set(i, new Pair<String, Object>("info", info));
				break;
			}
		}
	}
	
	public static List<String> getOrderedFieldNames() {
		ArrayList<String> names = new ArrayList<String>();				
		names.add("code");
		names.add("info");				
		return names;
	}
	
	/**
	 * Exact, case-sensitive match on the two names; any other name yields null.
	 */
	public static PtmpTypeValue getFieldType(String fieldName) {
		if (fieldName.equals("code")) {
			return PtmpTypeValue.BYTE;
		}
		else if (fieldName.equals("info")) {
			return PtmpTypeValue.STRING;
		}
		return null;
	}
	
	@Override
	public void populateFieldTable() {
		fieldTable.add(new Pair<String, Object>("code", code));
		fieldTable.add(new Pair<String, Object>("info", info));
	}		
	
	@Override                             
	public void read(EncodedBuffer msg) {     
		super.read(msg);
		// The byte comes before the string in the buffer, so these two reads must stay in this
		// order.
		this.code = readByte(msg);
		this.info = readString(msg);		
		
		populateFieldTable();
	}
}
