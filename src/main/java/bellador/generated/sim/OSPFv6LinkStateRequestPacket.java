/*
 * Decodes a link-state request packet. After the parent reads its share of the buffer, read takes
 * a short, an int link-state id, an int router count and a vector of IPAddress values, then
 * mirrors them into fieldTable. getOrderedFieldNames lists the four names in that same read order
 * and getFieldType maps each to its wire type, so all three must change together when a field is
 * added. Each setter writes its field and then refreshes the matching table entry.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

public class OSPFv6LinkStateRequestPacket extends OSPFv6Packet {

	/**
	 * Boxed, so it stays null until read or setLSType assigns it, and populateFieldTable then
	 * stores null in the table.
	 */
	protected Short LSType;
	protected int linkStateId;
	protected int advertisingRouterSize;
	protected java.util.List<IPAddress> advertisingRouters;

	/**
	 * Holds boxed snapshots of the int fields, so assigning a protected field directly, as a
	 * subclass could, leaves the table stale; only the setters update it.
	 */
	private java.util.ArrayList<Pair<String, Object>> fieldTable = new java.util.ArrayList<Pair<String, Object>>();

	private static java.util.ArrayList<Pair<String, PtmpTypeValue>> typeTable = new java.util.ArrayList<Pair<String, PtmpTypeValue>>();

	public OSPFv6LinkStateRequestPacket(IPCResponseFactory factory) {
		super(factory);
	}

	public Short getLSType() {
		return LSType;
	}

	public void setLSType(Short LSType) {

		this.LSType = LSType;

		// The search ignores case, unlike getFieldType, which needs the exact spelling:
		// getFieldType("LSType") gives SHORT but getFieldType("lstype") gives null.
		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("LSType")) {
				fieldTable.set(i, new Pair<String, Object>("LSType", this.LSType));
				break;
			}
		}

	}

	public int getLinkStateId() {
		return linkStateId;
	}

	public void setLinkStateId(int linkStateId) {

		this.linkStateId = linkStateId;

		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("linkStateId")) {
				fieldTable.set(i, new Pair<String, Object>("linkStateId", this.linkStateId));
				break;
			}
		}

	}

	public int getAdvertisingRouterSize() {
		return advertisingRouterSize;
	}

	/**
	 * Changing the count does not resize advertisingRouters, and setAdvertisingRouters does not
	 * update the count; the two are kept separately.
	 */
	public void setAdvertisingRouterSize(int advertisingRouterSize) {

		this.advertisingRouterSize = advertisingRouterSize;

		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("advertisingRouterSize")) {
				fieldTable.set(i, new Pair<String, Object>("advertisingRouterSize", this.advertisingRouterSize));
				break;
			}
		}

	}

	public java.util.List<IPAddress> getAdvertisingRouters() {
		return advertisingRouters;
	}

	public void setAdvertisingRouters(java.util.List<IPAddress> advertisingRouters) {

		this.advertisingRouters = advertisingRouters;

		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("advertisingRouters")) {
				fieldTable.set(i, new Pair<String, Object>("advertisingRouters", this.advertisingRouters));
				break;
			}
		}

	}

	/**
	 * Builds a new list on each call, so callers may change it without affecting later calls.
	 */
	public static java.util.List<String> getOrderedFieldNames() {

		java.util.ArrayList<String> list = new java.util.ArrayList<String>();
		list.add("LSType");
		list.add("linkStateId");
		list.add("advertisingRouterSize");
		list.add("advertisingRouters");

		return list;
	}

	/**
	 * Unknown names return null, and a null name throws NullPointerException from field.equals.
	 */
	public static PtmpTypeValue getFieldType(String field) {

		if (field.equals("LSType")) {
			return PtmpTypeValue.SHORT;
		}

		if (field.equals("linkStateId")) {
			return PtmpTypeValue.INT;
		}

		if (field.equals("advertisingRouterSize")) {
			return PtmpTypeValue.INT;
		}

		if (field.equals("advertisingRouters")) {
			return PtmpTypeValue.DATA;
		}

		return null;
	}

	@Override
	public void populateFieldTable() {
		fieldTable.add(new Pair<String, Object>("LSType", this.LSType));
		fieldTable.add(new Pair<String, Object>("linkStateId", this.linkStateId));
		fieldTable.add(new Pair<String, Object>("advertisingRouterSize", this.advertisingRouterSize));
		fieldTable.add(new Pair<String, Object>("advertisingRouters", this.advertisingRouters));
	}

	@Override
	public void read(EncodedBuffer buf) {

		super.read(buf);

		// These reads must follow the wire layout of short, int, int, then vector; swapping two of
		// them would assign values to the wrong fields and can shift every later read.
		this.LSType = readShort(buf);

		this.linkStateId = readInt(buf);

		this.advertisingRouterSize = readInt(buf);

		// read advertisingRouters
		java.util.List<Object> advertisingRoutersList = readVector(buf);
		// The list is assigned before the loop, so an element that is not an IPAddress throws
		// ClassCastException with advertisingRouters left partly filled.
		this.advertisingRouters = new java.util.ArrayList<IPAddress>();
		for (Object obj : advertisingRoutersList) {
			this.advertisingRouters.add((IPAddress) obj);
		}

		populateFieldTable();

	}

}
