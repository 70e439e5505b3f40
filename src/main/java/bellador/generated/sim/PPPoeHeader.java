/*
 * Holds a decoded PPPoE header. read takes the parent Header's fields, then three bytes, two
 * shorts and a string, and lists them in fieldTable by name. Each setter writes its field and
 * replaces the matching table entry if one exists, so generic readers of the table see the new
 * value. getOrderedFieldNames and getFieldType give the six names in read order and their wire
 * types.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class PPPoeHeader extends Header {
	/**
	 * All fields are object types, so each stays null until read or a setter assigns it, and
	 * populateFieldTable stores them without conversion.
	 */
	protected Byte version;
	protected Byte type;
	protected Byte code;
	protected Short sessionId;
	protected Short length;
	protected String ipSubnet;
	/**
	 * Starts empty and is filled only by populateFieldTable; setters never add entries, they only
	 * replace existing ones.
	 */
	private ArrayList<Pair<String,Object>> fieldTable = new ArrayList<Pair<String,Object>>();
	private static ArrayList<Pair<String,PtmpTypeValue>> typeTable = new ArrayList<Pair<String,PtmpTypeValue>>();

	public PPPoeHeader(IPCResponseFactory orf) {
		super(orf);
	}

	public Byte getVersion() {
		return version;
	}

	public void setVersion(Byte value) {
		version = value;
		for(int i = 0; i<fieldTable.size(); i++) {
			if(fieldTable.get(i).getFirst().equalsIgnoreCase("version")){
				fieldTable.set(i, new Pair<String,Object>("version", value));
				break;
			}
		}
	}

	public Byte getType() {
		return type;
	}

	public void setType(Byte value) {
		type = value;
		// Replaces the first entry whose name equals "type" ignoring case, then stops; with an
		// empty table nothing besides the field changes.
		for(int i = 0; i<fieldTable.size(); i++) {
			if(fieldTable.get(i).getFirst().equalsIgnoreCase("type")){
				fieldTable.set(i, new Pair<String,Object>("type", value));
				break;
			}
		}
	}

	public Byte getCode() {
		return code;
	}

	public void setCode(Byte value) {
		code = value;
		for(int i = 0; i<fieldTable.size(); i++) {
			if(fieldTable.get(i).getFirst().equalsIgnoreCase("code")){
				fieldTable.set(i, new Pair<String,Object>("code", value));
				break;
			}
		}
	}

	public Short getSessionId() {
		return sessionId;
	}

	public void setSessionId(Short value) {
		sessionId = value;
		for(int i = 0; i<fieldTable.size(); i++) {
			if(fieldTable.get(i).getFirst().equalsIgnoreCase("sessionId")){
				fieldTable.set(i, new Pair<String,Object>("sessionId", value));
				break;
			}
		}
	}

	public Short getLength() {
		return length;
	}

	public void setLength(Short value) {
		length = value;
		for(int i = 0; i<fieldTable.size(); i++) {
			if(fieldTable.get(i).getFirst().equalsIgnoreCase("length")){
				fieldTable.set(i, new Pair<String,Object>("length", value));
				break;
			}
		}
	}

	public String getIpSubnet() {
		return ipSubnet;
	}

	public void setIpSubnet(String value) {
		ipSubnet = value;
		for(int i = 0; i<fieldTable.size(); i++) {
			if(fieldTable.get(i).getFirst().equalsIgnoreCase("ipSubnet")){
				fieldTable.set(i, new Pair<String,Object>("ipSubnet", value));
				break;
			}
		}
	}

	public static List<String> getOrderedFieldNames() {
		ArrayList<String> names = new ArrayList<String>();
		names.add("version");
		names.add("type");
		names.add("code");
		names.add("sessionId");
		names.add("length");
		names.add("ipSubnet");
		return names;
	}

	/**
	 * Case-sensitive lookup; unknown names, or known names in other case such as "Version", return
	 * null, so callers must handle a missing type.
	 */
	public static PtmpTypeValue getFieldType(String name) {
		if(name.equals("version")){
			return PtmpTypeValue.BYTE;
		}
		if(name.equals("type")){
			return PtmpTypeValue.BYTE;
		}
		if(name.equals("code")){
			return PtmpTypeValue.BYTE;
		}
		if(name.equals("sessionId")){
			return PtmpTypeValue.SHORT;
		}
		if(name.equals("length")){
			return PtmpTypeValue.SHORT;
		}
		if(name.equals("ipSubnet")){
			return PtmpTypeValue.STRING;
		}
		return null;
	}

	@Override
	public void populateFieldTable(){
		fieldTable.add(new Pair<String,Object>("version", version));
		fieldTable.add(new Pair<String,Object>("type", type));
		fieldTable.add(new Pair<String,Object>("code", code));
		fieldTable.add(new Pair<String,Object>("sessionId", sessionId));
		fieldTable.add(new Pair<String,Object>("length", length));
		fieldTable.add(new Pair<String,Object>("ipSubnet", ipSubnet));
	}

	@Override
	public void read(EncodedBuffer buffer) {
		// Parent fields are decoded first; the reads below follow the order in
		// getOrderedFieldNames, ending with the string, and must stay in the order the buffer was
		// encoded.
		super.read(buffer);
		version = readByte(buffer);
		type = readByte(buffer);
		code = readByte(buffer);
		sessionId = readShort(buffer);
		length = readShort(buffer);
		ipSubnet = readString(buffer);
		// Called after all six reads, so the table reflects the decoded values.
		populateFieldTable();
	}

}
