/*
 * Decodes an Ethernet II header by extending the base Ethernet header read with one short,
 * frameType. It keeps a name-value table of that field for lookup by name. read lets the
 * superclass consume its part first, then reads frameType, then records it in the table. The table
 * therefore holds the decoded value only after read has run.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class EthernetIIHeader extends EthernetHeader {
	
	protected Short frameType;

	private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();

	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

	public EthernetIIHeader(IPCResponseFactory factory) {
		super(factory);
	}

	public Short getFrameType() {
		return frameType;
	}

	public void setFrameType(Short frameType) {
		this.frameType = frameType;
		// Keeps the table in step with the field by replacing the first entry whose name matches,
		// ignoring case; before populateFieldTable has run the table is empty, so only the field
		// changes.
		for(int i = 0; i < fieldTable.size(); ++i) {
			String tmp = (String)fieldTable.get(i).getFirst();
			if((tmp.equalsIgnoreCase("frameType"))) {
				fieldTable.set(i, new Pair<String, Object>("frameType", frameType));
				return;
			}
		}
	}

	public static List<String> getOrderedFieldNames() {
		ArrayList<String> list  = new ArrayList<String>();
		list.add("frameType");
		return list;
	}

	public static PtmpTypeValue getFieldType(String fieldName) {
		if((fieldName.equals("frameType"))) return PtmpTypeValue.SHORT;

		return null;
	}


	public void populateFieldTable() {
		fieldTable.add(new Pair<String, Object>("frameType", frameType));
	}

	public void read(EncodedBuffer buffer) {
		super.read(buffer);
		frameType = readShort(buffer);
		populateFieldTable();
	}
}
