/*
 * Holds the decoded fields of a packet built on OSPFPacket: a short, a byte, three flags, an int
 * and a list of OSPFLSAHeader objects. read decodes the parent's fields first, then these seven in
 * a fixed order, and finally records them in fieldTable as name/value pairs in that same order.
 * Each setter writes its field and, once read has filled the table, replaces the matching pair, so
 * the table and the fields stay in step. getOrderedFieldNames and getFieldType describe the same
 * seven fields without needing an instance.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class OSPFDDPacket extends OSPFPacket {
	protected Short mtu;
	protected Byte option;
	protected boolean initBit;
	protected boolean masterBit;
	protected boolean moreBit;
	protected int seqNumber;
	protected List<OSPFLSAHeader> listLSAHeaders;
	/**
	 * Name/value pairs in read order; empty until populateFieldTable runs, and each call to it
	 * appends seven more pairs rather than replacing the existing ones.
	 */
	private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

	public OSPFDDPacket(IPCResponseFactory responseFactory) {
		super(responseFactory);
	}

	public Short getMtu() {
		return mtu;
	}

	public void setMtu(Short value) {
		mtu = value;
		// Before populateFieldTable has run the table is empty, so only the field changes;
		// afterwards the first pair whose name matches, ignoring case, is swapped for a new pair
		// holding the value.
		for (int i = 0; i < fieldTable.size(); ++i) {
			Pair<String, Object> p = fieldTable.get(i);
			String name = p.getFirst();
			if (name.equalsIgnoreCase("mtu")) {
				fieldTable.set(i, new Pair<String, Object>("mtu", value));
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

	public boolean getInitBit() {
		return initBit;
	}

	public void setInitBit(boolean value) {
		initBit = value;
		for (int i = 0; i < fieldTable.size(); ++i) {
			Pair<String, Object> p = fieldTable.get(i);
			String name = p.getFirst();
			if (name.equalsIgnoreCase("initBit")) {
				fieldTable.set(i, new Pair<String, Object>("initBit", value));
				break;
			}
		}
	}

	public boolean getMasterBit() {
		return masterBit;
	}

	public void setMasterBit(boolean value) {
		masterBit = value;
		for (int i = 0; i < fieldTable.size(); ++i) {
			Pair<String, Object> p = fieldTable.get(i);
			String name = p.getFirst();
			if (name.equalsIgnoreCase("masterBit")) {
				fieldTable.set(i, new Pair<String, Object>("masterBit", value));
				break;
			}
		}
	}

	public boolean getMoreBit() {
		return moreBit;
	}

	public void setMoreBit(boolean value) {
		moreBit = value;
		for (int i = 0; i < fieldTable.size(); ++i) {
			Pair<String, Object> p = fieldTable.get(i);
			String name = p.getFirst();
			if (name.equalsIgnoreCase("moreBit")) {
				fieldTable.set(i, new Pair<String, Object>("moreBit", value));
				break;
			}
		}
	}

	public int getSeqNumber() {
		return seqNumber;
	}

	public void setSeqNumber(int value) {
		// The primitive int is autoboxed to Integer when it is placed in the replacement pair
		// below.
		seqNumber = value;
		for (int i = 0; i < fieldTable.size(); ++i) {
			Pair<String, Object> p = fieldTable.get(i);
			String name = p.getFirst();
			if (name.equalsIgnoreCase("seqNumber")) {
				fieldTable.set(i, new Pair<String, Object>("seqNumber", value));
				break;
			}
		}
	}

	public List<OSPFLSAHeader> getListLSAHeaders() {
		return listLSAHeaders;
	}

	public void setListLSAHeaders(List<OSPFLSAHeader> value) {
		// The caller's list reference is stored as is, so changes made through that reference show
		// up here and in the table pair.
		listLSAHeaders = value;
		for (int i = 0; i < fieldTable.size(); ++i) {
			Pair<String, Object> p = fieldTable.get(i);
			String name = p.getFirst();
			if (name.equalsIgnoreCase("listLSAHeaders")) {
				fieldTable.set(i, new Pair<String, Object>("listLSAHeaders", value));
				break;
			}
		}
	}

	/**
	 * Builds a new list on each call, so callers may change it freely; the order matches
	 * populateFieldTable and read.
	 */
	public static List<String> getOrderedFieldNames() {
		ArrayList<String> list = new ArrayList<String>();
		list.add("mtu");
		list.add("option");
		list.add("initBit");
		list.add("masterBit");
		list.add("moreBit");
		list.add("seqNumber");
		list.add("listLSAHeaders");
		return list;
	}

	/**
	 * Matching is exact and case-sensitive, unlike the setters' lookup: getFieldType("MTU")
	 * returns null, as does any name not listed here, and a null name throws NullPointerException.
	 */
	public static PtmpTypeValue getFieldType(String fieldName) {
		if (fieldName.equals("mtu"))
			return PtmpTypeValue.SHORT;
		if (fieldName.equals("option"))
			return PtmpTypeValue.BYTE;
		if (fieldName.equals("initBit"))
			return PtmpTypeValue.BOOL;
		if (fieldName.equals("masterBit"))
			return PtmpTypeValue.BOOL;
		if (fieldName.equals("moreBit"))
			return PtmpTypeValue.BOOL;
		if (fieldName.equals("seqNumber"))
			return PtmpTypeValue.INT;
		if (fieldName.equals("listLSAHeaders"))
			return PtmpTypeValue.DATA;
		return null;
	}

	/**
	 * Appends without clearing the table; after a second call each name appears twice, and the
	 * setters then update only the first of the two pairs.
	 */
	public void populateFieldTable() {
		fieldTable.add(new Pair<String, Object>("mtu", mtu));
		fieldTable.add(new Pair<String, Object>("option", option));
		fieldTable.add(new Pair<String, Object>("initBit", initBit));
		fieldTable.add(new Pair<String, Object>("masterBit", masterBit));
		fieldTable.add(new Pair<String, Object>("moreBit", moreBit));
		fieldTable.add(new Pair<String, Object>("seqNumber", seqNumber));
		fieldTable.add(new Pair<String, Object>("listLSAHeaders", listLSAHeaders));
	}

	public void read(EncodedBuffer buffer) {
		// The parent's fields come first in the buffer, so this call must come before the reads
		// below; each read consumes the next value, so reordering these lines would misalign every
		// later field.
		super.read(buffer);
		mtu = readShort(buffer);
		option = readByte(buffer);
		initBit = readBoolean(buffer);
		masterBit = readBoolean(buffer);
		moreBit = readBoolean(buffer);
		seqNumber = readInt(buffer);
		// readVector yields untyped elements, and each is cast, so an element that is not an
		// OSPFLSAHeader throws ClassCastException; an empty vector gives an empty list, not null.
		List<Object> tmpListLSAHeaders = readVector(buffer);
		listLSAHeaders = new ArrayList<OSPFLSAHeader>();
		for (int i = 0; i < tmpListLSAHeaders.size(); ++i) {
			OSPFLSAHeader newValue = (OSPFLSAHeader) tmpListLSAHeaders.get(i);
			listLSAHeaders.add(newValue);
		}
		// Runs last so that the pairs capture the values just decoded rather than earlier ones.
		populateFieldTable();
	}
}
