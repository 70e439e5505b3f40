/*
 * Decodes a packet record that follows the Header part of an EncodedBuffer, keeping each decoded
 * value both in a typed field and in a private name/value table. read lets the superclass consume
 * its part first, then reads ten values in the order getOrderedFieldNames lists, then calls
 * populateFieldTable to append one table entry per field. Each setter writes its field and, once
 * the table holds entries, overwrites the entry with the same name so both copies agree. Before
 * read or populateFieldTable has run, a setter changes only the field. getFieldType gives the wire
 * type for each name in that ordered list.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.AttribType;
import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * TacacsPacket class is an Object that is created from RLTV Messages, that are
 * sent by the Server Side. These represent the fields associated while communicating
 * using Tacacs protocol.
 *
 */
public class TacacsPacket extends Header {


	protected Short majorVersion;


	protected Short minorVersion;


	protected Short type;


	protected Short m_seqNo;


	protected Short m_flags;


	/**
	 * Primitive int, so it is 0 until read assigns it; the table stores it as a boxed Integer.
	 */
	protected int m_sessionId;


	protected int m_length;


	/**
	 * Decoded from an int through AttribType.fromIntValue, although getFieldType reports it as
	 * DATA rather than INT.
	 */
	protected AttribType attribType;


	/**
	 * One-byte value read between attribType and attribValue, separate from the int m_length.
	 */
	protected Byte length;


	protected String attribValue;
/**
 * The field name/value pair table
 *
*/
	private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
	
	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();
	
	public TacacsPacket(IPCResponseFactory responseFactory) {
		super(responseFactory);
	}
	
	public Short getMajorVersion() {		
		return majorVersion;		
	}
	
