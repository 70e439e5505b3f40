/*
 * Decodes a link-state acknowledgment packet from an EncodedBuffer and exposes its values both as
 * typed properties and as a name/value table. read first lets the parent consume its part of the
 * buffer, then takes an int count and a vector of OSPFv6LSAHeader objects, and finally records
 * both values in fieldTable. getOrderedFieldNames and getFieldType describe the same two fields,
 * in the same order, for callers that walk fields by name.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

public class OSPFv6LinkStateAckPacket extends OSPFv6Packet {

	protected int lsaHeaderLength;
	protected java.util.List<OSPFv6LSAHeader> lsaHeaders;

	/**
	 * Entries exist only after populateFieldTable runs; setters replace matching entries but never
	 * add one, so a setter called before read changes only the field.
	 */
	private java.util.ArrayList<Pair<String, Object>> fieldTable = new java.util.ArrayList<Pair<String, Object>>();

	private static java.util.ArrayList<Pair<String, PtmpTypeValue>> typeTable = new java.util.ArrayList<Pair<String, PtmpTypeValue>>();

	public OSPFv6LinkStateAckPacket(IPCResponseFactory factory) {
		super(factory);
	}

	public int getLsaHeaderLength() {
		return lsaHeaderLength;
	}

	public void setLsaHeaderLength(int lsaHeaderLength) {

		this.lsaHeaderLength = lsaHeaderLength;

		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("lsaHeaderLength")) {
				fieldTable.set(i, new Pair<String, Object>("lsaHeaderLength", this.lsaHeaderLength));
				break;
			}
		}

	}

	public java.util.List<OSPFv6LSAHeader> getLsaHeaders() {
		return lsaHeaders;
	}

	public void setLsaHeaders(java.util.List<OSPFv6LSAHeader> lsaHeaders) {

		this.lsaHeaders = lsaHeaders;

		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("lsaHeaders")) {
				fieldTable.set(i, new Pair<String, Object>("lsaHeaders", this.lsaHeaders));
				break;
			}
		}

	}

	public static java.util.List<String> getOrderedFieldNames() {

		java.util.ArrayList<String> list = new java.util.ArrayList<String>();
		list.add("lsaHeaderLength");
		list.add("lsaHeaders");

		return list;
	}

	public static PtmpTypeValue getFieldType(String field) {

		if (field.equals("lsaHeaderLength")) {
			return PtmpTypeValue.INT;
		}

		if (field.equals("lsaHeaders")) {
			return PtmpTypeValue.DATA;
		}

		return null;
	}

	@Override
	public void populateFieldTable() {
		fieldTable.add(new Pair<String, Object>("lsaHeaderLength", this.lsaHeaderLength));
		fieldTable.add(new Pair<String, Object>("lsaHeaders", this.lsaHeaders));
	}

	@Override
	public void read(EncodedBuffer buf) {

		super.read(buf);

		// The count is stored exactly as read; nothing here compares it with the size of the list
		// decoded next.
		this.lsaHeaderLength = readInt(buf);

		// read lsaHeaders
		java.util.List<Object> lsaHeadersList = readVector(buf);
		this.lsaHeaders = new java.util.ArrayList<OSPFv6LSAHeader>();
		// Each element is cast, so a vector holding another type throws ClassCastException, while
		// an empty vector leaves an empty list rather than null.
		for (Object obj : lsaHeadersList) {
			this.lsaHeaders.add((OSPFv6LSAHeader) obj);
		}

		populateFieldTable();

	}

}
