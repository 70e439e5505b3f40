/*
 * Declares no fields beyond RIPPacket: read delegates to the parent and then calls an empty
 * populateFieldTable, and the static descriptors report no names or types.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class RIPv6Packet extends RIPPacket {
	private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

	public RIPv6Packet(IPCResponseFactory factory) {
		super(factory);
	}

	public static List<String> getOrderedFieldNames() {
		List<String> ret = new ArrayList<String>();
		return ret;
	}

	/**
	 * Returns null for any name, since this class defines no fields of its own to describe.
	 */
	public static PtmpTypeValue getFieldType(String fieldName) {
		return null;
	}

	@Override
	public void populateFieldTable() {
	}

	@Override
	public void read(EncodedBuffer buffer) {
		super.read(buffer);
		populateFieldTable();
	}

}
