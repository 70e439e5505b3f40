/*
 * Holds a decoded DHCPv6 option-request list, the option codes being asked for. read decodes the
 * parent's fields and then one vector whose elements are cast to RequestedOptionCode. It finally
 * records the list in fieldTable under requestedOptionCodes, which setRequestedOptionCodes keeps
 * current.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.generated.enums.RequestedOptionCode;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class DHCPv6OptionRequest extends DHCPv6Option {

	protected List<RequestedOptionCode> requestedOptionCodes;

	private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

	public DHCPv6OptionRequest(IPCResponseFactory responseFactory) {
		super(responseFactory);
	}

	public List<RequestedOptionCode> getRequestedOptionCodes() {
		return this.requestedOptionCodes;
	}

	public void setRequestedOptionCodes(List<RequestedOptionCode> requestedOptionCodes) {
		this.requestedOptionCodes = requestedOptionCodes;
		for (int i = 0; i < this.fieldTable.size(); i++) {
			if (this.fieldTable.get(i).getFirst().equalsIgnoreCase("requestedOptionCodes")) {
				this.fieldTable.set(i, new Pair<String, Object>("requestedOptionCodes", requestedOptionCodes));
				break;
			}
		}
	}

	public static List<String> getOrderedFieldNames() {
		List<String> fieldNames = new ArrayList<String>();
		fieldNames.add("requestedOptionCodes");
		return fieldNames;
	}

	/**
	 * Only the exact name requestedOptionCodes maps to DATA; anything else, including other
	 * casing, yields null.
	 */
	public static PtmpTypeValue getFieldType(String field) {
		if (field.equals("requestedOptionCodes")) {
			return PtmpTypeValue.DATA;
		}
		return null;
	}

	public void populateFieldTable() {
		this.fieldTable.add(new Pair<String, Object>("requestedOptionCodes", requestedOptionCodes));
	}

	public void read(EncodedBuffer ebuffer) {
		super.read(ebuffer);
		List tempList_requestedOptionCodes = readVector(ebuffer);
		// A fresh list is built on every read, so a list passed earlier to the setter is dropped
		// rather than refilled. An element that is not a RequestedOptionCode throws
		// ClassCastException.
		this.requestedOptionCodes = new ArrayList<RequestedOptionCode>();
		for (Object obj : tempList_requestedOptionCodes) {
			this.requestedOptionCodes.add((RequestedOptionCode)obj);
		}

		populateFieldTable();
	}
}
