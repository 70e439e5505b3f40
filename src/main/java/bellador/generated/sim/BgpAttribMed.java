/*
 * Decodes a BGP attribute that adds one int, metric, after the common BgpAttribute fields. read
 * consumes those fields, then the int, and records it as a name/value pair that setMetric keeps
 * current once it exists.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class BgpAttribMed extends BgpAttribute {
	protected int metric;

	private ArrayList<Pair<String, Object>> fieldTable;

	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

	public BgpAttribMed(IPCResponseFactory factory) {
		super(factory);
		
		fieldTable = new ArrayList<Pair<String, Object>>();
	}
	
	public int getMetric() {
		return metric;						
	}
	
	/**
	 * Until populateFieldTable has run the table is empty, so only the field changes.
	 */
	public void setMetric(int metric) {
		this.metric = metric;		
		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("metric")) {
				fieldTable.set(i, new Pair<String, Object>("metric", metric));
				break;
			}
		}
	}
	
	public static List<String> getOrderedFieldNames() {
		ArrayList<String> names = new ArrayList<String>();				
		names.add("metric");				
		return names;
	}
	
	/**
	 * Case-sensitive; any name other than "metric" yields null.
	 */
	public static PtmpTypeValue getFieldType(String fieldName) {
		if (fieldName.equals("metric")) {
			return PtmpTypeValue.INT;
		}
		return null;
	}
	
	@Override
	public void populateFieldTable() {
		fieldTable.add(new Pair<String, Object>("metric", metric));
	}		
	
	@Override                             
	public void read(EncodedBuffer msg) {     
		super.read(msg);
		// Must follow super.read, because the int comes after the base fields.
		this.metric = readInt(msg);		
		
		populateFieldTable();
	}
}
