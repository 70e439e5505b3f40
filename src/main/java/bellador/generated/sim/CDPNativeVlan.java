/*
 * Decodes one short native VLAN value after the parent's part of the buffer. It copies the value
 * into a one-entry name/value field table, which setNativeVlan updates once read has filled it.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class CDPNativeVlan extends CDPTypeLengthValue {
	protected Short nativeVlan;
	private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

	public CDPNativeVlan(IPCResponseFactory _responseFactory) {
		super(_responseFactory);
	}

	public Short getNativeVlan() {
		return nativeVlan;
	}

	public void setNativeVlan(Short nativeVlan) {
		this.nativeVlan = nativeVlan;
		// With an empty table only the field changes; the name match ignores case.
		for (int i = 0; i < fieldTable.size(); ++i) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("nativeVlan")) {
				fieldTable.set(i, new Pair<String, Object>("nativeVlan", nativeVlan));
				break;
			}
		}
	}

	public static List<String> getOrderedFieldNames() {
		ArrayList<String> orderedFieldNames = new ArrayList<String>();
		orderedFieldNames.add("nativeVlan");
		return orderedFieldNames;
	}

	/**
	 * Compares case-sensitively; any other name returns null.
	 */
	public static PtmpTypeValue getFieldType(String fieldName) {
		if (fieldName.equals("nativeVlan"))
			return PtmpTypeValue.SHORT;
		return null;
	}

	@Override
	public void populateFieldTable() {
		// Appends a pair on every call, so a second call leaves two nativeVlan entries.
		fieldTable.add(new Pair<String, Object>("nativeVlan", nativeVlan));
	}

	@Override
	public void read(EncodedBuffer _obs) {
		super.read(_obs);
		// Read after the parent's fields, after which the table is filled from the decoded value.
		nativeVlan = readShort(_obs);
		populateFieldTable();
	}
}
