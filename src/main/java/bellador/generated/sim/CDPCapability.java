/*
 * Decodes a single capability byte after the parent's part of the buffer. It exposes the byte both
 * as a field and as one entry in a name/value field table, which the setter keeps current once
 * read has filled it.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class CDPCapability extends CDPTypeLengthValue {
	protected Byte cdpCapability;
	private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

	public CDPCapability(IPCResponseFactory _responseFactory) {
		super(_responseFactory);
	}

	public Byte getCdpCapability() {
		return cdpCapability;
	}

	/**
	 * With no table entry yet, only the field changes; the name lookup ignores case.
	 */
	public void setCdpCapability(Byte cdpCapability) {
		this.cdpCapability = cdpCapability;
		for (int i = 0; i < fieldTable.size(); ++i) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("cdpCapability")) {
				fieldTable.set(i, new Pair<String, Object>("cdpCapability", cdpCapability));
				break;
			}
		}
	}

	public static List<String> getOrderedFieldNames() {
		ArrayList<String> orderedFieldNames = new ArrayList<String>();
		orderedFieldNames.add("cdpCapability");
		return orderedFieldNames;
	}

	/**
	 * Returns BYTE only for the exact name "cdpCapability", and null otherwise.
	 */
	public static PtmpTypeValue getFieldType(String fieldName) {
		if (fieldName.equals("cdpCapability"))
			return PtmpTypeValue.BYTE;
		return null;
	}

	@Override
	public void populateFieldTable() {
		fieldTable.add(new Pair<String, Object>("cdpCapability", cdpCapability));
	}

	@Override
	public void read(EncodedBuffer _obs) {
		super.read(_obs);
		cdpCapability = readByte(_obs);
		// Filling the table after the read stores the decoded byte instead of the initial null.
		populateFieldTable();
	}
}