	/**
	 * Scans the table case-insensitively and replaces only the first entry whose name matches,
	 * returning at once. For example, after read, setMajorVersion((short) 2) replaces entry 0. If
	 * the table is empty, no entry exists, so only the field changes.
	 */
	public void setMajorVersion(Short majorVersion) {
		this.majorVersion = majorVersion;
		for (int i = 0 ; i < fieldTable.size() ; i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("majorVersion")) {
				fieldTable.set(i, new Pair<String, Object>("majorVersion", majorVersion));
				return;
			} 
		}
	}
	
	
	public Short getMinorVersion() {		
		return minorVersion;		
	}
	
	public void setMinorVersion(Short minorVersion) {
		this.minorVersion = minorVersion;
		for (int i = 0 ; i < fieldTable.size() ; i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("minorVersion")) {
				fieldTable.set(i, new Pair<String, Object>("minorVersion", minorVersion));
				return;
			} 
		}
	}
	
	
	public Short getType() {		
		return type;		
	}
	
	public void setType(Short type) {
		this.type = type;
		for (int i = 0 ; i < fieldTable.size() ; i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("type")) {
				fieldTable.set(i, new Pair<String, Object>("type", type));
				return;
			} 
		}
	}
	
	
	public Short getM_seqNo() {		
		return m_seqNo;		
	}
	
	public void setM_seqNo(Short m_seqNo) {
		this.m_seqNo = m_seqNo;
		for (int i = 0 ; i < fieldTable.size() ; i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("m_seqNo")) {
				fieldTable.set(i, new Pair<String, Object>("m_seqNo", m_seqNo));
				return;
			} 
		}
	}
	
	
	public Short getM_flags() {		
		return m_flags;		
	}
	
	public void setM_flags(Short m_flags) {
		this.m_flags = m_flags;
		for (int i = 0 ; i < fieldTable.size() ; i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("m_flags")) {
				fieldTable.set(i, new Pair<String, Object>("m_flags", m_flags));
				return;
			} 
		}
	}
	
	
	public int getM_sessionId() {		
		return m_sessionId;		
	}
	
	/**
	 * The int argument is boxed to an Integer when placed in the table entry.
	 */
	public void setM_sessionId(int m_sessionId) {
		this.m_sessionId = m_sessionId;
		for (int i = 0 ; i < fieldTable.size() ; i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("m_sessionId")) {
				fieldTable.set(i, new Pair<String, Object>("m_sessionId", m_sessionId));
				return;
			} 
		}
	}
	
	
	public int getM_length() {		
		return m_length;		
	}
	
	public void setM_length(int m_length) {
		this.m_length = m_length;
		for (int i = 0 ; i < fieldTable.size() ; i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("m_length")) {
				fieldTable.set(i, new Pair<String, Object>("m_length", m_length));
				return;
			} 
		}
	}
	
	
	public AttribType getAttribType() {		
		return attribType;		
	}
	
	public void setAttribType(AttribType attribType) {
		this.attribType = attribType;
		for (int i = 0 ; i < fieldTable.size() ; i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("attribType")) {
				fieldTable.set(i, new Pair<String, Object>("attribType", attribType));
				return;
			} 
		}
	}
	
	
	public Byte getLength() {		
		return length;		
	}
	
	public void setLength(Byte length) {
		this.length = length;
		for (int i = 0 ; i < fieldTable.size() ; i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("length")) {
				fieldTable.set(i, new Pair<String, Object>("length", length));
				return;
			} 
		}
	}
	
	
	public String getAttribValue() {		
		return attribValue;		
	}
	
	public void setAttribValue(String attribValue) {
		this.attribValue = attribValue;
		for (int i = 0 ; i < fieldTable.size() ; i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("attribValue")) {
				fieldTable.set(i, new Pair<String, Object>("attribValue", attribValue));
				return;
			} 
		}
	}
	
	
	/**
	 * Builds a new list on each call, so callers may change it freely. The ten names follow the
	 * order in which read consumes the buffer and populateFieldTable appends entries.
	 */
	public static List<String> getOrderedFieldNames(){ 
		ArrayList<String> orderedFieldNames  = new ArrayList<String>();
		orderedFieldNames .add("majorVersion");
		orderedFieldNames .add("minorVersion");
		orderedFieldNames .add("type");
		orderedFieldNames .add("m_seqNo");
		orderedFieldNames .add("m_flags");
		orderedFieldNames .add("m_sessionId");
		orderedFieldNames .add("m_length");
		orderedFieldNames .add("attribType");
		orderedFieldNames .add("length");
		orderedFieldNames .add("attribValue");
		return orderedFieldNames ;
	}
	
	/**
	 * Matches names case-sensitively with equals, unlike the setters' equalsIgnoreCase, so
	 * "MajorVersion" returns null here. Any name not in the list also returns null, and a null
	 * name throws NullPointerException.
	 */
	public static PtmpTypeValue getFieldType(String fieldName){
		if (fieldName.equals("majorVersion")) {
			return PtmpTypeValue.SHORT;
		}
		if (fieldName.equals("minorVersion")) {
			return PtmpTypeValue.SHORT;
		}
		if (fieldName.equals("type")) {
			return PtmpTypeValue.SHORT;
		}
		if (fieldName.equals("m_seqNo")) {
			return PtmpTypeValue.SHORT;
		}
		if (fieldName.equals("m_flags")) {
			return PtmpTypeValue.SHORT;
		}
		if (fieldName.equals("m_sessionId")) {
			return PtmpTypeValue.INT;
		}
		if (fieldName.equals("m_length")) {
			return PtmpTypeValue.INT;
		}
		if (fieldName.equals("attribType")) {
			return PtmpTypeValue.DATA;
		}
		if (fieldName.equals("length")) {
			return PtmpTypeValue.BYTE;
		}
		if (fieldName.equals("attribValue")) {
			return PtmpTypeValue.STRING;
		}
		return null;
	}
	

	/**
	 * Appends and never clears, so each call adds ten more entries. Each entry holds the field's
	 * value at call time, and a later setter updates only the first entry with that name.
	 */
	@Override
	public void populateFieldTable(){
	
		fieldTable.add(new Pair<String, Object>("majorVersion", majorVersion));
	
		fieldTable.add(new Pair<String, Object>("minorVersion", minorVersion));
	
		fieldTable.add(new Pair<String, Object>("type", type));
	
		fieldTable.add(new Pair<String, Object>("m_seqNo", m_seqNo));
	
		fieldTable.add(new Pair<String, Object>("m_flags", m_flags));
	
		fieldTable.add(new Pair<String, Object>("m_sessionId", m_sessionId));
	
		fieldTable.add(new Pair<String, Object>("m_length", m_length));
	
		fieldTable.add(new Pair<String, Object>("attribType", attribType));
	
		fieldTable.add(new Pair<String, Object>("length", length));
	
		fieldTable.add(new Pair<String, Object>("attribValue", attribValue));
	
	}
	
	@Override
	public void read(EncodedBuffer buffer){
		// The superclass part precedes these fields in the buffer, so it must be consumed first or
		// every later read would start at the wrong position.
		super.read(buffer);
		this.majorVersion = readShort(buffer);
		this.minorVersion = readShort(buffer);
		this.type = readShort(buffer);
		this.m_seqNo = readShort(buffer);
		this.m_flags = readShort(buffer);
		// m_sessionId and m_length are both read with readInt, while the five values before them
		// use readShort.
		this.m_sessionId = readInt(buffer);
		this.m_length = readInt(buffer);
		this.attribType = AttribType.fromIntValue(readInt(buffer));
		this.length = readByte(buffer);
		this.attribValue = readString(buffer);
		// Runs last, so the table entries carry the decoded values rather than the defaults.
		populateFieldTable();
	}

}
