/*
 * Decodes an FTP command packet: a command string and its argument string on top of the FTP packet
 * fields. read runs the superclass read, takes command then argument from the buffer, then appends
 * both to a per-instance table of name-value pairs. The setters change the field and also patch
 * the matching table entry, so a lookup by name sees the new value.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class FTPCommandPacket extends FTPPacket {

	protected String command;

	protected String argument;

	private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();

	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

	public FTPCommandPacket(IPCResponseFactory factory) {
		super(factory);
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
		// Searches the table with an ignore-case match and replaces only the first hit; if no
		// entry exists yet, as before read has run, the table stays unchanged.
		for(int i = 0; i < fieldTable.size(); ++i) {
			String tmp = (String)fieldTable.get(i).getFirst();
			if((tmp.equalsIgnoreCase("command"))) {
				fieldTable.set(i, new Pair<String, Object>("command", command));
				return;
			}
		}
	}

	public String getArgument() {
		return argument;
	}

	public void setArgument(String argument) {
		this.argument = argument;
		for(int i = 0; i < fieldTable.size(); ++i) {
			String tmp = (String)fieldTable.get(i).getFirst();
			if((tmp.equalsIgnoreCase("argument"))) {
				fieldTable.set(i, new Pair<String, Object>("argument", argument));
				return;
			}
		}
	}

	/**
	 * A new list is built on each call, in the same order read takes the fields from the buffer.
	 */
	public static List<String> getOrderedFieldNames() {
		ArrayList<String> list  = new ArrayList<String>();
		list.add("command");
		list.add("argument");
		return list;
	}

	/**
	 * Matching here is case-sensitive, unlike the setters' ignore-case search, so "Command" gives
	 * null just as an unknown name does.
	 */
	public static PtmpTypeValue getFieldType(String fieldName) {
		if((fieldName.equals("command"))) return PtmpTypeValue.STRING;
		if((fieldName.equals("argument"))) return PtmpTypeValue.STRING;

		return null;
	}


	public void populateFieldTable() {
		fieldTable.add(new Pair<String, Object>("command", command));
		fieldTable.add(new Pair<String, Object>("argument", argument));
	}

	public void read(EncodedBuffer buffer) {
		super.read(buffer);
		command = readString(buffer);
		argument = readString(buffer);
		populateFieldTable();
	}
}
