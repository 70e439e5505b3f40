/*
 * Wraps a decoded DHCPv6 packet whose single field is its header. read decodes the parent's
 * fields, then one nested IPC object cast to DHCPv6Header, and records it in fieldTable, which
 * setHeader updates by name.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class DHCPv6Packet extends Pdu {

	protected DHCPv6Header header;

	private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

	public DHCPv6Packet(IPCResponseFactory responseFactory) {
		super(responseFactory);
	}

	public DHCPv6Header getHeader() {
		return this.header;
	}

	public void setHeader(DHCPv6Header header) {
		this.header = header;
		for (int i = 0; i < this.fieldTable.size(); i++) {
			if (this.fieldTable.get(i).getFirst().equalsIgnoreCase("header")) {
				this.fieldTable.set(i, new Pair<String, Object>("header", header));
				break;
			}
		}
	}

	public static List<String> getOrderedFieldNames() {
		List<String> fieldNames = new ArrayList<String>();
		fieldNames.add("header");
		return fieldNames;
	}

	/**
	 * An exact match on "header" gives DATA; any other name gives null.
	 */
	public static PtmpTypeValue getFieldType(String field) {
		if (field.equals("header")) {
			return PtmpTypeValue.DATA;
		}
		return null;
	}

	public void populateFieldTable() {
		this.fieldTable.add(new Pair<String, Object>("header", header));
	}

	public void read(EncodedBuffer ebuffer) {
		super.read(ebuffer);

		// readIPCData returns a general object. If the buffer holds some other type, the cast
		// throws ClassCastException before header or fieldTable is set.
		this.header = (DHCPv6Header)readIPCData(ebuffer);

		populateFieldTable();
	}
}
