/*
 * Holds one decoded route record of seven values on top of the inherited Pdu data. read lets the
 * parent consume its part of the buffer, then decodes these fields in a fixed order and mirrors
 * them into a name/value list through populateFieldTable. The setters keep that list in step with
 * the fields. The static getOrderedFieldNames and getFieldType describe the same seven names and
 * their wire types, in the order read consumes them.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class RIPRoutePacket extends Pdu {
	protected Byte addressFamily;
	protected Byte routeTag;
	protected IPAddress ipAddress;
	protected IPAddress subnetMask;
	protected IPAddress nextHop;
	protected int metric;
	protected boolean isRedistributed;
	/**
	 * Name/value mirror of the fields, empty until populateFieldTable runs; it is private, so a
	 * subclass keeps its own separate list and does not see this one.
	 */
	private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

	public RIPRoutePacket(IPCResponseFactory factory) {
		super(factory);
	}

	public Byte getAddressFamily() {
		return addressFamily;
	}

	/**
	 * Updates the field, then replaces the first pair whose name matches case-insensitively.
	 * Before populateFieldTable has run, the list is empty and only the field changes. The setters
	 * below follow the same pattern.
	 */
	public void setAddressFamily(Byte addressFamily) {
		this.addressFamily = addressFamily;
		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("addressFamily")) {
				fieldTable.set(i, new Pair<String, Object>("addressFamily", addressFamily));
				return;
			}
		}
	}

	public Byte getRouteTag() {
		return routeTag;
	}

	public void setRouteTag(Byte routeTag) {
		this.routeTag = routeTag;
		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("routeTag")) {
				fieldTable.set(i, new Pair<String, Object>("routeTag", routeTag));
				return;
			}
		}
	}

	public IPAddress getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(IPAddress ipAddress) {
		this.ipAddress = ipAddress;
		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("ipAddress")) {
				fieldTable.set(i, new Pair<String, Object>("ipAddress", ipAddress));
				return;
			}
		}
	}

	public IPAddress getSubnetMask() {
		return subnetMask;
	}

	public void setSubnetMask(IPAddress subnetMask) {
		this.subnetMask = subnetMask;
		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("subnetMask")) {
				fieldTable.set(i, new Pair<String, Object>("subnetMask", subnetMask));
				return;
			}
		}
	}

	public IPAddress getNextHop() {
		return nextHop;
	}

	public void setNextHop(IPAddress nextHop) {
		this.nextHop = nextHop;
		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("nextHop")) {
				fieldTable.set(i, new Pair<String, Object>("nextHop", nextHop));
				return;
			}
		}
	}

	public int getMetric() {
		return metric;
	}

	public void setMetric(int metric) {
		this.metric = metric;
		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("metric")) {
				fieldTable.set(i, new Pair<String, Object>("metric", metric));
				return;
			}
		}
	}

	public boolean getIsRedistributed() {
		return isRedistributed;
	}

	public void setIsRedistributed(boolean isRedistributed) {
		this.isRedistributed = isRedistributed;
		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("isRedistributed")) {
				fieldTable.set(i, new Pair<String, Object>("isRedistributed", isRedistributed));
				return;
			}
		}
	}

	/**
	 * Builds a new list on every call, so callers may change it freely; the order matches the
	 * reads in read.
	 */
	public static List<String> getOrderedFieldNames() {
		List<String> ret = new ArrayList<String>();
		ret.add("addressFamily");
		ret.add("routeTag");
		ret.add("ipAddress");
		ret.add("subnetMask");
		ret.add("nextHop");
		ret.add("metric");
		ret.add("isRedistributed");

		return ret;
	}

	/**
	 * Compares names with exact case, unlike the case-insensitive setters, so "Metric" yields
	 * null, as does any unknown name; a null argument throws NullPointerException.
	 */
	public static PtmpTypeValue getFieldType(String fieldName) {
		if (fieldName.equals("addressFamily")) {
			return PtmpTypeValue.BYTE;
		}
		if (fieldName.equals("routeTag")) {
			return PtmpTypeValue.BYTE;
		}
		if (fieldName.equals("ipAddress")) {
			return PtmpTypeValue.IP_ADDRESS;
		}
		if (fieldName.equals("subnetMask")) {
			return PtmpTypeValue.IP_ADDRESS;
		}
		if (fieldName.equals("nextHop")) {
			return PtmpTypeValue.IP_ADDRESS;
		}
		if (fieldName.equals("metric")) {
			return PtmpTypeValue.INT;
		}
		if (fieldName.equals("isRedistributed")) {
			return PtmpTypeValue.BOOL;
		}
		return null;
	}

	@Override
	public void populateFieldTable() {
		fieldTable.add(new Pair<String, Object>("addressFamily", addressFamily));
		fieldTable.add(new Pair<String, Object>("routeTag", routeTag));
		fieldTable.add(new Pair<String, Object>("ipAddress", ipAddress));
		fieldTable.add(new Pair<String, Object>("subnetMask", subnetMask));
		fieldTable.add(new Pair<String, Object>("nextHop", nextHop));
		fieldTable.add(new Pair<String, Object>("metric", metric));
		fieldTable.add(new Pair<String, Object>("isRedistributed", isRedistributed));
	}

	@Override
	public void read(EncodedBuffer buffer) {
		// The parent's fields come first in the buffer, so this call must precede the reads below.
		// Their order is the wire order, and swapping two reads would misalign every later value.
		super.read(buffer);
		addressFamily = readByte(buffer);
		routeTag = readByte(buffer);
		ipAddress = readIPAddress(buffer);
		subnetMask = readIPAddress(buffer);
		nextHop = readIPAddress(buffer);
		metric = readInt(buffer);
		isRedistributed = readBoolean(buffer);
		// Runs only after all seven fields are decoded, so the table captures the values just
		// read.
		populateFieldTable();
	}

}
