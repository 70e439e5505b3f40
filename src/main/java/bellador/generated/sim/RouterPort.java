/*
 * Exposes router-interface settings (access lists, NAT mode, CDP, RIP, EIGRP, OSPF, delay,
 * bandwidth, zone membership and IPS) as typed Java methods on top of HostPort. Each method passes
 * a string naming the operation, plus its arguments, to one of the inherited send, getObject,
 * getInt, getShort or getBool helpers. Setters discard any reply, while getters cast or convert
 * what comes back. The class keeps no state of its own, so each call depends only on what HostPort
 * holds.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.generated.enums.NATMode;
import bellador.ipc.IPCMessageLTV;

public class RouterPort extends HostPort {
	public RouterPort(IPCFactory factory, PacketTracerSession session,
			IPCMessageLTV ltv) {
		super(factory, session, ltv);
	}

	public void setAclInID(String id) {
		send("setAclInID", id);
	}

	public void setAclOutID(String id) {
		send("setAclOutID", id);
	}

	public String getAclInID() {
		return (String) getObject("getAclInID");
	}

	public String getAclOutID() {
		return (String) getObject("getAclOutID");
	}

	public void setNatMode(NATMode mode) {
		// The enum travels as its integer value, and getNatMode maps the returned int back with
		// NATMode.fromIntValue, so both directions rely on the same numbering.
		send("setNatMode", mode.getIntValue());
	}

	public NATMode getNatMode() {
		return NATMode.fromIntValue(getInt("getNatMode"));
	}

	public void setCdpEnable(boolean enable) {
		send("setCdpEnable", enable);
	}

	public boolean isCdpEnable() {
		return (boolean) getBool("isCdpEnable");
	}

	public void setRipPassive(boolean passive) {
		send("setRipPassive", passive);
	}

	public boolean isRipPassive() {
		return (boolean) getBool("isRipPassive");
	}

	public void setRipSplitHorizon(boolean split) {
		send("setRipSplitHorizon", split);
	}

	public boolean isRipSplitHorizon() {
		return (boolean) getBool("isRipSplitHorizon");
	}

	/**
	 * removeEntryEigrpPassive identifies the entry by the AS number alone, without the passive
	 * flag.
	 */
	public void addEntryEigrpPassive(int as, boolean passive) {
		send("addEntryEigrpPassive", as, passive);
	}

	public void removeEntryEigrpPassive(int as) {
		send("removeEntryEigrpPassive", as);
	}

	public int getOspfAuthType() {
		return getInt("getOspfAuthType");
	}

	public void setOspfAuthKey(String key) {
		send("setOspfAuthKey", key);
	}

	public String getOspfAuthKey() {
		return (String) getObject("getOspfAuthKey");
	}

	/**
	 * Unlike the plain setters, this uses getBool and returns the boolean reply. A null id throws
	 * NullPointerException at shortValue() before anything is passed on.
	 */
	public boolean addOspfMd5Key(Short id, String key) {
		return getBool("addOspfMd5Key", id.shortValue(), key);
	}

	public void removeOspfMd5Key(Short id) {
		send("removeOspfMd5Key", id.shortValue());
	}

	public void setOspfCost(Short cost) {
		send("setOspfCost", cost.shortValue());
	}

	public Short getOspfCost() {
		return getShort("getOspfCost");
	}

	public void setOspfDeadInterval(Short deadInt) {
		send("setOspfDeadInterval", deadInt.shortValue());
	}

	public Short getOspfDeadInterval() {
		return getShort("getOspfDeadInterval");
	}

	public void setOspfHelloInterval(Short helloInt) {
		send("setOspfHelloInterval", helloInt.shortValue());
	}

	public Short getOspfHelloInterval() {
		return getShort("getOspfHelloInterval");
	}

	public void setOspfPriority(Short priority) {
		send("setOspfPriority", priority.shortValue());
	}

	public Short getOspfPriority() {
		return getShort("getOspfPriority");
	}

	public void setDelay(int delay) {
		send("setDelay", delay);
	}

	public int getDelay() {
		return getInt("getDelay");
	}

	public void setBandwidthInfo(int inf) {
		send("setBandwidthInfo", inf);
	}

	public int getBandwidthInfo() {
		return getInt("getBandwidthInfo");
	}

	/**
	 * resetBandwidth and resetDelay carry no arguments, so the values they restore are chosen by
	 * the receiving side, not here.
	 */
	public void resetBandwidth() {
		send("resetBandwidth");
	}

	public void resetDelay() {
		send("resetDelay");
	}

	/**
	 * Both Short values are unboxed before sending, so a null for either throws
	 * NullPointerException and nothing is sent.
	 */
	public void setIntForAs(Short asNumber, Short inf) {
		send("setIntForAs", asNumber.shortValue(), inf.shortValue());
	}

	public Short getIntOfAs(Short AsNumber) {
		return getShort("getIntOfAs", AsNumber.shortValue());
	}

	/**
	 * Only the AS number is unboxed to short; the two addresses and the row index pass through as
	 * given, and the boolean reply is returned.
	 */
	public boolean addSummaryAddress(Short AsNumber, IPAddress SumAdd,
			IPAddress MaskA, int row) {
		return getBool("addSummaryAddress", AsNumber.shortValue(), SumAdd,
				MaskA, row);
	}

	public boolean removeSummaryAddress(Short AsNumber, IPAddress SumAdd,
			IPAddress Mask, int row) {
		return getBool("removeSummaryAddress", AsNumber.shortValue(), SumAdd,
				Mask, row);
	}

	public String getZoneMemberName() {
		return (String) getObject("getZoneMemberName");
	}

	public void setZoneMemberName(String name) {
		send("setZoneMemberName", name);
	}

	public void setIpsInID(String id) {
		send("setIpsInID", id);
	}

	public void setIpsOutID(String id) {
		send("setIpsOutID", id);
	}

	public String getIpsInID() {
		return (String) getObject("getIpsInID");
	}

	public String getIpsOutID() {
		return (String) getObject("getIpsOutID");
	}
}
