/*
 * Decodes an FTP data packet: a file name, a directory name and a nested file payload, read after
 * the FTP packet fields. read takes the two strings, then the payload, then appends all three to a
 * per-instance name-value table. Each setter updates both its field and the first table entry
 * whose name matches. getOrderedFieldNames and getFieldType describe the same three fields, the
 * payload typed as DATA.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class FTPDataPacket extends FTPPacket {

	protected String fileName;

	protected String directoryName;

	/**
	 * Filled by read from nested IPC data cast to FileContent, so a payload of any other type
	 * makes read throw ClassCastException.
	 */
	protected FileContent ftpData;

	private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();

	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

	public FTPDataPacket(IPCResponseFactory factory) {
		super(factory);
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
		// Ignore-case search for the entry named fileName; only the first hit is replaced, and an
		// empty table is left as is.
		for(int i = 0; i < fieldTable.size(); ++i) {
			String tmp = (String)fieldTable.get(i).getFirst();
			if((tmp.equalsIgnoreCase("fileName"))) {
				fieldTable.set(i, new Pair<String, Object>("fileName", fileName));
				return;
			}
		}
	}

	public String getDirectoryName() {
		return directoryName;
	}

	public void setDirectoryName(String directoryName) {
		this.directoryName = directoryName;
		for(int i = 0; i < fieldTable.size(); ++i) {
			String tmp = (String)fieldTable.get(i).getFirst();
			if((tmp.equalsIgnoreCase("directoryName"))) {
				fieldTable.set(i, new Pair<String, Object>("directoryName", directoryName));
				return;
			}
		}
	}

	public FileContent getFtpData() {
		return ftpData;
	}

	public void setFtpData(FileContent ftpData) {
		this.ftpData = ftpData;
		for(int i = 0; i < fieldTable.size(); ++i) {
			String tmp = (String)fieldTable.get(i).getFirst();
			if((tmp.equalsIgnoreCase("ftpData"))) {
				fieldTable.set(i, new Pair<String, Object>("ftpData", ftpData));
				return;
			}
		}
	}

	/**
	 * Order mirrors read: fileName, directoryName, then ftpData.
	 */
	public static List<String> getOrderedFieldNames() {
		ArrayList<String> list  = new ArrayList<String>();
		list.add("fileName");
		list.add("directoryName");
		list.add("ftpData");
		return list;
	}

	public static PtmpTypeValue getFieldType(String fieldName) {
		if((fieldName.equals("fileName"))) return PtmpTypeValue.STRING;
		if((fieldName.equals("directoryName"))) return PtmpTypeValue.STRING;
		if((fieldName.equals("ftpData"))) return PtmpTypeValue.DATA;

		return null;
	}


	public void populateFieldTable() {
		fieldTable.add(new Pair<String, Object>("fileName", fileName));
		fieldTable.add(new Pair<String, Object>("directoryName", directoryName));
		fieldTable.add(new Pair<String, Object>("ftpData", ftpData));
	}

	public void read(EncodedBuffer buffer) {
		super.read(buffer);
		fileName = readString(buffer);
		directoryName = readString(buffer);
		// The payload is decoded as a nested IPC object rather than a plain string, which is why
		// getFieldType reports DATA for it.
		ftpData = (FileContent) readIPCData(buffer);
		populateFieldTable();
	}
}
