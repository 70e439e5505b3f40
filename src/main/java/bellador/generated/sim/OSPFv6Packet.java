/*
 * Base for the OSPFv6 packet types in this package: read lets Pdu consume its part of the buffer,
 * then decodes one OSPFv6PacketHeader through readIPCData and records it in fieldTable. The
 * link-state packet subclasses call super.read first, so the header is decoded before their own
 * fields.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

public class OSPFv6Packet extends Pdu {

	protected OSPFv6PacketHeader header;

	/**
	 * Private, so each subclass's same-named fieldTable is a separate list, and setHeader updates
	 * only this one.
	 */
	private java.util.ArrayList<Pair<String, Object>> fieldTable = new java.util.ArrayList<Pair<String, Object>>();

	private static java.util.ArrayList<Pair<String, PtmpTypeValue>> typeTable = new java.util.ArrayList<Pair<String, PtmpTypeValue>>();

	public OSPFv6Packet(IPCResponseFactory factory) {
		super(factory);
	}

	public OSPFv6PacketHeader getHeader() {
		return header;
	}

	public void setHeader(OSPFv6PacketHeader header) {

		this.header = header;

		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("header")) {
				fieldTable.set(i, new Pair<String, Object>("header", this.header));
				break;
			}
		}

	}

	public static java.util.List<String> getOrderedFieldNames() {

		java.util.ArrayList<String> list = new java.util.ArrayList<String>();
		list.add("header");

		return list;
	}

	public static PtmpTypeValue getFieldType(String field) {

		if (field.equals("header")) {
			return PtmpTypeValue.DATA;
		}

		return null;
	}

	@Override
	public void populateFieldTable() {
		fieldTable.add(new Pair<String, Object>("header", this.header));
	}

	@Override
	public void read(EncodedBuffer buf) {

		super.read(buf);

		// A null from readIPCData passes the cast and leaves header null; any other type throws
		// ClassCastException.
		this.header = (OSPFv6PacketHeader) readIPCData(buf);

		populateFieldTable();

	}

}
