/*
 * Base decoder for FTP packets: after the Pdu part it reads one int and turns it into an FTPType.
 * Command, data and response packets call this read before reading their own fields. The type is
 * also kept in a name-value table that setType keeps in step.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.FTPType;
import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class FTPPacket extends Pdu {

	protected FTPType type;

	private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();

	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

	public FTPPacket(IPCResponseFactory factory) {
		super(factory);
	}

	public FTPType getType() {
		return type;
	}

	public void setType(FTPType type) {
		this.type = type;
		for(int i = 0; i < fieldTable.size(); ++i) {
			String tmp = (String)fieldTable.get(i).getFirst();
			if((tmp.equalsIgnoreCase("type"))) {
				// Replaces the first entry named type, compared ignoring case; with an empty table
				// only the field changes.
				fieldTable.set(i, new Pair<String, Object>("type", type));
				return;
			}
		}
	}

	public static List<String> getOrderedFieldNames() {
		ArrayList<String> list  = new ArrayList<String>();
		list.add("type");
		return list;
	}

	public static PtmpTypeValue getFieldType(String fieldName) {
		if((fieldName.equals("type"))) return PtmpTypeValue.DATA;

		return null;
	}


	public void populateFieldTable() {
		fieldTable.add(new Pair<String, Object>("type", type));
	}

	public void read(EncodedBuffer buffer) {
		super.read(buffer);
		// The buffer carries the type as an int, converted here with FTPType.fromIntValue, while
		// setType takes the enum directly.
		type = FTPType.fromIntValue(readInt(buffer));
		populateFieldTable();
	}
}
