/*
 * Decodes a TCP maximum-segment-size option. TcpOption.read consumes its base part and the kind,
 * and then this class reads a one-byte length and a short maxSegmentSize. The two values are
 * stored in fields and in this class's own private name/value table. Each setter keeps a field and
 * its entry in step once the table has entries.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * TcpOptionMSS class is an Object that is created from RLTV Messages, that are
 * sent by the Server Side. These represent the specific features associated with Tcp
 * in the context of Maximum Segment Size.
 * 
 */
public class TcpOptionMSS extends TcpOption {


	protected Byte length;


	protected Short maxSegmentSize;
/**
 * The field name/value pair table
 *
*/
	private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
	
	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();
	
	public TcpOptionMSS(IPCResponseFactory responseFactory) {
		super(responseFactory);
	}
	
	public Byte getLength() {		
		return length;		
	}
	
	/**
	 * Replaces only the first entry named "length", matched case-insensitively; with an empty
	 * table it changes only the field.
	 */
	public void setLength(Byte length) {
		this.length = length;
		for (int i = 0 ; i < fieldTable.size() ; i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("length")) {
				fieldTable.set(i, new Pair<String, Object>("length", length));
				return;
			} 
		}
	}
	
	
	public Short getMaxSegmentSize() {		
		return maxSegmentSize;		
	}
	
	public void setMaxSegmentSize(Short maxSegmentSize) {
		this.maxSegmentSize = maxSegmentSize;
		for (int i = 0 ; i < fieldTable.size() ; i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("maxSegmentSize")) {
				fieldTable.set(i, new Pair<String, Object>("maxSegmentSize", maxSegmentSize));
				return;
			} 
		}
	}
	
	
	/**
	 * Lists only the two fields declared here; "kind" appears in TcpOption's list.
	 */
	public static List<String> getOrderedFieldNames(){ 
		ArrayList<String> orderedFieldNames  = new ArrayList<String>();
		orderedFieldNames .add("length");
		orderedFieldNames .add("maxSegmentSize");
		return orderedFieldNames ;
	}
	
	/**
	 * Static, so it hides rather than overrides TcpOption.getFieldType. It returns null for "kind"
	 * and for any other name it does not list.
	 */
	public static PtmpTypeValue getFieldType(String fieldName){
		if (fieldName.equals("length")) {
			return PtmpTypeValue.BYTE;
		}
		if (fieldName.equals("maxSegmentSize")) {
			return PtmpTypeValue.SHORT;
		}
		return null;
	}
	

	/**
	 * Adds to this class's private table, which is separate from the one TcpOption keeps.
	 */
	@Override
	public void populateFieldTable(){
	
		fieldTable.add(new Pair<String, Object>("length", length));
	
		fieldTable.add(new Pair<String, Object>("maxSegmentSize", maxSegmentSize));
	
	}
	
	@Override
	public void read(EncodedBuffer buffer){
		super.read(buffer);
		// Follows the kind int that super.read has already consumed, so the order is kind, then
		// length, then maxSegmentSize.
		this.length = readByte(buffer);
		this.maxSegmentSize = readShort(buffer);
		populateFieldTable();
	}

}
