/*
 * Decodes the six router-advertisement values that follow the NdMessage data. read lets the parent
 * consume its part first, then reads a byte, two booleans, a short and two ints in that order, and
 * mirrors them into a name/value list. The setters keep field and list in step.
 * getOrderedFieldNames and getFieldType describe the same names and wire types in read order.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class RouterAdvertisementMessage extends NdMessage {
	protected Byte curHopLimit;
	protected boolean isManagedConfig;
	protected boolean isOtherConfig;
	protected Short routerLifetime;
	protected int reachableTime;
	protected int retransTime;
	/**
	 * Name/value mirror of the six fields, filled by populateFieldTable and private to this class,
	 * so NdMessage's own entries are not here.
	 */
	private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

	public RouterAdvertisementMessage(IPCResponseFactory factory) {
		super(factory);
	}

	public Byte getCurHopLimit() {
		return curHopLimit;
	}

	/**
	 * Assigns the field, then overwrites the first pair whose name matches ignoring case and
	 * returns. With an empty table, as before read, only the field changes. The other five setters
	 * repeat this pattern.
	 */
	public void setCurHopLimit(Byte curHopLimit) {
		this.curHopLimit = curHopLimit;
		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("curHopLimit")) {
				fieldTable.set(i, new Pair<String, Object>("curHopLimit", curHopLimit));
				return;
			}
		}
	}

	public boolean getIsManagedConfig() {
		return isManagedConfig;
	}

	public void setIsManagedConfig(boolean isManagedConfig) {
		this.isManagedConfig = isManagedConfig;
		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("isManagedConfig")) {
				fieldTable.set(i, new Pair<String, Object>("isManagedConfig", isManagedConfig));
				return;
			}
		}
	}

	public boolean getIsOtherConfig() {
		return isOtherConfig;
	}

	public void setIsOtherConfig(boolean isOtherConfig) {
		this.isOtherConfig = isOtherConfig;
		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("isOtherConfig")) {
				fieldTable.set(i, new Pair<String, Object>("isOtherConfig", isOtherConfig));
				return;
			}
		}
	}

	public Short getRouterLifetime() {
		return routerLifetime;
	}

	public void setRouterLifetime(Short routerLifetime) {
		this.routerLifetime = routerLifetime;
		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("routerLifetime")) {
				fieldTable.set(i, new Pair<String, Object>("routerLifetime", routerLifetime));
				return;
			}
		}
	}

	public int getReachableTime() {
		return reachableTime;
	}

	public void setReachableTime(int reachableTime) {
		this.reachableTime = reachableTime;
		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("reachableTime")) {
				fieldTable.set(i, new Pair<String, Object>("reachableTime", reachableTime));
				return;
			}
		}
	}

	public int getRetransTime() {
		return retransTime;
	}

	public void setRetransTime(int retransTime) {
		this.retransTime = retransTime;
		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("retransTime")) {
				fieldTable.set(i, new Pair<String, Object>("retransTime", retransTime));
				return;
			}
		}
	}

	/**
	 * A new list each call, so callers can modify it; its order is the decoding order in read.
	 */
	public static List<String> getOrderedFieldNames() {
		List<String> ret = new ArrayList<String>();
		ret.add("curHopLimit");
		ret.add("isManagedConfig");
		ret.add("isOtherConfig");
		ret.add("routerLifetime");
		ret.add("reachableTime");
		ret.add("retransTime");

		return ret;
	}

	/**
	 * Exact-case match; a name with other casing, such as "RetransTime", or an unknown name
	 * returns null. Both time fields map to INT and routerLifetime to SHORT.
	 */
	public static PtmpTypeValue getFieldType(String fieldName) {
		if (fieldName.equals("curHopLimit")) {
			return PtmpTypeValue.BYTE;
		}
		if (fieldName.equals("isManagedConfig")) {
			return PtmpTypeValue.BOOL;
		}
		if (fieldName.equals("isOtherConfig")) {
			return PtmpTypeValue.BOOL;
		}
		if (fieldName.equals("routerLifetime")) {
			return PtmpTypeValue.SHORT;
		}
		if (fieldName.equals("reachableTime")) {
			return PtmpTypeValue.INT;
		}
		if (fieldName.equals("retransTime")) {
			return PtmpTypeValue.INT;
		}
		return null;
	}

	@Override
	public void populateFieldTable() {
		fieldTable.add(new Pair<String, Object>("curHopLimit", curHopLimit));
		fieldTable.add(new Pair<String, Object>("isManagedConfig", isManagedConfig));
		fieldTable.add(new Pair<String, Object>("isOtherConfig", isOtherConfig));
		fieldTable.add(new Pair<String, Object>("routerLifetime", routerLifetime));
		fieldTable.add(new Pair<String, Object>("reachableTime", reachableTime));
		fieldTable.add(new Pair<String, Object>("retransTime", retransTime));
	}

	@Override
	public void read(EncodedBuffer buffer) {
		// The parent's fields sit earlier in the buffer, so they must be read first; the six reads
		// below must stay in this order to stay aligned with the data.
		super.read(buffer);
		curHopLimit = readByte(buffer);
		isManagedConfig = readBoolean(buffer);
		isOtherConfig = readBoolean(buffer);
		routerLifetime = readShort(buffer);
		reachableTime = readInt(buffer);
		retransTime = readInt(buffer);
		// Runs after decoding so the table reflects the values just read.
		populateFieldTable();
	}

}
