/*
 * Base of the BGP attribute classes here. It decodes three byte values, flags, type and length,
 * after the Pdu fields and exposes them through accessors. read consumes the Pdu part first, then
 * the three bytes in that order, and then calls populateFieldTable. The static
 * getOrderedFieldNames and getFieldType cover only these three fields; the attribute classes here
 * declare their own versions for the fields they add.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class BgpAttribute extends Pdu {
	/**
	 * All three fields are boxed Bytes and stay null until read or a setter assigns them.
	 */
	protected Byte flags;
	protected Byte type;
	protected Byte length;

	private ArrayList<Pair<String, Object>> fieldTable;

	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

	public BgpAttribute(IPCResponseFactory factory) {
		super(factory);
		
		fieldTable = new ArrayList<Pair<String, Object>>();
	}
	
	public Byte getFlags() {
		return flags;						
	}
	
	/**
	 * Once the table is filled, the first entry whose name matches, ignoring case, gets the new
	 * value; before that, only the field changes.
	 */
	public void setFlags(Byte flags) {
		this.flags = flags;		
		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("flags")) {
				fieldTable.set(i, new Pair<String, Object>("flags", flags));
				break;
			}
		}
	}
	
	public Byte getType() {
		return type;						
	}
	
	public void setType(Byte type) {
		this.type = type;		
		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("type")) {
				fieldTable.set(i, new Pair<String, Object>("type", type));
				break;
			}
		}
	}
	
	public Byte getLength() {
		return length;						
	}
	
	public void setLength(Byte length) {
		this.length = length;		
		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("length")) {
				fieldTable.set(i, new Pair<String, Object>("length", length));
				break;
			}
		}
	}
	
	public static List<String> getOrderedFieldNames() {
		ArrayList<String> names = new ArrayList<String>();				
		names.add("flags");
		names.add("type");
		names.add("length");				
		return names;
	}
	
	/**
	 * Exact, case-sensitive match on the three names; anything else yields null.
	 */
	public static PtmpTypeValue getFieldType(String fieldName) {
		if (fieldName.equals("flags")) {
			return PtmpTypeValue.BYTE;
		}
		else if (fieldName.equals("type")) {
			return PtmpTypeValue.BYTE;
		}
		else if (fieldName.equals("length")) {
			return PtmpTypeValue.BYTE;
		}
		return null;
	}
	
	@Override
	public void populateFieldTable() {
		fieldTable.add(new Pair<String, Object>("flags", flags));
		fieldTable.add(new Pair<String, Object>("type", type));
		fieldTable.add(new Pair<String, Object>("length", length));
	}		
	
	@Override                             
	public void read(EncodedBuffer msg) {     
		// The Pdu fields precede these bytes in the buffer, so they must be consumed first.
		super.read(msg);
		// flags, type and length are read in the same order they appear in the buffer; the
		// subclasses read their own values only after this method returns.
		this.flags = readByte(msg);
		this.type = readByte(msg);
		this.length = readByte(msg);		
		
		populateFieldTable();
	}
}
