/*
 * Adds an RTP version, type and sequence number on top of Header. read decodes the Header part,
 * then version, a type code and the sequence number, then records all three in a name/value table.
 * Each setter replaces the matching table entry, so the table tracks later changes.
 * getOrderedFieldNames and getFieldType give the same three names in read order with their types.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.generated.enums.RtpType;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class RtpMessage extends Header {
	protected int version;
	protected RtpType type;
	protected int sequenceNumber;
	
	private ArrayList<Pair<String, Object>> fields = new ArrayList<Pair<String, Object>>();

	private static ArrayList<Pair<String, PtmpTypeValue>> fieldTypes = new ArrayList<Pair<String, PtmpTypeValue>>();
	
	
	public RtpMessage(IPCResponseFactory factory) {
		super(factory);
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
		for(int i = 0; i < fields.size(); i++){
			if(fields.get(i).getFirst().equalsIgnoreCase("version")){
				fields.set(i, new Pair<String, Object>("version", version));
				break;
			}
		}
	}

	public RtpType getType() {
		return type;
	}

	/**
	 * The name match is case-insensitive and stops at the first hit; the pair stores the enum
	 * itself, not its int code.
	 */
	public void setType(RtpType type) {
		this.type = type;
		for(int i = 0; i < fields.size(); i++){
			if(fields.get(i).getFirst().equalsIgnoreCase("type")){
				fields.set(i, new Pair<String, Object>("type", type));
				break;
			}
		}
	}

	public int getSequenceNumber() {
		return sequenceNumber;
	}

	public void setSequenceNumber(int sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
		for(int i = 0; i < fields.size(); i++){
			if(fields.get(i).getFirst().equalsIgnoreCase("sequenceNumber")){
				fields.set(i, new Pair<String, Object>("sequenceNumber", sequenceNumber));
				break;
			}
		}
	}
	
	public static List<String> getOrderedFieldNames(){
		ArrayList<String> fieldNames = new ArrayList<String>();
		fieldNames.add("version");
	
		fieldNames.add("type");
	
		fieldNames.add("sequenceNumber");
	
		return fieldNames;
	}
	
	/**
	 * Case-sensitive match: "type" gives DATA, while "Type" gives null.
	 */
	public static PtmpTypeValue getFieldType(String name) {
		
		if(name.equals("version")) {
			return (PtmpTypeValue.INT);
		}else
		if(name.equals("type")) {
			return (PtmpTypeValue.DATA);
		}else
		if(name.equals("sequenceNumber")) {
			return (PtmpTypeValue.INT);
		} else
		return (null);
	}
	
	
	@Override
	public void populateFieldTable() {
	fields.add(new Pair<String, Object>("version",version));
	fields.add(new Pair<String, Object>("type",type));
	fields.add(new Pair<String, Object>("sequenceNumber",sequenceNumber));
	}
	
	@Override
	public void read(EncodedBuffer buffer) {
		super.read(buffer);
		// Order matters here: two ints surround the enum code, so swapping lines would put the
		// type code into version.
		this.version = readInt(buffer);
		this.type = RtpType.fromIntValue(readInt(buffer));
		this.sequenceNumber = readInt(buffer);
		populateFieldTable();
	}
}
