/*
 * Decodes an IKE vendor ID payload: after the parent payload's fields, one long vendor ID is read
 * and recorded in a name/value table. read fills the field and then appends it to the table.
 * setVendorId swaps that entry in place. The static getOrderedFieldNames and getFieldType describe
 * the single field without needing an instance.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

/// A vendor id for IKE
public class VendorIdPayload extends IkePayload {
	/// The vendor id.
	protected long vendorId;
	private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();

	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

	/// Constructor, to be called by generated code.
	public VendorIdPayload(IPCResponseFactory factory) {
		super(factory);
	}

	/// Returns the vendor id.
	public long getVendorId() {
		return vendorId;
	}

	/// Sets the vendor id.
	/// @internal
	public void setVendorId(long vendorId) {
		this.vendorId = vendorId;
		// Without a prior read the table is empty and only the field is set. Otherwise the first
		// entry matching vendorId, case-insensitively, is replaced at its existing index.
		for (int i = 0; i < this.fieldTable.size(); i++) {
			String fieldName = fieldTable.get(i).getFirst();
			if (fieldName.equalsIgnoreCase("vendorId")) {
				fieldTable.set(i, new Pair<String, Object>("vendorId", vendorId));
				break;
			}
		}
	}

	public static List<String> getOrderedFieldNames() {
		ArrayList<String> names = new ArrayList<String>();
		names.add("vendorId");
		return names;
	}

	public static PtmpTypeValue getFieldType(String valueName) {
		if (valueName.equals("vendorId")) {
			return PtmpTypeValue.LONG;
		} else {
			return null;
		}
	}

	public void populateFieldTable() {
		fieldTable.add(new Pair<String, Object>("vendorId", vendorId));
	}

	public void read(EncodedBuffer buffer) {
		super.read(buffer);
		vendorId = readLong(buffer);
		populateFieldTable();
	}
}
