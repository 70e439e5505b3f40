/*
 * Decodes a wireless frame header from an encoded buffer and exposes its nine fields both as typed
 * properties and as an ordered name/value table. read consumes the parent header first, then three
 * shorts, three MAC addresses, a short, a MAC address and an int, in that fixed order, and finally
 * appends all nine values to the table. Each setter updates its field and, if the table already
 * holds that name, the matching entry. getOrderedFieldNames and getFieldType describe the same
 * nine fields statically, so a caller can walk the names in decode order and look up each wire
 * type.
 */
package bellador.generated.sim;

import apicore.message.MACAddress;
import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

/// Holds information from wireless packets
public class WirelessHeader extends Header {
	/// The frame control
	protected Short frameControl;
	/// The duration
	protected Short duration;
	/// The id
	protected Short id;
	/// The source mac address.
	protected MACAddress macAddress1;
	/// The destination mac address.
	protected MACAddress macAddress2;
	/// The sender mac address.
	protected MACAddress macAddress3;
	/// The sequence control
	protected Short sequenceControl;
	/// The reciever mac address.
	protected MACAddress macAddress4;
	/// The CRC
	protected int crc;
	/**
	 * Holds one pair per field in read order once populateFieldTable has run; a second call
	 * appends another nine pairs after the first.
	 */
	private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();

	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

	/// Constructor, to be called by generated code.
	public WirelessHeader(IPCResponseFactory factory) {
		super(factory);
	}

	/// Returns the frame control
	public Short getFrameControl() {
		return frameControl;
	}

	/// Sets the frame control
	/// @internal
	public void setFrameControl(Short frameControl) {
		this.frameControl = frameControl;
		// Scans pairs from the start and replaces only the first whose name matches, ignoring
		// case; with an empty table (no read yet) the loop does nothing. Passing null stores null
		// in both the field and the pair.
		for (int i = 0; i < this.fieldTable.size(); i++) {
			String fieldName = fieldTable.get(i).getFirst();
			if (fieldName.equalsIgnoreCase("frameControl")) {
				fieldTable.set(i, new Pair<String, Object>("frameControl", frameControl));
				break;
			}
		}
	}

	/// Returns the duration
	public Short getDuration() {
		return duration;
	}

	/// Sets the duration
	/// @internal
	public void setDuration(Short duration) {
		this.duration = duration;
		for (int i = 0; i < this.fieldTable.size(); i++) {
			String fieldName = fieldTable.get(i).getFirst();
			if (fieldName.equalsIgnoreCase("duration")) {
				fieldTable.set(i, new Pair<String, Object>("duration", duration));
				break;
			}
		}
	}

	/// Returns the id
	public Short getId() {
		return id;
	}

	/// Sets the id
	/// @internal
	public void setId(Short id) {
		this.id = id;
		for (int i = 0; i < this.fieldTable.size(); i++) {
			String fieldName = fieldTable.get(i).getFirst();
			// Matching ignores case, so an entry named ID or Id would also be hit, but the
			// replacement pair always carries the name id.
			if (fieldName.equalsIgnoreCase("id")) {
				fieldTable.set(i, new Pair<String, Object>("id", id));
				break;
			}
		}
	}

	/// Returns the source mac address.
	public MACAddress getMacAddress1() {
		return macAddress1;
	}

	/// Sets the source mac address.
	/// @internal
	public void setMacAddress1(MACAddress macAddress1) {
		this.macAddress1 = macAddress1;
		for (int i = 0; i < this.fieldTable.size(); i++) {
			String fieldName = fieldTable.get(i).getFirst();
			if (fieldName.equalsIgnoreCase("macAddress1")) {
				fieldTable.set(i, new Pair<String, Object>("macAddress1", macAddress1));
				break;
			}
		}
	}

	/// Returns the destination mac address.
	public MACAddress getMacAddress2() {
		return macAddress2;
	}

	/// Sets the destination mac address.
	/// @internal
	public void setMacAddress2(MACAddress macAddress2) {
		this.macAddress2 = macAddress2;
		for (int i = 0; i < this.fieldTable.size(); i++) {
			String fieldName = fieldTable.get(i).getFirst();
			if (fieldName.equalsIgnoreCase("macAddress2")) {
				fieldTable.set(i, new Pair<String, Object>("macAddress2", macAddress2));
				break;
			}
		}
	}

	/// Returns the sender mac address.
	public MACAddress getMacAddress3() {
		return macAddress3;
	}

	/// Sets the sender mac address.
	/// @internal
	public void setMacAddress3(MACAddress macAddress3) {
		this.macAddress3 = macAddress3;
		for (int i = 0; i < this.fieldTable.size(); i++) {
			String fieldName = fieldTable.get(i).getFirst();
			if (fieldName.equalsIgnoreCase("macAddress3")) {
				fieldTable.set(i, new Pair<String, Object>("macAddress3", macAddress3));
				break;
			}
		}
	}

	/// Returns the sequence control
	public Short getSequenceControl() {
		return sequenceControl;
	}

