package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.generated.enums.TcpOptionKind;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * TcpOption class is an Object that is created from RLTV Messages, that are
 * sent by the Server Side. These represent the fields associated while accessing
 * TCP Protocol function options using the GUI.
 * 
 */
public class TcpOption extends Pdu {

	/**
	 * TcpOption types.
	 */


	protected TcpOptionKind kind;
/**
 * The field name/value pair table
 *
*/
	private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
	
	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();
	
	public TcpOption(IPCResponseFactory responseFactory) {
		super(responseFactory);
	}
	
	public TcpOptionKind getKind() {		
		return kind;		
	}
	
	/**
	 * The setter updates kind and the first fieldTable entry named kind, ignoring case. Before
	 * populateFieldTable it changes only the field.
	 */
	public void setKind(TcpOptionKind kind) {
		this.kind = kind;
		for (int i = 0 ; i < fieldTable.size() ; i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("kind")) {
				fieldTable.set(i, new Pair<String, Object>("kind", kind));
				return;
			} 
		}
	}
	
	
	public static List<String> getOrderedFieldNames(){ 
		ArrayList<String> orderedFieldNames  = new ArrayList<String>();
		orderedFieldNames .add("kind");
		return orderedFieldNames ;
	}
	
	/**
	 * kind reports DATA even though read takes it as an int code. Any other name, matched
	 * case-sensitively, returns null.
	 */
	public static PtmpTypeValue getFieldType(String fieldName){
		if (fieldName.equals("kind")) {
			return PtmpTypeValue.DATA;
		}
		return null;
	}
	

	@Override
	public void populateFieldTable(){
	
		fieldTable.add(new Pair<String, Object>("kind", kind));
	
	}
	
	@Override
	public void read(EncodedBuffer buffer){
		super.read(buffer);
		// kind is read straight after the Pdu fields. Subclasses call this read before their own,
		// so kind always precedes their fields in the buffer.
		this.kind = TcpOptionKind.fromIntValue(readInt(buffer));
		populateFieldTable();
	}

}
