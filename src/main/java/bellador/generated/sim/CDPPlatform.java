/*
 * Decodes one platform string after the parent's part of the buffer. It copies the string into a
 * one-entry name/value field table under the name "cdpPlatfrom", which the setter updates once
 * read has filled it.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class CDPPlatform extends CDPTypeLengthValue {
	protected String cdpPlatfrom;
	private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

	public CDPPlatform(IPCResponseFactory _responseFactory) {
		super(_responseFactory);
	}

	public String getCdpPlatfrom() {
		return cdpPlatfrom;
	}

	public void setCdpPlatfrom(String cdpPlatfrom) {
		this.cdpPlatfrom = cdpPlatfrom;
		for (int i = 0; i < fieldTable.size(); ++i) {
			// The table key uses the same spelling as the field. A lookup under another spelling
			// finds nothing, and only the field changes.
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("cdpPlatfrom")) {
				fieldTable.set(i, new Pair<String, Object>("cdpPlatfrom", cdpPlatfrom));
				break;
			}
		}
	}

	public static List<String> getOrderedFieldNames() {
		ArrayList<String> orderedFieldNames = new ArrayList<String>();
		orderedFieldNames.add("cdpPlatfrom");
		return orderedFieldNames;
	}

	/**
	 * Matches the exact case only, and returns null for anything else.
	 */
	public static PtmpTypeValue getFieldType(String fieldName) {
		if (fieldName.equals("cdpPlatfrom"))
			return PtmpTypeValue.STRING;
		return null;
	}

	@Override
	public void populateFieldTable() {
		fieldTable.add(new Pair<String, Object>("cdpPlatfrom", cdpPlatfrom));
	}

	@Override
	public void read(EncodedBuffer _obs) {
		super.read(_obs);
		cdpPlatfrom = readString(_obs);
		// Filled after the read so the pair holds the decoded string.
		populateFieldTable();
	}
}
