/*
 * A BGP keep-alive that carries nothing beyond the BgpPacket fields. read consumes only those,
 * getOrderedFieldNames gives an empty list, and getFieldType returns null for any name.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class BgpKeepAlive extends BgpPacket {
	private ArrayList<Pair<String, Object>> fieldTable;

	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

	public BgpKeepAlive(IPCResponseFactory factory) {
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
	 * Empty body: there are no fields at this level to record.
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
