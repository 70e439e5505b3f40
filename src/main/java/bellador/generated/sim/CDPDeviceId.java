/*
 * Decodes one device id string after the parent's portion of the buffer. It copies the string into
 * a one-entry name/value field table, which the setter keeps current once read has run.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class CDPDeviceId extends CDPTypeLengthValue {
	protected String cdpDeviceId;
	private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

	public CDPDeviceId(IPCResponseFactory _responseFactory) {
		super(_responseFactory);
	}

	public String getCdpDeviceId() {
		return cdpDeviceId;
	}

	public void setCdpDeviceId(String cdpDeviceId) {
		this.cdpDeviceId = cdpDeviceId;
		// Matches the first pair ignoring case. Before populateFieldTable the loop has nothing to
		// update.
		for (int i = 0; i < fieldTable.size(); ++i) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("cdpDeviceId")) {
				fieldTable.set(i, new Pair<String, Object>("cdpDeviceId", cdpDeviceId));
				break;
			}
		}
	}

	public static List<String> getOrderedFieldNames() {
		ArrayList<String> orderedFieldNames = new ArrayList<String>();
		orderedFieldNames.add("cdpDeviceId");
		return orderedFieldNames;
	}

	/**
	 * Unlike the setter, this compares case-sensitively and returns null for any other name.
	 */
	public static PtmpTypeValue getFieldType(String fieldName) {
		if (fieldName.equals("cdpDeviceId"))
			return PtmpTypeValue.STRING;
		return null;
	}

	@Override
	public void populateFieldTable() {
		fieldTable.add(new Pair<String, Object>("cdpDeviceId", cdpDeviceId));
	}

	@Override
	public void read(EncodedBuffer _obs) {
		super.read(_obs);
		cdpDeviceId = readString(_obs);
		// Must follow the read, or the table would hold the field's initial null.
		populateFieldTable();
	}
}
