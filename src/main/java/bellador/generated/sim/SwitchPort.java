package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

@SuppressWarnings("unused")

public class SwitchPort extends bellador.generated.sim.Port {
	public SwitchPort(bellador.generated.IPCFactory factory, PacketTracerSession conn, bellador.ipc.IPCMessageLTV response) {
		super(factory, conn, response);
	}
	/**
	 * Makes port access/trunk.
	 */
	public void setAccessPort(boolean b) {
		// Each call sends the method name as a string, so every name here must match the remote
		// method exactly.
		send("setAccessPort", b);
	}
	/**
	 * Returns true if port is access.
	 */
	public boolean isAccessPort() {
		return getBool("isAccessPort");
	}
	/**
	 * Sets port access Vlan.
	 */
	public void setAccessVlan(int accessVlan) {
		send("setAccessVlan", accessVlan);
	}
	/**
	 * Gets port access Vlan.
	 */
	public int getAccessVlan() {
		return getInt("getAccessVlan");
	}
	/**
	 * Adds trunk Vlan(s).
	 */
	public void addTrunkVlans(int startVlanId, int count) {
		// Both values are sent as given; nothing here checks the start id or the count.
		send("addTrunkVlans", startVlanId, count);
	}
	/**
	 * Removes trunk Vlan(s).
	 */
	public void removeTrunkVlans(int startVlanId, int count) {
		send("removeTrunkVlans", startVlanId, count);
	}
	/**
	 * Sets CDP ENABLE flag.
	 */
	public void setCdpEnable(boolean b) {
		send("setCdpEnable", b);
	}
	/**
	 * Returns true if CDP flag is enabled.
	 */
	public boolean isCdpEnable() {
		return getBool("isCdpEnable");
	}
	/**
	 * Sets native VLAN Id.
	 */
	public void setNativeVlanId(int vlanId) {
		send("setNativeVlanId", vlanId);
	}
	/**
	 * Gets native VLAN Id.
	 */
	public int getNativeVlanId() {
		return getInt("getNativeVlanId");
	}
	/**
	 * Sets VOIP VLAN Id.
	 */
	public void setVoipVlanId(int vlanId) {
		send("setVoipVlanId", vlanId);
	}
	/**
	 * Gets VOIP VLAN Id.
	 */
	public int getVoipVlanId() {
		return getInt("getVoipVlanId");
	}
	/**
	 * Set port non negotiation option.
	 */
	public void setNonegotiateFlag(boolean noNegotiate) {
		send("setNonegotiateFlag", noNegotiate);
	}
	/**
	 * Return port non negotiation flag.
	 */
	public boolean isNonegotiate() {
		return getBool("isNonegotiate");
	}
	/**
	 * Sets administrative operational mode.
	 */
	public void setAdminOpMode(bellador.generated.enums.SwitchPortMode adminMode) {
		// The enum travels as its int value, so a null mode throws NullPointerException before
		// anything is sent.
		send("setAdminOpMode", adminMode.getIntValue());
	}
	/**
	 * Gets administrative operational mode.
	 */
	public int getAdminOpMode() {
		// Returns the raw int, not a SwitchPortMode, so callers must map it back themselves.
		return getInt("getAdminOpMode");
	}
	/**
	 * Returns true if mode has been set by user.
	 */
	public boolean isAdminModeSet() {
		return getBool("isAdminModeSet");
	}
	/**
	 * Gets port security for this switch port.
	 */
	public bellador.generated.sim.PortSecurity getPortSecurity() {
		// The factory builds this object for this port, and the result is cast to PortSecurity.
		return (bellador.generated.sim.PortSecurity)this.getFactory().getPortSecurity(this);
	}

}
