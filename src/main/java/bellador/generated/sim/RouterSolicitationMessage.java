/*
 * Represents a router solicitation as an NdMessage that adds no fields of its own: read decodes
 * only the NdMessage part, then calls populateFieldTable, which adds nothing.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class RouterSolicitationMessage extends NdMessage {
	private ArrayList<Pair<String, Object>> fields = new ArrayList<Pair<String, Object>>();

	private static ArrayList<Pair<String, PtmpTypeValue>> fieldTypes = new ArrayList<Pair<String, PtmpTypeValue>>();
	
	
	public RouterSolicitationMessage(IPCResponseFactory factory) {
		super(factory);
	}


	/**
	 * Returns a new empty list on each call, and getFieldType returns null for any name,
	 * consistent with no fields being listed.
	 */
	public static List<String> getOrderedFieldNames(){
		ArrayList<String> fieldNames = new ArrayList<String>();
		
		return fieldNames;
	}
	
	public static PtmpTypeValue getFieldType(String name) {
		return (null);
	}
	
	
	@Override
	public void populateFieldTable() {
		
	}
	
	@Override
	public void read(EncodedBuffer buffer) {
		super.read(buffer);
		populateFieldTable();
	}
}
