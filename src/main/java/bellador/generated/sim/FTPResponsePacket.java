/*
 * Decodes an FTP response packet: a reply code and a message, both strings, after the FTP packet
 * fields. read runs the superclass read, takes code then message, then appends both to a
 * per-instance name-value table. Each setter changes its field and the first table entry whose
 * name matches, ignoring case. The code is kept as a string, not parsed into a number.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class FTPResponsePacket extends FTPPacket {

	protected String code;

	protected String message;

	private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();

	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

	public FTPResponsePacket(IPCResponseFactory factory) {
		super(factory);
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
		// No entry is added if none matches, so setting code before read has populated the table
		// changes only the field.
		for(int i = 0; i < fieldTable.size(); ++i) {
			String tmp = (String)fieldTable.get(i).getFirst();
			if((tmp.equalsIgnoreCase("code"))) {
				fieldTable.set(i, new Pair<String, Object>("code", code));
				return;
			}
		}
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
		for(int i = 0; i < fieldTable.size(); ++i) {
			String tmp = (String)fieldTable.get(i).getFirst();
			if((tmp.equalsIgnoreCase("message"))) {
				fieldTable.set(i, new Pair<String, Object>("message", message));
				return;
			}
		}
	}

	/**
	 * Matches the order read uses: code first, then message.
	 */
	public static List<String> getOrderedFieldNames() {
		ArrayList<String> list  = new ArrayList<String>();
		list.add("code");
		list.add("message");
		return list;
	}

	/**
	 * Exact-case match; any other name returns null.
	 */
	public static PtmpTypeValue getFieldType(String fieldName) {
		if((fieldName.equals("code"))) return PtmpTypeValue.STRING;
		if((fieldName.equals("message"))) return PtmpTypeValue.STRING;

		return null;
	}


	public void populateFieldTable() {
		fieldTable.add(new Pair<String, Object>("code", code));
		fieldTable.add(new Pair<String, Object>("message", message));
	}

	public void read(EncodedBuffer buffer) {
		super.read(buffer);
		code = readString(buffer);
		message = readString(buffer);
		populateFieldTable();
	}
}
