/*
 * Reuses the RIPRoutePacket layout without extra fields; its static descriptors list no names and
 * no types.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class RIPv6RoutePacket extends RIPRoutePacket {
	private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

	public RIPv6RoutePacket(IPCResponseFactory factory) {
		super(factory);
	}

	public static List<String> getOrderedFieldNames() {
		List<String> ret = new ArrayList<String>();
		return ret;
	}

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