	/// Sets the sequence control
	/// @internal
	public void setSequenceControl(Short sequenceControl) {
		this.sequenceControl = sequenceControl;
		for (int i = 0; i < this.fieldTable.size(); i++) {
			String fieldName = fieldTable.get(i).getFirst();
			if (fieldName.equalsIgnoreCase("sequenceControl")) {
				fieldTable.set(i, new Pair<String, Object>("sequenceControl", sequenceControl));
				break;
			}
		}
	}

	/// Returns the reciever mac address.
	public MACAddress getMacAddress4() {
		return macAddress4;
	}

	/// Sets the reciever mac address.
	/// @internal
	public void setMacAddress4(MACAddress macAddress4) {
		this.macAddress4 = macAddress4;
		for (int i = 0; i < this.fieldTable.size(); i++) {
			String fieldName = fieldTable.get(i).getFirst();
			if (fieldName.equalsIgnoreCase("macAddress4")) {
				fieldTable.set(i, new Pair<String, Object>("macAddress4", macAddress4));
				break;
			}
		}
	}

	/// Returns the CRC
	public int getCrc() {
		return crc;
	}

	/// Sets the CRC
	/// @internal
	public void setCrc(int crc) {
		this.crc = crc;
		for (int i = 0; i < this.fieldTable.size(); i++) {
			String fieldName = fieldTable.get(i).getFirst();
			// The primitive crc is autoboxed to an Integer when placed in the pair.
			if (fieldName.equalsIgnoreCase("crc")) {
				fieldTable.set(i, new Pair<String, Object>("crc", crc));
				break;
			}
		}
	}

	/**
	 * Builds a new list on each call, in the same order that read decodes the fields and
	 * populateFieldTable appends them.
	 */
	public static List<String> getOrderedFieldNames() {
		ArrayList<String> names = new ArrayList<String>();
		names.add("frameControl");
		names.add("duration");
		names.add("id");
		names.add("macAddress1");
		names.add("macAddress2");
		names.add("macAddress3");
		names.add("sequenceControl");
		names.add("macAddress4");
		names.add("crc");
		return names;
	}

	/**
	 * Uses an exact, case-sensitive match, unlike the setters' lookup, so a name with different
	 * case returns null. The short fields map to SHORT, the four MAC fields to MAC_ADDRESS and crc
	 * to INT.
	 */
	public static PtmpTypeValue getFieldType(String valueName) {
		if (valueName.equals("frameControl")) {
			return PtmpTypeValue.SHORT;
		} else if (valueName.equals("duration")) {
			return PtmpTypeValue.SHORT;
		} else if (valueName.equals("id")) {
			return PtmpTypeValue.SHORT;
		} else if (valueName.equals("macAddress1")) {
			return PtmpTypeValue.MAC_ADDRESS;
		} else if (valueName.equals("macAddress2")) {
			return PtmpTypeValue.MAC_ADDRESS;
		} else if (valueName.equals("macAddress3")) {
			return PtmpTypeValue.MAC_ADDRESS;
		} else if (valueName.equals("sequenceControl")) {
			return PtmpTypeValue.SHORT;
		} else if (valueName.equals("macAddress4")) {
			return PtmpTypeValue.MAC_ADDRESS;
		} else if (valueName.equals("crc")) {
			return PtmpTypeValue.INT;
		} else {
			return null;
		}
	}

	/**
	 * Stores values as currently held: before a read, the Short and MAC fields are null and crc is
	 * 0.
	 */
	public void populateFieldTable() {
		fieldTable.add(new Pair<String, Object>("frameControl", frameControl));
		fieldTable.add(new Pair<String, Object>("duration", duration));
		fieldTable.add(new Pair<String, Object>("id", id));
		fieldTable.add(new Pair<String, Object>("macAddress1", macAddress1));
		fieldTable.add(new Pair<String, Object>("macAddress2", macAddress2));
		fieldTable.add(new Pair<String, Object>("macAddress3", macAddress3));
		fieldTable.add(new Pair<String, Object>("sequenceControl", sequenceControl));
		fieldTable.add(new Pair<String, Object>("macAddress4", macAddress4));
		fieldTable.add(new Pair<String, Object>("crc", crc));
	}

	/**
	 * The buffer is read sequentially, so the parent header must be decoded first, and these reads
	 * must keep the encoded field order. Swapping two of them would misassign every later value.
	 */
	public void read(EncodedBuffer buffer) {
		super.read(buffer);
		frameControl = readShort(buffer);
		duration = readShort(buffer);
		id = readShort(buffer);
		macAddress1 = readMACAddress(buffer);
		macAddress2 = readMACAddress(buffer);
		macAddress3 = readMACAddress(buffer);
		sequenceControl = readShort(buffer);
		macAddress4 = readMACAddress(buffer);
		crc = readInt(buffer);
		// Runs after all reads so the table reflects the decoded values rather than defaults.
		populateFieldTable();
	}
}
