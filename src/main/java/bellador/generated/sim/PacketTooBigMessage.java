/*
 * Holds the single mtu field of an ICMPv6 packet-too-big message, decoded after the ICMPv6 parent
 * fields and mirrored into fieldTable as a boxed Integer.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class PacketTooBigMessage extends ICMPv6Message {
	protected int mtu;
	private ArrayList<Pair<String,Object>> fieldTable = new ArrayList<Pair<String,Object>>();
	private static ArrayList<Pair<String,PtmpTypeValue>> typeTable = new ArrayList<Pair<String,PtmpTypeValue>>();

	public PacketTooBigMessage(IPCResponseFactory orf) {
		super(orf);
	}

	public int getMtu() {
		return mtu;
	}

	/**
	 * Updates the table entry only if populateFieldTable has already run; otherwise the table
	 * stays empty.
	 */
	public void setMtu(int value) {
		mtu = value;
		for(int i = 0; i<fieldTable.size(); i++) {
			if(fieldTable.get(i).getFirst().equalsIgnoreCase("mtu")){
				fieldTable.set(i, new Pair<String,Object>("mtu", Integer.valueOf(value)));
				break;
			}
		}
	}

	public static List<String> getOrderedFieldNames() {
		ArrayList<String> names = new ArrayList<String>();
		names.add("mtu");
		return names;
	}

	public static PtmpTypeValue getFieldType(String name) {
		if(name.equals("mtu")){
			return PtmpTypeValue.INT;
		}
		return null;
	}

	@Override
	public void populateFieldTable(){
		fieldTable.add(new Pair<String,Object>("mtu", Integer.valueOf(mtu)));
	}

	@Override
	public void read(EncodedBuffer buffer) {
		// The parent ICMPv6 fields occupy the buffer before mtu, so this call must come first or
		// mtu would be read from the wrong position.
		super.read(buffer);
		mtu = readInt(buffer);
		populateFieldTable();
	}

}
