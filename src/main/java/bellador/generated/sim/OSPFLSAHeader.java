/*
 * Holds the eight fields of an LSA header: two addresses, type and option bytes, age, checksum and
 * length shorts, and an int sequence number. read decodes the Pdu parent's fields first, then
 * these eight in a fixed order, and records them in fieldTable as name/value pairs. Each setter
 * keeps its field and its table pair in step once read has run. The static getOrderedFieldNames
 * and getFieldType describe the same fields in the same order, and OSPFDDPacket and OSPFLSA both
 * hold instances of this class.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class OSPFLSAHeader extends Pdu {
	protected IPAddress lsId;
	protected IPAddress advRouter;
	/**
	 * The boxed fields stay null until read or a setter assigns them; seqNumber is a primitive int
	 * and defaults to 0.
	 */
	protected Byte type;
	protected Short age;
	protected Byte option;
	protected int seqNumber;
	protected Short checksum;
	protected Short length;
	/**
	 * Name/value pairs in read order; empty until populateFieldTable runs, and each call to it
	 * appends eight more pairs.
	 */
	private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

	public OSPFLSAHeader(IPCResponseFactory responseFactory) {
		super(responseFactory);
	}

	public IPAddress getLsId() {
		return lsId;
	}

	public void setLsId(IPAddress value) {
		lsId = value;
		// While the table is empty, only the field changes; afterwards the first pair whose name
		// matches, ignoring case, is replaced with one holding the new value.
		for (int i = 0; i < fieldTable.size(); ++i) {
			Pair<String, Object> p = fieldTable.get(i);
			String name = p.getFirst();
			if (name.equalsIgnoreCase("lsId")) {
				fieldTable.set(i, new Pair<String, Object>("lsId", value));
				break;
			}
		}
	}

	public IPAddress getAdvRouter() {
		return advRouter;
	}

	public void setAdvRouter(IPAddress value) {
		advRouter = value;
		for (int i = 0; i < fieldTable.size(); ++i) {
			Pair<String, Object> p = fieldTable.get(i);
			String name = p.getFirst();
			if (name.equalsIgnoreCase("advRouter")) {
				fieldTable.set(i, new Pair<String, Object>("advRouter", value));
				break;
			}
		}
	}

	public Byte getType() {
		return type;
	}

	public void setType(Byte value) {
		type = value;
		for (int i = 0; i < fieldTable.size(); ++i) {
			Pair<String, Object> p = fieldTable.get(i);
			String name = p.getFirst();
			if (name.equalsIgnoreCase("type")) {
				fieldTable.set(i, new Pair<String, Object>("type", value));
				break;
			}
		}
	}

	public Short getAge() {
		return age;
	}

	public void setAge(Short value) {
		age = value;
		for (int i = 0; i < fieldTable.size(); ++i) {
			Pair<String, Object> p = fieldTable.get(i);
			String name = p.getFirst();
			if (name.equalsIgnoreCase("age")) {
				fieldTable.set(i, new Pair<String, Object>("age", value));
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

	public int getSeqNumber() {
		return seqNumber;
	}

	public void setSeqNumber(int value) {
		seqNumber = value;
		// The int is autoboxed to Integer when it is stored in the replacement pair.
		for (int i = 0; i < fieldTable.size(); ++i) {
			Pair<String, Object> p = fieldTable.get(i);
			String name = p.getFirst();
			if (name.equalsIgnoreCase("seqNumber")) {
				fieldTable.set(i, new Pair<String, Object>("seqNumber", value));
				break;
			}
		}
	}

	public Short getChecksum() {
		return checksum;
	}

	public void setChecksum(Short value) {
		checksum = value;
		for (int i = 0; i < fieldTable.size(); ++i) {
			Pair<String, Object> p = fieldTable.get(i);
			String name = p.getFirst();
			if (name.equalsIgnoreCase("checksum")) {
				fieldTable.set(i, new Pair<String, Object>("checksum", value));
				break;
			}
		}
	}

	public Short getLength() {
		return length;
	}

	public void setLength(Short value) {
		length = value;
		for (int i = 0; i < fieldTable.size(); ++i) {
			Pair<String, Object> p = fieldTable.get(i);
			String name = p.getFirst();
			if (name.equalsIgnoreCase("length")) {
				fieldTable.set(i, new Pair<String, Object>("length", value));
				break;
			}
		}
	}

	/**
	 * Builds a new list per call, ordered as read decodes the fields and populateFieldTable stores
	 * them.
	 */
	public static List<String> getOrderedFieldNames() {
		ArrayList<String> list = new ArrayList<String>();
		list.add("lsId");
		list.add("advRouter");
		list.add("type");
		list.add("age");
		list.add("option");
		list.add("seqNumber");
		list.add("checksum");
		list.add("length");
		return list;
	}

	/**
	 * Age, checksum and length all map to SHORT, and type and option map to BYTE; matching is
	 * case-sensitive, so "LsId" returns null, as does any unlisted name, and a null name throws
	 * NullPointerException.
	 */
	public static PtmpTypeValue getFieldType(String fieldName) {
		if (fieldName.equals("lsId"))
			return PtmpTypeValue.IP_ADDRESS;
		if (fieldName.equals("advRouter"))
			return PtmpTypeValue.IP_ADDRESS;
		if (fieldName.equals("type"))
			return PtmpTypeValue.BYTE;
		if (fieldName.equals("age"))
			return PtmpTypeValue.SHORT;
		if (fieldName.equals("option"))
			return PtmpTypeValue.BYTE;
		if (fieldName.equals("seqNumber"))
			return PtmpTypeValue.INT;
		if (fieldName.equals("checksum"))
			return PtmpTypeValue.SHORT;
		if (fieldName.equals("length"))
			return PtmpTypeValue.SHORT;
		return null;
	}

	/**
	 * Appends without clearing; calling it again leaves each name twice, and the setters then
	 * change only the first pair.
	 */
	public void populateFieldTable() {
		fieldTable.add(new Pair<String, Object>("lsId", lsId));
		fieldTable.add(new Pair<String, Object>("advRouter", advRouter));
		fieldTable.add(new Pair<String, Object>("type", type));
		fieldTable.add(new Pair<String, Object>("age", age));
		fieldTable.add(new Pair<String, Object>("option", option));
		fieldTable.add(new Pair<String, Object>("seqNumber", seqNumber));
		fieldTable.add(new Pair<String, Object>("checksum", checksum));
		fieldTable.add(new Pair<String, Object>("length", length));
	}

	public void read(EncodedBuffer buffer) {
		// The Pdu parent's fields come first in the buffer, so this call must precede the reads
		// below.
		super.read(buffer);
		lsId = readIPAddress(buffer);
		advRouter = readIPAddress(buffer);
		// Each read advances the buffer, so this sequence must match the order in which the values
		// were written: two addresses, type, age, option, sequence number, checksum, then length.
		type = readByte(buffer);
		age = readShort(buffer);
		option = readByte(buffer);
		seqNumber = readInt(buffer);
		checksum = readShort(buffer);
		length = readShort(buffer);
		// Runs last so that the table pairs hold the values just decoded.
		populateFieldTable();
	}
}
