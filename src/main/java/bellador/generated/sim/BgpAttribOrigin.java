/*
 * Decodes a BGP attribute that adds one byte, origin, after the common BgpAttribute fields. read
 * consumes those fields, then the byte, and records it as a name/value pair that setOrigin keeps
 * current once it exists.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class BgpAttribOrigin extends BgpAttribute {
	/**
	 * Boxed, so it stays null until read or setOrigin assigns it.
	 */
	protected Byte origin;

	private ArrayList<Pair<String, Object>> fieldTable;

	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

	public BgpAttribOrigin(IPCResponseFactory factory) {
		super(factory);
		
		fieldTable = new ArrayList<Pair<String, Object>>();
	}
	
	public Byte getOrigin() {
		return origin;						
	}
	
	public void setOrigin(Byte origin) {
		this.origin = origin;		
		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("origin")) {
				fieldTable.set(i, new Pair<String, Object>("origin", origin));
				break;
			}
		}
	}
	
	public static List<String> getOrderedFieldNames() {
		ArrayList<String> names = new ArrayList<String>();				
		names.add("origin");				
		return names;
	}
	
	/**
	 * Case-sensitive; any name other than "origin" yields null.
	 */
	public static PtmpTypeValue getFieldType(String fieldName) {
		if (fieldName.equals("origin")) {
			return PtmpTypeValue.BYTE;
		}
		return null;
	}
	
	@Override
	public void populateFieldTable() {
		fieldTable.add(new Pair<String, Object>("origin", origin));
	}		
	
	@Override                             
	public void read(EncodedBuffer msg) {     
		super.read(msg);
		// Must follow super.read, because the byte comes after the base fields.
		this.origin = readByte(msg);		
		
		populateFieldTable();
	}
}
