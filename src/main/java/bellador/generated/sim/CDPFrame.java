/*
 * Decodes a frame header after the parent Pdu consumes its own part: a version byte, a hold-time
 * byte and a checksum short. A vector of type-length-value entries follows the header. Its
 * elements are cast to CDPTypeLengthValue, the base of CDPAddress, CDPCapability, CDPCoS and the
 * other entry types, so one list can carry mixed kinds. After decoding, populateFieldTable copies
 * the four values into fieldTable, and from then on the setters replace the matching pair.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class CDPFrame extends Pdu {
	protected Byte cdpVersion;
	protected Byte cdpHoldTime;
	/**
	 * Stored as read; no checksum is computed or compared here.
	 */
	protected Short cdpChecksum;
	/**
	 * Entries are held as the base type, so reaching a subtype's getter, such as getCdpDeviceId,
	 * needs an instanceof check and a cast.
	 */
	protected List<CDPTypeLengthValue> cdpTypeLengthValue;
	private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

	public CDPFrame(IPCResponseFactory _responseFactory) {
		super(_responseFactory);
	}

	public Byte getCdpVersion() {
		return cdpVersion;
	}

	public void setCdpVersion(Byte cdpVersion) {
		this.cdpVersion = cdpVersion;
		for (int i = 0; i < fieldTable.size(); ++i) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("cdpVersion")) {
				fieldTable.set(i, new Pair<String, Object>("cdpVersion", cdpVersion));
				break;
			}
		}
	}

	public Byte getCdpHoldTime() {
		return cdpHoldTime;
	}

	public void setCdpHoldTime(Byte cdpHoldTime) {
		this.cdpHoldTime = cdpHoldTime;
		for (int i = 0; i < fieldTable.size(); ++i) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("cdpHoldTime")) {
				fieldTable.set(i, new Pair<String, Object>("cdpHoldTime", cdpHoldTime));
				break;
			}
		}
	}

	public Short getCdpChecksum() {
		return cdpChecksum;
	}

	public void setCdpChecksum(Short cdpChecksum) {
		this.cdpChecksum = cdpChecksum;
		for (int i = 0; i < fieldTable.size(); ++i) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("cdpChecksum")) {
				fieldTable.set(i, new Pair<String, Object>("cdpChecksum", cdpChecksum));
				break;
			}
		}
	}

	public List<CDPTypeLengthValue> getCdpTypeLengthValue() {
		return cdpTypeLengthValue;
	}

	/**
	 * Replaces the list reference. Until populateFieldTable has run, the table loop finds no entry
	 * to update.
	 */
	public void setCdpTypeLengthValue(List<CDPTypeLengthValue> cdpTypeLengthValue) {
		this.cdpTypeLengthValue = cdpTypeLengthValue;
		for (int i = 0; i < fieldTable.size(); ++i) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("cdpTypeLengthValue")) {
				fieldTable.set(i, new Pair<String, Object>("cdpTypeLengthValue", cdpTypeLengthValue));
				break;
			}
		}
	}

	public static List<String> getOrderedFieldNames() {
		ArrayList<String> orderedFieldNames = new ArrayList<String>();
		orderedFieldNames.add("cdpVersion");
		orderedFieldNames.add("cdpHoldTime");
		orderedFieldNames.add("cdpChecksum");
		orderedFieldNames.add("cdpTypeLengthValue");
		return orderedFieldNames;
	}

	/**
	 * DATA marks the list field. Matching is exact-case, and unknown names give null.
	 */
	public static PtmpTypeValue getFieldType(String fieldName) {
		if (fieldName.equals("cdpVersion"))
			return PtmpTypeValue.BYTE;
		if (fieldName.equals("cdpHoldTime"))
			return PtmpTypeValue.BYTE;
		if (fieldName.equals("cdpChecksum"))
			return PtmpTypeValue.SHORT;
		if (fieldName.equals("cdpTypeLengthValue"))
			return PtmpTypeValue.DATA;
		return null;
	}

	@Override
	public void populateFieldTable() {
		fieldTable.add(new Pair<String, Object>("cdpVersion", cdpVersion));
		fieldTable.add(new Pair<String, Object>("cdpHoldTime", cdpHoldTime));
		fieldTable.add(new Pair<String, Object>("cdpChecksum", cdpChecksum));
		fieldTable.add(new Pair<String, Object>("cdpTypeLengthValue", cdpTypeLengthValue));
	}

	@Override
	public void read(EncodedBuffer _obs) {
		super.read(_obs);
		cdpVersion = readByte(_obs);
		cdpHoldTime = readByte(_obs);
		cdpChecksum = readShort(_obs);
		// Any vector element that is not a CDPTypeLengthValue throws ClassCastException. An empty
		// vector yields an empty list, not null.
		List<?> data = readVector(_obs);
		cdpTypeLengthValue = new ArrayList<>();
		for (Object rec : data) {
			cdpTypeLengthValue.add((CDPTypeLengthValue) rec);
		}
		// Runs last so the table sees decoded values. It appends, so repeated reads add duplicate
		// names.
		populateFieldTable();
	}
}
