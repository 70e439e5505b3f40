/*
 * Decodes a network LSA body. The parent OSPFv6LSA reads first, then this class reads a nested
 * OSPFv6OptionField, an int router count and a vector of IPAddress values, and copies them into
 * fieldTable, where the setters later keep them current. The static name and type lookups report
 * the three fields in that same order.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

public class OSPFv6NetworkLSA extends OSPFv6LSA {

	/**
	 * Nested Pdu rather than a scalar, which is why getFieldType reports it as DATA.
	 */
	protected OSPFv6OptionField option;
	protected int routersLength;
	protected java.util.List<IPAddress> routers;

	private java.util.ArrayList<Pair<String, Object>> fieldTable = new java.util.ArrayList<Pair<String, Object>>();

	private static java.util.ArrayList<Pair<String, PtmpTypeValue>> typeTable = new java.util.ArrayList<Pair<String, PtmpTypeValue>>();

	public OSPFv6NetworkLSA(IPCResponseFactory factory) {
		super(factory);
	}

	public OSPFv6OptionField getOption() {
		return option;
	}

	public void setOption(OSPFv6OptionField option) {

		this.option = option;

		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("option")) {
				fieldTable.set(i, new Pair<String, Object>("option", this.option));
				break;
			}
		}

	}

	public int getRoutersLength() {
		return routersLength;
	}

	/**
	 * Does not touch the routers list, and setRouters does not update this count; callers must
	 * keep the two consistent themselves.
	 */
	public void setRoutersLength(int routersLength) {

		this.routersLength = routersLength;

		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("routersLength")) {
				fieldTable.set(i, new Pair<String, Object>("routersLength", this.routersLength));
				break;
			}
		}

	}

	public java.util.List<IPAddress> getRouters() {
		return routers;
	}

	public void setRouters(java.util.List<IPAddress> routers) {

		this.routers = routers;

		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("routers")) {
				fieldTable.set(i, new Pair<String, Object>("routers", this.routers));
				break;
			}
		}

	}

	public static java.util.List<String> getOrderedFieldNames() {

		java.util.ArrayList<String> list = new java.util.ArrayList<String>();
		list.add("option");
		list.add("routersLength");
		list.add("routers");

		return list;
	}

	public static PtmpTypeValue getFieldType(String field) {

		if (field.equals("option")) {
			// Both the option object and the routers vector are non-scalar, so both map to DATA;
			// only the count is INT.
			return PtmpTypeValue.DATA;
		}

		if (field.equals("routersLength")) {
			return PtmpTypeValue.INT;
		}

		if (field.equals("routers")) {
			return PtmpTypeValue.DATA;
		}

		return null;
	}

	@Override
	public void populateFieldTable() {
		fieldTable.add(new Pair<String, Object>("option", this.option));
		fieldTable.add(new Pair<String, Object>("routersLength", this.routersLength));
		fieldTable.add(new Pair<String, Object>("routers", this.routers));
	}

	@Override
	public void read(EncodedBuffer buf) {

		super.read(buf);

		// readIPCData returns a general object; one of another type makes this cast throw
		// ClassCastException before routersLength is read, while null passes the cast and leaves
		// option null.
		this.option = (OSPFv6OptionField) readIPCData(buf);

		this.routersLength = readInt(buf);

		// read routers
		java.util.List<Object> routersList = readVector(buf);
		this.routers = new java.util.ArrayList<IPAddress>();
		// Each element must be an IPAddress or the cast throws; an empty vector yields an empty,
		// non-null list.
		for (Object obj : routersList) {
			this.routers.add((IPAddress) obj);
		}

		populateFieldTable();

	}

}
