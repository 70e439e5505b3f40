/*
 * Decodes a BGP attribute that adds a single int, preferences, after the common BgpAttribute
 * fields. read consumes those fields, then the int, and records it as a name/value pair that
 * setPreferences keeps current once it is present.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class BgpAttribLocalPref extends BgpAttribute {
	protected int preferences;

	private ArrayList<Pair<String, Object>> fieldTable;

	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

	public BgpAttribLocalPref(IPCResponseFactory factory) {
		super(factory);
		
		fieldTable = new ArrayList<Pair<String, Object>>();
	}
	
	public int getPreferences() {
		return preferences;						
	}
	
	/**
	 * Before populateFieldTable has run the table is empty, so only the field changes.
	 */
	public void setPreferences(int preferences) {
		this.preferences = preferences;		
		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("preferences")) {
				fieldTable.set(i, new Pair<String, Object>("preferences", preferences));
				break;
			}
		}
	}
	
	public static List<String> getOrderedFieldNames() {
		ArrayList<String> names = new ArrayList<String>();				
		names.add("preferences");				
		return names;
	}
	
	/**
	 * Case-sensitive; any name other than "preferences" yields null.
	 */
	public static PtmpTypeValue getFieldType(String fieldName) {
		if (fieldName.equals("preferences")) {
			return PtmpTypeValue.INT;
		}
		return null;
	}
	
	@Override
	public void populateFieldTable() {
		fieldTable.add(new Pair<String, Object>("preferences", preferences));
	}		
	
	@Override                             
	public void read(EncodedBuffer msg) {     
		super.read(msg);
		// Must come after super.read, because the int sits after the base fields in the buffer.
		this.preferences = readInt(msg);		
		
		populateFieldTable();
	}
}
