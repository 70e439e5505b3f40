/*
 * Holds one decoded DLCI entry: a DLCI number and whether it is active. read decodes the parent's
 * fields, then a short and a boolean in that order, and records both in fieldTable, which the
 * setters keep in step by name.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class DLCIInfo extends Pdu {

	/**
	 * Boxed Short, so unlike isActive it can be null when set through setDlci; the table then
	 * holds a null value under "dlci".
	 */
	protected Short dlci;
	protected boolean isActive;

	private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

	public DLCIInfo(IPCResponseFactory responseFactory) {
		super(responseFactory);
	}

	public Short getDlci() {
		return this.dlci;
	}

	public void setDlci(Short dlci) {
		this.dlci = dlci;
		for (int i = 0; i < this.fieldTable.size(); i++) {
			if (this.fieldTable.get(i).getFirst().equalsIgnoreCase("dlci")) {
				this.fieldTable.set(i, new Pair<String, Object>("dlci", dlci));
				break;
			}
		}
	}

	public boolean getIsActive() {
		return this.isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
		for (int i = 0; i < this.fieldTable.size(); i++) {
			if (this.fieldTable.get(i).getFirst().equalsIgnoreCase("isActive")) {
				this.fieldTable.set(i, new Pair<String, Object>("isActive", isActive));
				break;
			}
		}
	}

	public static List<String> getOrderedFieldNames() {
		List<String> fieldNames = new ArrayList<String>();
		fieldNames.add("dlci");
		fieldNames.add("isActive");
		return fieldNames;
	}

	/**
	 * "dlci" maps to SHORT and "isActive" to BOOL; any other name, or a different casing, gives
	 * null.
	 */
	public static PtmpTypeValue getFieldType(String field) {
		if (field.equals("dlci")) {
			return PtmpTypeValue.SHORT;
		}
		else if (field.equals("isActive")) {
			return PtmpTypeValue.BOOL;
		}
		return null;
	}

	public void populateFieldTable() {
		this.fieldTable.add(new Pair<String, Object>("dlci", dlci));
		this.fieldTable.add(new Pair<String, Object>("isActive", isActive));
	}

	public void read(EncodedBuffer ebuffer) {
		super.read(ebuffer);
		// The short is read before the boolean, and this order must match the encoded data and
		// getOrderedFieldNames.
		this.dlci = readShort(ebuffer);
		this.isActive = readBoolean(ebuffer);

		populateFieldTable();
	}
}
