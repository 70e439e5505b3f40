/*
 * Decodes the data-size integer that follows the parent PDU's fields and mirrors it into a
 * name/value table for inspection. read fills the field and then appends it to the table.
 * setDataSize later replaces that table entry in place. getOrderedFieldNames and getFieldType
 * describe the same single field statically, without an instance.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

/// VariableSizePdu
public class VariableSizePdu extends Pdu {
	/// The size of the data.
	protected int dataSize;
	/**
	 * Holds name/value pairs in decode order. It stays empty until populateFieldTable runs, and
	 * each run appends pairs rather than replacing them.
	 */
	private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();

	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

	/// Constructor, to be called by generated code.
	public VariableSizePdu(IPCResponseFactory factory) {
		super(factory);
	}

	/// Returns the size of the data
	public int getDataSize() {
		return dataSize;
	}

	/// Sets the size of the data
	/// @internal
	public void setDataSize(int dataSize) {
		this.dataSize = dataSize;
		// Before any read the table is empty, so only the field changes. After a read, the first
		// entry named dataSize (ignoring case) is replaced at the same index.
		for (int i = 0; i < this.fieldTable.size(); i++) {
			String fieldName = fieldTable.get(i).getFirst();
			if (fieldName.equalsIgnoreCase("dataSize")) {
				fieldTable.set(i, new Pair<String, Object>("dataSize", dataSize));
				break;
			}
		}
	}

	public static List<String> getOrderedFieldNames() {
		ArrayList<String> names = new ArrayList<String>();
		names.add("dataSize");
		return names;
	}

	public static PtmpTypeValue getFieldType(String valueName) {
		if (valueName.equals("dataSize")) {
			return PtmpTypeValue.INT;
		} else {
			return null;
		}
	}

	public void populateFieldTable() {
		fieldTable.add(new Pair<String, Object>("dataSize", dataSize));
	}

	public void read(EncodedBuffer buffer) {
		super.read(buffer);
		dataSize = readInt(buffer);
		populateFieldTable();
	}
}
