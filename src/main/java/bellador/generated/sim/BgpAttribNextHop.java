/*
 * Decodes a BGP attribute that adds one IPAddress, nextHop, after the common BgpAttribute fields.
 * read consumes those fields, then the address, and records it as a name/value pair that
 * setNextHop keeps current once it is present.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class BgpAttribNextHop extends BgpAttribute {
	protected IPAddress nextHop;

	private ArrayList<Pair<String, Object>> fieldTable;

	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

	public BgpAttribNextHop(IPCResponseFactory factory) {
		super(factory);
		
		fieldTable = new ArrayList<Pair<String, Object>>();
	}
	
	public IPAddress getNextHop() {
		return nextHop;						
	}
	
	/**
	 * Before populateFieldTable has run the table is empty, so only the field changes.
	 */
	public void setNextHop(IPAddress nextHop) {
		this.nextHop = nextHop;		
		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("nextHop")) {
				fieldTable.set(i, new Pair<String, Object>("nextHop", nextHop));
				break;
			}
		}
	}
	
	public static List<String> getOrderedFieldNames() {
		ArrayList<String> names = new ArrayList<String>();				
		names.add("nextHop");				
		return names;
	}
	
	/**
	 * Case-sensitive; any name other than "nextHop" yields null.
	 */
	public static PtmpTypeValue getFieldType(String fieldName) {
		if (fieldName.equals("nextHop")) {
			return PtmpTypeValue.IP_ADDRESS;
		}
		return null;
	}
	
	@Override
	public void populateFieldTable() {
		fieldTable.add(new Pair<String, Object>("nextHop", nextHop));
	}		
	
	@Override                             
	public void read(EncodedBuffer msg) {     
		super.read(msg);
		// Must follow super.read, because the address sits after the base fields in the buffer.
		this.nextHop = readIPAddress(msg);		
		
		populateFieldTable();
	}
}
