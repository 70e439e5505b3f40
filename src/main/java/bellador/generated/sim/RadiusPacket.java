/*
 * Decodes a RADIUS-style header with one attribute after the parent Header's data. read consumes
 * seven values in a fixed order, converting the attribute type from an int, then mirrors them into
 * a name/value list. The setters keep that list in step with the fields. getOrderedFieldNames and
 * getFieldType describe the same names and wire types, in read order.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.AttribType;
import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class RadiusPacket extends Header {
	protected Byte code;
	protected int id;
	protected Short length;
	protected String authenticator;
	protected AttribType type;
	protected Byte attributeLength;
	protected String attribValue;
	/**
	 * Name/value mirror of the fields, empty until populateFieldTable runs; setters called earlier
	 * change only the fields.
	 */
	private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

	public RadiusPacket(IPCResponseFactory factory) {
		super(factory);
	}

	public Byte getCode() {
		return code;
	}

	/**
	 * Sets the field, then replaces the first case-insensitive name match in the table and stops.
	 * With no match, for example before read, only the field changes. The setters below work the
	 * same way.
	 */
	public void setCode(Byte code) {
		this.code = code;
		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("code")) {
				fieldTable.set(i, new Pair<String, Object>("code", code));
				return;
			}
		}
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("id")) {
				fieldTable.set(i, new Pair<String, Object>("id", id));
				return;
			}
		}
	}

	public Short getLength() {
		return length;
	}

	public void setLength(Short length) {
		this.length = length;
		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("length")) {
				fieldTable.set(i, new Pair<String, Object>("length", length));
				return;
			}
		}
	}

	public String getAuthenticator() {
		return authenticator;
	}

	public void setAuthenticator(String authenticator) {
		this.authenticator = authenticator;
		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("authenticator")) {
				fieldTable.set(i, new Pair<String, Object>("authenticator", authenticator));
				return;
			}
		}
	}

	public AttribType getType() {
		return type;
	}

	public void setType(AttribType type) {
		this.type = type;
		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("type")) {
				fieldTable.set(i, new Pair<String, Object>("type", type));
				return;
			}
		}
	}

	public Byte getAttributeLength() {
		return attributeLength;
	}

	public void setAttributeLength(Byte attributeLength) {
		this.attributeLength = attributeLength;
		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("attributeLength")) {
				fieldTable.set(i, new Pair<String, Object>("attributeLength", attributeLength));
				return;
			}
		}
	}

	public String getAttribValue() {
		return attribValue;
	}

	public void setAttribValue(String attribValue) {
		this.attribValue = attribValue;
		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("attribValue")) {
				fieldTable.set(i, new Pair<String, Object>("attribValue", attribValue));
				return;
			}
		}
	}

	/**
	 * Returns a fresh list each call; the order mirrors the sequence of reads in read.
	 */
	public static List<String> getOrderedFieldNames() {
		List<String> ret = new ArrayList<String>();
		ret.add("code");
		ret.add("id");
		ret.add("length");
		ret.add("authenticator");
		ret.add("type");
		ret.add("attributeLength");
		ret.add("attribValue");

		return ret;
	}

	/**
	 * Exact-case lookup; unknown names return null, and a null name throws NullPointerException.
	 * id maps to INT and length to SHORT, while code and attributeLength map to BYTE, matching
	 * their reads.
	 */
	public static PtmpTypeValue getFieldType(String fieldName) {
		if (fieldName.equals("code")) {
			return PtmpTypeValue.BYTE;
		}
		if (fieldName.equals("id")) {
			return PtmpTypeValue.INT;
		}
		if (fieldName.equals("length")) {
			return PtmpTypeValue.SHORT;
		}
		if (fieldName.equals("authenticator")) {
			return PtmpTypeValue.STRING;
		}
		if (fieldName.equals("type")) {
			return PtmpTypeValue.DATA;
		}
		if (fieldName.equals("attributeLength")) {
			return PtmpTypeValue.BYTE;
		}
		if (fieldName.equals("attribValue")) {
			return PtmpTypeValue.STRING;
		}
		return null;
	}

	@Override
	public void populateFieldTable() {
		fieldTable.add(new Pair<String, Object>("code", code));
		fieldTable.add(new Pair<String, Object>("id", id));
		fieldTable.add(new Pair<String, Object>("length", length));
		fieldTable.add(new Pair<String, Object>("authenticator", authenticator));
		fieldTable.add(new Pair<String, Object>("type", type));
		fieldTable.add(new Pair<String, Object>("attributeLength", attributeLength));
		fieldTable.add(new Pair<String, Object>("attribValue", attribValue));
	}

	@Override
	public void read(EncodedBuffer buffer) {
		// Header data precedes these fields in the buffer, so the parent must read first or every
		// value below shifts.
		super.read(buffer);
		code = readByte(buffer);
		id = readInt(buffer);
		length = readShort(buffer);
		authenticator = readString(buffer);
		// The type arrives as an int and is converted through AttribType.fromIntValue, yet
		// getFieldType reports this field as DATA rather than INT.
		type = AttribType.fromIntValue(readInt(buffer));
		attributeLength = readByte(buffer);
		attribValue = readString(buffer);
		// Called last so the table holds the decoded values.
		populateFieldTable();
	}

}
