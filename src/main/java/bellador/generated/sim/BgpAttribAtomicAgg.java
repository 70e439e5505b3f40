/*
 * An attribute type that carries no data of its own. read consumes only the BgpAttribute fields,
 * getOrderedFieldNames gives an empty list, and getFieldType returns null for every name.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class BgpAttribAtomicAgg extends BgpAttribute {
	private ArrayList<Pair<String, Object>> fieldTable;

	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

	public BgpAttribAtomicAgg(IPCResponseFactory factory) {
		super(factory);
		
		fieldTable = new ArrayList<Pair<String, Object>>();
	}
	
	public static List<String> getOrderedFieldNames() {
		ArrayList<String> names = new ArrayList<String>();						
		return names;
	}
	
	public static PtmpTypeValue getFieldType(String fieldName) {		
		return null;
	}
	
	/**
	 * Empty body: this class has no fields of its own to record.
	 */
	@Override
	public void populateFieldTable() {		
	}		
	
	@Override                             
	public void read(EncodedBuffer msg) {     
		super.read(msg);					
		
		populateFieldTable();
	}
}
