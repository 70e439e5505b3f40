/*
 * Decodes a TCP header record that follows the SegmentHeader part of an EncodedBuffer. The record
 * holds sequence and acknowledgement numbers, three byte fields, three short fields, a vector of
 * option PDUs and a payload size. read lets the superclass consume its part, reads these values in
 * the order getOrderedFieldNames lists, turns the vector into a list of TcpOption, and then fills
 * the private name/value table. Each setter keeps its field and the matching table entry in step,
 * but it only finds an entry after populateFieldTable has run.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * TcpHeader class is an Object that is created from RLTV Messages, that are
 * sent by the Server Side. These represent the fields associated with TCP protocol
 * connections.
 *
 */
public class TcpHeader extends SegmentHeader {


	/**
	 * Primitive int, so it is 0 until read assigns it, as are ackNumber and payloadSize.
	 */
	protected int seqNumber;


	protected int ackNumber;


	protected Byte dataOffset;


	protected Byte reserved;


	protected Byte controlBits;


	protected Short windowSize;


	protected Short checkSum;


	protected Short urgentPtr;


	/**
	 * Replaced by a new list on each read; setOptions stores the list reference it is given.
	 */
	protected List<TcpOption> options;


	/**
	 * Read after the options vector, so it is decoded only once the whole vector has been
	 * consumed.
	 */
	protected int payloadSize;
/**
 * The field name/value pair table
 *
*/
	private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
	
	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();
	
	public TcpHeader(IPCResponseFactory responseFactory) {
		super(responseFactory);
	}
	
	public int getSeqNumber() {		
		return seqNumber;		
	}
	
