/*
 * Decodes a single short cos value after the parent's part of the buffer. It then records the
 * value in a name/value field table that setCos keeps current.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class CDPCoS extends CDPTypeLengthValue {
	protected Short cos;
	private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

	public CDPCoS(IPCResponseFactory _responseFactory) {
		super(_responseFactory);
	}

	public Short getCos() {
		return cos;
	}

	public void setCos(Short cos) {
		this.cos = cos;
		// An empty table, as before read, leaves only the field updated.
		for (int i = 0; i < fieldTable.size(); ++i) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("cos")) {
				fieldTable.set(i, new Pair<String, Object>("cos", cos));
				break;
			}
		}
	}

	public static List<String> getOrderedFieldNames() {
		ArrayList<String> orderedFieldNames = new ArrayList<String>();
		orderedFieldNames.add("cos");
		return orderedFieldNames;
	}

	/**
	 * Matches the exact case only, so other names, including "COS", give null.
	 */
	public static PtmpTypeValue getFieldType(String fieldName) {
		if (fieldName.equals("cos"))
			return PtmpTypeValue.SHORT;
		return null;
	}

	@Override
	public void populateFieldTable() {
		// Appends, so each further call adds another "cos" pair.
		fieldTable.add(new Pair<String, Object>("cos", cos));
	}

	@Override
	public void read(EncodedBuffer _obs) {
		super.read(_obs);
		cos = readShort(_obs);
		// Runs after the read so the table holds the decoded value.
		populateFieldTable();
	}
}
