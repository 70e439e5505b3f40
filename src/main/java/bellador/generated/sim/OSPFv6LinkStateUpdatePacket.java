/*
 * Decodes a link-state update packet, which carries a list of OSPFv6LSA objects. read hands the
 * leading part of the buffer to the parent, then takes an int and a vector, copies the vector into
 * a typed list and fills fieldTable. getOrderedFieldNames and getFieldType list lsaLength then
 * lsas, the same order in which read consumes them.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

public class OSPFv6LinkStateUpdatePacket extends OSPFv6Packet {

	protected int lsaLength;
	protected java.util.List<OSPFv6LSA> lsas;

	private java.util.ArrayList<Pair<String, Object>> fieldTable = new java.util.ArrayList<Pair<String, Object>>();

	private static java.util.ArrayList<Pair<String, PtmpTypeValue>> typeTable = new java.util.ArrayList<Pair<String, PtmpTypeValue>>();

	public OSPFv6LinkStateUpdatePacket(IPCResponseFactory factory) {
		super(factory);
	}

	public int getLsaLength() {
		return lsaLength;
	}

	public void setLsaLength(int lsaLength) {

		this.lsaLength = lsaLength;

		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("lsaLength")) {
				fieldTable.set(i, new Pair<String, Object>("lsaLength", this.lsaLength));
				break;
			}
		}

	}

	public java.util.List<OSPFv6LSA> getLsas() {
		return lsas;
	}

	/**
	 * Stores the caller's list reference itself, and the table entry points at that same list, so
	 * later changes made through it show up both via getLsas and in the table.
	 */
	public void setLsas(java.util.List<OSPFv6LSA> lsas) {

		this.lsas = lsas;

		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("lsas")) {
				fieldTable.set(i, new Pair<String, Object>("lsas", this.lsas));
				break;
			}
		}

	}

	public static java.util.List<String> getOrderedFieldNames() {

		java.util.ArrayList<String> list = new java.util.ArrayList<String>();
		list.add("lsaLength");
		list.add("lsas");

		return list;
	}

	public static PtmpTypeValue getFieldType(String field) {

		if (field.equals("lsaLength")) {
			return PtmpTypeValue.INT;
		}

		if (field.equals("lsas")) {
			return PtmpTypeValue.DATA;
		}

		return null;
	}

	@Override
	public void populateFieldTable() {
		fieldTable.add(new Pair<String, Object>("lsaLength", this.lsaLength));
		fieldTable.add(new Pair<String, Object>("lsas", this.lsas));
	}

	@Override
	public void read(EncodedBuffer buf) {

		super.read(buf);

		this.lsaLength = readInt(buf);

		// read lsas
		java.util.List<Object> lsasList = readVector(buf);
		this.lsas = new java.util.ArrayList<OSPFv6LSA>();
		// The cast accepts OSPFv6LSA and any subtype, such as OSPFv6NetworkLSA, so the list can
		// hold several LSA kinds at once.
		for (Object obj : lsasList) {
			this.lsas.add((OSPFv6LSA) obj);
		}

		populateFieldTable();

	}

}