	/**
	 * Scans the table case-insensitively and replaces only the first matching entry, then returns.
	 * With an empty table, as before read, only the field changes.
	 */
	public void setSeqNumber(int seqNumber) {
		this.seqNumber = seqNumber;
		for (int i = 0 ; i < fieldTable.size() ; i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("seqNumber")) {
				fieldTable.set(i, new Pair<String, Object>("seqNumber", seqNumber));
				return;
			} 
		}
	}
	
	
	public int getAckNumber() {		
		return ackNumber;		
	}
	
	public void setAckNumber(int ackNumber) {
		this.ackNumber = ackNumber;
		for (int i = 0 ; i < fieldTable.size() ; i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("ackNumber")) {
				fieldTable.set(i, new Pair<String, Object>("ackNumber", ackNumber));
				return;
			} 
		}
	}
	
	
	public Byte getDataOffset() {		
		return dataOffset;		
	}
	
	public void setDataOffset(Byte dataOffset) {
		this.dataOffset = dataOffset;
		for (int i = 0 ; i < fieldTable.size() ; i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("dataOffset")) {
				fieldTable.set(i, new Pair<String, Object>("dataOffset", dataOffset));
				return;
			} 
		}
	}
	
	
	public Byte getReserved() {		
		return reserved;		
	}
	
	public void setReserved(Byte reserved) {
		this.reserved = reserved;
		for (int i = 0 ; i < fieldTable.size() ; i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("reserved")) {
				fieldTable.set(i, new Pair<String, Object>("reserved", reserved));
				return;
			} 
		}
	}
	
	
	public Byte getControlBits() {		
		return controlBits;		
	}
	
	public void setControlBits(Byte controlBits) {
		this.controlBits = controlBits;
		for (int i = 0 ; i < fieldTable.size() ; i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("controlBits")) {
				fieldTable.set(i, new Pair<String, Object>("controlBits", controlBits));
				return;
			} 
		}
	}
	
	
	public Short getWindowSize() {		
		return windowSize;		
	}
	
	public void setWindowSize(Short windowSize) {
		this.windowSize = windowSize;
		for (int i = 0 ; i < fieldTable.size() ; i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("windowSize")) {
				fieldTable.set(i, new Pair<String, Object>("windowSize", windowSize));
				return;
			} 
		}
	}
	
	
	/**
	 * Overrides the SegmentHeader accessor and returns the value held in this class's own field.
	 */
	@Override
	public Short getCheckSum() {		
		return checkSum;		
	}
	
	/**
	 * Writes this class's checkSum field and its table entry.
	 */
	@Override
	public void setCheckSum(Short checkSum) {
		this.checkSum = checkSum;
		for (int i = 0 ; i < fieldTable.size() ; i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("checkSum")) {
				fieldTable.set(i, new Pair<String, Object>("checkSum", checkSum));
				return;
			} 
		}
	}
	
	
	public Short getUrgentPtr() {		
		return urgentPtr;		
	}
	
	public void setUrgentPtr(Short urgentPtr) {
		this.urgentPtr = urgentPtr;
		for (int i = 0 ; i < fieldTable.size() ; i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("urgentPtr")) {
				fieldTable.set(i, new Pair<String, Object>("urgentPtr", urgentPtr));
				return;
			} 
		}
	}
	
	
	public List<TcpOption> getOptions() {		
		return options;		
	}
	
	/**
	 * The table entry holds the same list reference, so later changes to the list's contents also
	 * appear through that entry.
	 */
	public void setOptions(List<TcpOption> options) {
		this.options = options;
		for (int i = 0 ; i < fieldTable.size() ; i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("options")) {
				fieldTable.set(i, new Pair<String, Object>("options", options));
				return;
			} 
		}
	}
	
	
	public int getPayloadSize() {		
		return payloadSize;		
	}
	
	public void setPayloadSize(int payloadSize) {
		this.payloadSize = payloadSize;
		for (int i = 0 ; i < fieldTable.size() ; i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("payloadSize")) {
				fieldTable.set(i, new Pair<String, Object>("payloadSize", payloadSize));
				return;
			} 
		}
	}
	
	
	/**
	 * Returns a new list on each call, in the same order that read consumes the values and
	 * populateFieldTable appends them.
	 */
	public static List<String> getOrderedFieldNames(){ 
		ArrayList<String> orderedFieldNames  = new ArrayList<String>();
		orderedFieldNames .add("seqNumber");
		orderedFieldNames .add("ackNumber");
		orderedFieldNames .add("dataOffset");
		orderedFieldNames .add("reserved");
		orderedFieldNames .add("controlBits");
		orderedFieldNames .add("windowSize");
		orderedFieldNames .add("checkSum");
		orderedFieldNames .add("urgentPtr");
		orderedFieldNames .add("options");
		orderedFieldNames .add("payloadSize");
		return orderedFieldNames ;
	}
	
	/**
	 * Uses case-sensitive equals and returns null for any name it does not list. The options
	 * vector is reported as DATA.
	 */
	public static PtmpTypeValue getFieldType(String fieldName){
		if (fieldName.equals("seqNumber")) {
			return PtmpTypeValue.INT;
		}
		if (fieldName.equals("ackNumber")) {
			return PtmpTypeValue.INT;
		}
		if (fieldName.equals("dataOffset")) {
			return PtmpTypeValue.BYTE;
		}
		if (fieldName.equals("reserved")) {
			return PtmpTypeValue.BYTE;
		}
		if (fieldName.equals("controlBits")) {
			return PtmpTypeValue.BYTE;
		}
		if (fieldName.equals("windowSize")) {
			return PtmpTypeValue.SHORT;
		}
		if (fieldName.equals("checkSum")) {
			return PtmpTypeValue.SHORT;
		}
		if (fieldName.equals("urgentPtr")) {
			return PtmpTypeValue.SHORT;
		}
		if (fieldName.equals("options")) {
			return PtmpTypeValue.DATA;
		}
		if (fieldName.equals("payloadSize")) {
			return PtmpTypeValue.INT;
		}
		return null;
	}
	

	/**
	 * Appends ten entries on each call without clearing earlier ones.
	 */
	@Override
	public void populateFieldTable(){
	
		fieldTable.add(new Pair<String, Object>("seqNumber", seqNumber));
	
		fieldTable.add(new Pair<String, Object>("ackNumber", ackNumber));
	
		fieldTable.add(new Pair<String, Object>("dataOffset", dataOffset));
	
		fieldTable.add(new Pair<String, Object>("reserved", reserved));
	
		fieldTable.add(new Pair<String, Object>("controlBits", controlBits));
	
		fieldTable.add(new Pair<String, Object>("windowSize", windowSize));
	
		fieldTable.add(new Pair<String, Object>("checkSum", checkSum));
	
		fieldTable.add(new Pair<String, Object>("urgentPtr", urgentPtr));
	
		fieldTable.add(new Pair<String, Object>("options", options));
	
		fieldTable.add(new Pair<String, Object>("payloadSize", payloadSize));
	
	}
	
	@Override
	public void read(EncodedBuffer buffer){
		// The SegmentHeader part comes first in the buffer, so it must be consumed before these
		// fields.
		super.read(buffer);
		this.seqNumber = readInt(buffer);
		this.ackNumber = readInt(buffer);
		this.dataOffset = readByte(buffer);
		this.reserved = readByte(buffer);
		this.controlBits = readByte(buffer);
		this.windowSize = readShort(buffer);
		this.checkSum = readShort(buffer);
		this.urgentPtr = readShort(buffer);
		// The superclass decodes the vector into generic PDUs. Each element is cast below, so an
		// element that is not a TcpOption throws ClassCastException. An empty vector gives an
		// empty options list.
		List<Pdu> readPDUs = readVector(buffer);
		// A new list is made so that a repeated read does not append to options left over from an
		// earlier one.
		this.options = new ArrayList<TcpOption>();
		for (Pdu pdu : readPDUs) {
			options.add((TcpOption)pdu);
		}
		this.payloadSize = readInt(buffer);
		// Runs after every value is set, so the entries hold the decoded values.
		populateFieldTable();
	}

}
