/*
 * Holds the decoded fields of a packet built on OSPFPacket: a mask, two intervals, option and
 * priority bytes, two router addresses and a list of neighbor addresses. read decodes the parent's
 * part first, then these eight fields in a fixed order, and then records them as name/value pairs
 * in fieldTable. The setters update both the field and, once read has filled the table, its
 * matching pair, so code that inspects fieldTable sees changes made after decoding.
 * getOrderedFieldNames and getFieldType give the same eight names and their PtmpTypeValue types
 * without an instance.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class OSPFHelloPacket extends OSPFPacket {
	protected IPAddress networkMask;
	/**
	 * helloInterval is a boxed Short and so stays null until read or a setter assigns it, while
	 * deadInterval is a primitive int that defaults to 0.
	 */
	protected Short helloInterval;
	protected Byte option;
	protected Byte priority;
	protected int deadInterval;
	protected IPAddress designatedRouter;
	protected IPAddress backupDesignatedRouter;
	protected List<IPAddress> neighbors;
	/**
	 * Name/value pairs in read order; empty until populateFieldTable runs, and each call to it
	 * appends eight more pairs.
	 */
	private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

	public OSPFHelloPacket(IPCResponseFactory responseFactory) {
		super(responseFactory);
	}

	public IPAddress getNetworkMask() {
		return networkMask;
	}

	public void setNetworkMask(IPAddress value) {
		networkMask = value;
		// With an empty table this loop does nothing and only the field changes; otherwise the
		// first pair whose name matches, ignoring case, is replaced by a new pair.
		for (int i = 0; i < fieldTable.size(); ++i) {
			Pair<String, Object> p = fieldTable.get(i);
			String name = p.getFirst();
			if (name.equalsIgnoreCase("networkMask")) {
				fieldTable.set(i, new Pair<String, Object>("networkMask", value));
				break;
			}
		}
	}

	public Short getHelloInterval() {
		return helloInterval;
	}

	public void setHelloInterval(Short value) {
		helloInterval = value;
		for (int i = 0; i < fieldTable.size(); ++i) {
			Pair<String, Object> p = fieldTable.get(i);
			String name = p.getFirst();
			if (name.equalsIgnoreCase("helloInterval")) {
				fieldTable.set(i, new Pair<String, Object>("helloInterval", value));
				break;
			}
		}
	}

	public Byte getOption() {
		return option;
	}

	public void setOption(Byte value) {
		option = value;
		for (int i = 0; i < fieldTable.size(); ++i) {
			Pair<String, Object> p = fieldTable.get(i);
			String name = p.getFirst();
			if (name.equalsIgnoreCase("option")) {
				fieldTable.set(i, new Pair<String, Object>("option", value));
				break;
			}
		}
	}

	public Byte getPriority() {
		return priority;
	}

	public void setPriority(Byte value) {
		priority = value;
		for (int i = 0; i < fieldTable.size(); ++i) {
			Pair<String, Object> p = fieldTable.get(i);
			String name = p.getFirst();
			if (name.equalsIgnoreCase("priority")) {
				fieldTable.set(i, new Pair<String, Object>("priority", value));
				break;
			}
		}
	}

	public int getDeadInterval() {
		return deadInterval;
	}

	public void setDeadInterval(int value) {
		deadInterval = value;
		// The int is autoboxed to Integer in the new pair; before read has filled the table, only
		// the field is set.
		for (int i = 0; i < fieldTable.size(); ++i) {
			Pair<String, Object> p = fieldTable.get(i);
			String name = p.getFirst();
			if (name.equalsIgnoreCase("deadInterval")) {
				fieldTable.set(i, new Pair<String, Object>("deadInterval", value));
				break;
			}
		}
	}

	public IPAddress getDesignatedRouter() {
		return designatedRouter;
	}

	public void setDesignatedRouter(IPAddress value) {
		designatedRouter = value;
		for (int i = 0; i < fieldTable.size(); ++i) {
			Pair<String, Object> p = fieldTable.get(i);
			String name = p.getFirst();
			if (name.equalsIgnoreCase("designatedRouter")) {
				fieldTable.set(i, new Pair<String, Object>("designatedRouter", value));
				break;
			}
		}
	}

	public IPAddress getBackupDesignatedRouter() {
		return backupDesignatedRouter;
	}

	public void setBackupDesignatedRouter(IPAddress value) {
		backupDesignatedRouter = value;
		for (int i = 0; i < fieldTable.size(); ++i) {
			Pair<String, Object> p = fieldTable.get(i);
			String name = p.getFirst();
			if (name.equalsIgnoreCase("backupDesignatedRouter")) {
				fieldTable.set(i, new Pair<String, Object>("backupDesignatedRouter", value));
				break;
			}
		}
	}

	public List<IPAddress> getNeighbors() {
		return neighbors;
	}

	public void setNeighbors(List<IPAddress> value) {
		// Keeps the caller's list reference, so later edits through it are visible through the
		// getter and in the table pair.
		neighbors = value;
		for (int i = 0; i < fieldTable.size(); ++i) {
			Pair<String, Object> p = fieldTable.get(i);
			String name = p.getFirst();
			if (name.equalsIgnoreCase("neighbors")) {
				fieldTable.set(i, new Pair<String, Object>("neighbors", value));
				break;
			}
		}
	}

	/**
	 * Returns a fresh list each call, in the same order that read decodes the fields and
	 * populateFieldTable stores them.
	 */
	public static List<String> getOrderedFieldNames() {
		ArrayList<String> list = new ArrayList<String>();
		list.add("networkMask");
		list.add("helloInterval");
		list.add("option");
		list.add("priority");
		list.add("deadInterval");
		list.add("designatedRouter");
		list.add("backupDesignatedRouter");
		list.add("neighbors");
		return list;
	}

	/**
	 * All three addresses map to IP_ADDRESS, while the neighbor list maps to DATA; an unknown or
	 * differently cased name returns null, and a null name throws NullPointerException.
	 */
	public static PtmpTypeValue getFieldType(String fieldName) {
		if (fieldName.equals("networkMask"))
			return PtmpTypeValue.IP_ADDRESS;
		if (fieldName.equals("helloInterval"))
			return PtmpTypeValue.SHORT;
		if (fieldName.equals("option"))
			return PtmpTypeValue.BYTE;
		if (fieldName.equals("priority"))
			return PtmpTypeValue.BYTE;
		if (fieldName.equals("deadInterval"))
			return PtmpTypeValue.INT;
		if (fieldName.equals("designatedRouter"))
			return PtmpTypeValue.IP_ADDRESS;
		if (fieldName.equals("backupDesignatedRouter"))
			return PtmpTypeValue.IP_ADDRESS;
		if (fieldName.equals("neighbors"))
			return PtmpTypeValue.DATA;
		return null;
	}

	/**
	 * Appends without clearing; a second call leaves each name twice, and the setters then update
	 * only the first pair.
	 */
	public void populateFieldTable() {
		fieldTable.add(new Pair<String, Object>("networkMask", networkMask));
		fieldTable.add(new Pair<String, Object>("helloInterval", helloInterval));
		fieldTable.add(new Pair<String, Object>("option", option));
		fieldTable.add(new Pair<String, Object>("priority", priority));
		fieldTable.add(new Pair<String, Object>("deadInterval", deadInterval));
		fieldTable.add(new Pair<String, Object>("designatedRouter", designatedRouter));
		fieldTable.add(new Pair<String, Object>("backupDesignatedRouter", backupDesignatedRouter));
		fieldTable.add(new Pair<String, Object>("neighbors", neighbors));
	}

	public void read(EncodedBuffer buffer) {
		// The parent's fields precede these in the buffer, so this must run first; each later read
		// takes the next value in sequence.
		super.read(buffer);
		networkMask = readIPAddress(buffer);
		helloInterval = readShort(buffer);
		option = readByte(buffer);
		priority = readByte(buffer);
		deadInterval = readInt(buffer);
		// The two router addresses are read right after the int dead interval; swapping these
		// reads would exchange the two values with no error raised.
		designatedRouter = readIPAddress(buffer);
		backupDesignatedRouter = readIPAddress(buffer);
		// Each element is cast to IPAddress, so any other type throws ClassCastException; an empty
		// vector yields an empty list.
		List<Object> tmpNeighbors = readVector(buffer);
		neighbors = new ArrayList<IPAddress>();
		for (int i = 0; i < tmpNeighbors.size(); ++i) {
			IPAddress newValue = (IPAddress) tmpNeighbors.get(i);
			neighbors.add(newValue);
		}
		// Called after every field is decoded, so the pairs reflect the values just read.
		populateFieldTable();
	}
}
