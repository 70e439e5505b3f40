/*
 * Holds three raw option bytes and six boolean flags decoded from an EncodedBuffer. read lets the
 * parent Pdu consume its part, then takes the three bytes and the six booleans in a fixed order
 * and records every value in fieldTable. getOrderedFieldNames and getFieldType describe the nine
 * fields in that same order, and each setter changes one field and its table entry. The bytes and
 * the flags are stored side by side; nothing here derives one from the other, so a setter can
 * leave them disagreeing.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

public class OSPFv6OptionField extends Pdu {

	/**
	 * Boxed Byte, so each of the three is null until read or a setter assigns it, whereas the
	 * boolean flags are primitives that start as false.
	 */
	protected Byte aucOption0;
	protected Byte aucOption1;
	protected Byte aucOption2;
	protected boolean optionV6Bit;
	protected boolean optionEBit;
	protected boolean optionMCBit;
	protected boolean optionNBit;
	protected boolean optionRBit;
	protected boolean optionDCBit;

	/**
	 * Each populateFieldTable call appends nine pairs in field order; until the first call the
	 * list is empty and setters change only the fields.
	 */
	private java.util.ArrayList<Pair<String, Object>> fieldTable = new java.util.ArrayList<Pair<String, Object>>();

	private static java.util.ArrayList<Pair<String, PtmpTypeValue>> typeTable = new java.util.ArrayList<Pair<String, PtmpTypeValue>>();

	public OSPFv6OptionField(IPCResponseFactory factory) {
		super(factory);
	}

	public Byte getAucOption0() {
		return aucOption0;
	}

	public void setAucOption0(Byte aucOption0) {

		this.aucOption0 = aucOption0;

		// The loop stops at the first name that matches ignoring case, so if the table holds a
		// name more than once, the later copies keep the old value.
		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("aucOption0")) {
				fieldTable.set(i, new Pair<String, Object>("aucOption0", this.aucOption0));
				break;
			}
		}

	}

	public Byte getAucOption1() {
		return aucOption1;
	}

	public void setAucOption1(Byte aucOption1) {

		this.aucOption1 = aucOption1;

		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("aucOption1")) {
				fieldTable.set(i, new Pair<String, Object>("aucOption1", this.aucOption1));
				break;
			}
		}

	}

	public Byte getAucOption2() {
		return aucOption2;
	}

	public void setAucOption2(Byte aucOption2) {

		this.aucOption2 = aucOption2;

		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("aucOption2")) {
				fieldTable.set(i, new Pair<String, Object>("aucOption2", this.aucOption2));
				break;
			}
		}

	}

	/**
	 * Primitive return, so callers never see null here, unlike the three Byte getters above.
	 */
	public boolean getOptionV6Bit() {
		return optionV6Bit;
	}

	/**
	 * Updates only this flag; the aucOption bytes are left as they were.
	 */
	public void setOptionV6Bit(boolean optionV6Bit) {

		this.optionV6Bit = optionV6Bit;

		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("optionV6Bit")) {
				fieldTable.set(i, new Pair<String, Object>("optionV6Bit", this.optionV6Bit));
				break;
			}
		}

	}

	public boolean getOptionEBit() {
		return optionEBit;
	}

	public void setOptionEBit(boolean optionEBit) {

		this.optionEBit = optionEBit;

		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("optionEBit")) {
				fieldTable.set(i, new Pair<String, Object>("optionEBit", this.optionEBit));
				break;
			}
		}

	}

	public boolean getOptionMCBit() {
		return optionMCBit;
	}

	public void setOptionMCBit(boolean optionMCBit) {

		this.optionMCBit = optionMCBit;

		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("optionMCBit")) {
				fieldTable.set(i, new Pair<String, Object>("optionMCBit", this.optionMCBit));
				break;
			}
		}

	}

	public boolean getOptionNBit() {
		return optionNBit;
	}

	public void setOptionNBit(boolean optionNBit) {

		this.optionNBit = optionNBit;

		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("optionNBit")) {
				fieldTable.set(i, new Pair<String, Object>("optionNBit", this.optionNBit));
				break;
			}
		}

	}

	public boolean getOptionRBit() {
		return optionRBit;
	}

	public void setOptionRBit(boolean optionRBit) {

		this.optionRBit = optionRBit;

		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("optionRBit")) {
				fieldTable.set(i, new Pair<String, Object>("optionRBit", this.optionRBit));
				break;
			}
		}

	}

	public boolean getOptionDCBit() {
		return optionDCBit;
	}

	public void setOptionDCBit(boolean optionDCBit) {

		this.optionDCBit = optionDCBit;

		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("optionDCBit")) {
				fieldTable.set(i, new Pair<String, Object>("optionDCBit", this.optionDCBit));
				break;
			}
		}

	}

	/**
	 * Builds a fresh list each call in the same order as populateFieldTable and read, which
	 * callers walking fields by position depend on.
	 */
	public static java.util.List<String> getOrderedFieldNames() {

		java.util.ArrayList<String> list = new java.util.ArrayList<String>();
		list.add("aucOption0");
		list.add("aucOption1");
		list.add("aucOption2");
		list.add("optionV6Bit");
		list.add("optionEBit");
		list.add("optionMCBit");
		list.add("optionNBit");
		list.add("optionRBit");
		list.add("optionDCBit");

		return list;
	}

	/**
	 * A chain of exact string checks: "optionDCBit" fails eight comparisons before returning BOOL,
	 * while "OptionDCBit" matches none of the nine and yields null.
	 */
	public static PtmpTypeValue getFieldType(String field) {

		if (field.equals("aucOption0")) {
			return PtmpTypeValue.BYTE;
		}

		if (field.equals("aucOption1")) {
			return PtmpTypeValue.BYTE;
		}

		if (field.equals("aucOption2")) {
			return PtmpTypeValue.BYTE;
		}

		if (field.equals("optionV6Bit")) {
			return PtmpTypeValue.BOOL;
		}

		if (field.equals("optionEBit")) {
			return PtmpTypeValue.BOOL;
		}

		if (field.equals("optionMCBit")) {
			return PtmpTypeValue.BOOL;
		}

		if (field.equals("optionNBit")) {
			return PtmpTypeValue.BOOL;
		}

		if (field.equals("optionRBit")) {
			return PtmpTypeValue.BOOL;
		}

		if (field.equals("optionDCBit")) {
			return PtmpTypeValue.BOOL;
		}

		return null;
	}

	@Override
	public void populateFieldTable() {
		// Appends rather than replaces, storing boxed copies of the current values; assigning a
		// field directly afterwards does not reach the table.
		fieldTable.add(new Pair<String, Object>("aucOption0", this.aucOption0));
		fieldTable.add(new Pair<String, Object>("aucOption1", this.aucOption1));
		fieldTable.add(new Pair<String, Object>("aucOption2", this.aucOption2));
		fieldTable.add(new Pair<String, Object>("optionV6Bit", this.optionV6Bit));
		fieldTable.add(new Pair<String, Object>("optionEBit", this.optionEBit));
		fieldTable.add(new Pair<String, Object>("optionMCBit", this.optionMCBit));
		fieldTable.add(new Pair<String, Object>("optionNBit", this.optionNBit));
		fieldTable.add(new Pair<String, Object>("optionRBit", this.optionRBit));
		fieldTable.add(new Pair<String, Object>("optionDCBit", this.optionDCBit));
	}

	@Override
	public void read(EncodedBuffer buf) {

		super.read(buf);

		// Bytes come first, then booleans; swapping two reads assigns each value to the other
		// field and can shift every later read if their sizes differ.
		this.aucOption0 = readByte(buf);

		this.aucOption1 = readByte(buf);

		this.aucOption2 = readByte(buf);

		this.optionV6Bit = readBoolean(buf);

		this.optionEBit = readBoolean(buf);

		this.optionMCBit = readBoolean(buf);

		this.optionNBit = readBoolean(buf);

		this.optionRBit = readBoolean(buf);

		this.optionDCBit = readBoolean(buf);

		// Runs after all nine reads so that the table captures the decoded values rather than the
		// defaults.
		populateFieldTable();

	}

}
