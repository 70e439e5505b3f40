/*
 * Decodes one address entry after the parent Pdu consumes its own part: three byte fields, a short
 * length and a string. The reads follow the same order that getOrderedFieldNames lists. After the
 * reads, populateFieldTable copies the five values into fieldTable as name/value pairs. Each
 * setter then rewrites the matching pair, so the table tracks later changes. getFieldType maps the
 * same five names to their PtmpTypeValue.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class CDPAddressPacket extends Pdu {
	/**
	 * Boxed types let each field stay null until it is read or set, and populateFieldTable stores
	 * null for any field never filled.
	 */
	protected Byte cdpProtocolType;
	protected Byte cdpProtocolLength;
	protected Byte cdpProtocol;
	protected Short cdpAddressLength;
	protected String cdpAddress;
	private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

	public CDPAddressPacket(IPCResponseFactory _responseFactory) {
		super(_responseFactory);
	}

	public Byte getCdpProtocolType() {
		return cdpProtocolType;
	}

	public void setCdpProtocolType(Byte cdpProtocolType) {
		this.cdpProtocolType = cdpProtocolType;
		// Matching ignores case and stops at the first hit. With an empty table, as before
		// populateFieldTable, only the field itself changes.
		for (int i = 0; i < fieldTable.size(); ++i) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("cdpProtocolType")) {
				fieldTable.set(i, new Pair<String, Object>("cdpProtocolType", cdpProtocolType));
				break;
			}
		}
	}

	public Byte getCdpProtocolLength() {
		return cdpProtocolLength;
	}

	public void setCdpProtocolLength(Byte cdpProtocolLength) {
		this.cdpProtocolLength = cdpProtocolLength;
		for (int i = 0; i < fieldTable.size(); ++i) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("cdpProtocolLength")) {
				fieldTable.set(i, new Pair<String, Object>("cdpProtocolLength", cdpProtocolLength));
				break;
			}
		}
	}

	public Byte getCdpProtocol() {
		return cdpProtocol;
	}

	public void setCdpProtocol(Byte cdpProtocol) {
		this.cdpProtocol = cdpProtocol;
		for (int i = 0; i < fieldTable.size(); ++i) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("cdpProtocol")) {
				fieldTable.set(i, new Pair<String, Object>("cdpProtocol", cdpProtocol));
				break;
			}
		}
	}

	public Short getCdpAddressLength() {
		return cdpAddressLength;
	}

	/**
	 * The length is stored as given; nothing here checks it against cdpAddress.length().
	 */
	public void setCdpAddressLength(Short cdpAddressLength) {
		this.cdpAddressLength = cdpAddressLength;
		for (int i = 0; i < fieldTable.size(); ++i) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("cdpAddressLength")) {
				fieldTable.set(i, new Pair<String, Object>("cdpAddressLength", cdpAddressLength));
				break;
			}
		}
	}

	public String getCdpAddress() {
		return cdpAddress;
	}

	public void setCdpAddress(String cdpAddress) {
		this.cdpAddress = cdpAddress;
		for (int i = 0; i < fieldTable.size(); ++i) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("cdpAddress")) {
				fieldTable.set(i, new Pair<String, Object>("cdpAddress", cdpAddress));
				break;
			}
		}
	}

	public static List<String> getOrderedFieldNames() {
		ArrayList<String> orderedFieldNames = new ArrayList<String>();
		orderedFieldNames.add("cdpProtocolType");
		orderedFieldNames.add("cdpProtocolLength");
		orderedFieldNames.add("cdpProtocol");
		orderedFieldNames.add("cdpAddressLength");
		orderedFieldNames.add("cdpAddress");
		return orderedFieldNames;
	}

	/**
	 * Names are compared with equals, so "CDPADDRESS" returns null even though the setters would
	 * match it. A null fieldName throws NullPointerException.
	 */
	public static PtmpTypeValue getFieldType(String fieldName) {
		if (fieldName.equals("cdpProtocolType"))
			return PtmpTypeValue.BYTE;
		if (fieldName.equals("cdpProtocolLength"))
			return PtmpTypeValue.BYTE;
		if (fieldName.equals("cdpProtocol"))
			return PtmpTypeValue.BYTE;
		if (fieldName.equals("cdpAddressLength"))
			return PtmpTypeValue.SHORT;
		if (fieldName.equals("cdpAddress"))
			return PtmpTypeValue.STRING;
		return null;
	}

	@Override
	public void populateFieldTable() {
		fieldTable.add(new Pair<String, Object>("cdpProtocolType", cdpProtocolType));
		fieldTable.add(new Pair<String, Object>("cdpProtocolLength", cdpProtocolLength));
		fieldTable.add(new Pair<String, Object>("cdpProtocol", cdpProtocol));
		fieldTable.add(new Pair<String, Object>("cdpAddressLength", cdpAddressLength));
		fieldTable.add(new Pair<String, Object>("cdpAddress", cdpAddress));
	}

	@Override
	public void read(EncodedBuffer _obs) {
		// super.read runs first, so the parent's part is consumed before cdpProtocolType is read.
		super.read(_obs);
		cdpProtocolType = readByte(_obs);
		cdpProtocolLength = readByte(_obs);
		cdpProtocol = readByte(_obs);
		cdpAddressLength = readShort(_obs);
		cdpAddress = readString(_obs);
		// Runs last so the table holds the freshly read values rather than the nulls the fields
		// start with.
		populateFieldTable();
	}
}
