/*
 * Decodes a file payload that carries no fields of its own. read only runs the superclass read,
 * the ordered name list is empty, every field type lookup returns null and the field table stays
 * empty. FTPDataPacket casts its nested ftpData payload to this type.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class FileContent extends Pdu {
	private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();

	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

	public FileContent(IPCResponseFactory factory) {
		super(factory);
	}

	public static List<String> getOrderedFieldNames() {
		ArrayList<String> list  = new ArrayList<String>();
		return list;
	}

	public static PtmpTypeValue getFieldType(String fieldName) {

		return null;
	}


	public void populateFieldTable() {
	}

	public void read(EncodedBuffer buffer) {
		super.read(buffer);
		populateFieldTable();
	}
}
