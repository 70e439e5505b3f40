/*
 * Numbers twenty-one port events 0 through 20 in declaration order, so each code equals the
 * constant's ordinal(). getIntValue gives the code as a plain int, and fromIntValue restores the
 * constant with one switch case per member.
 */
package bellador.generated.enums;

public enum PortEvent{
	PORT_UP(0),
	PORT_DOWN(1),
	LINE_PROTOCOL_UP(2),
	LINE_PROTOCOL_DOWN(3),
	LINK_REMOVED(4),
	LINK_CONNECTED(5),
	PORT_SEND_OK(6),
	PORT_RECEIVE_OK(7),
	IP_CHANGED(8),
	MAC_CHANGED(9),
	PORT_CLEAR_BUFFER(10),
	PORT_START(11),
	BANDWIDTH_INFO_CHANGED(12),
	DELAY_CHANGED(13),
	OSPF_COST_CHANGED(14),
	SWITCH_PORT_MODE_CHANGED(15),
	ACCESS_VLAN_CHANGED(16),
	TRUNK_VLANS_CHANGED(17),
	PORT_REMOVED(18),
	IPV6CHANGED(19),
	IPV6LINK_LOCAL_CHANGED(20);

	/**
	 * The constructor sets this from the number in each constant's declaration; a new constant
	 * also needs a matching case in fromIntValue, or that method will never return it.
	 */
	protected int intValue;
	PortEvent(int i) { intValue = i; }
	public int getIntValue(){ return intValue;}

	public static PortEvent fromIntValue(int x) {
		switch(x) {
			case 0: return PORT_UP;
			case 1: return PORT_DOWN;
			case 2: return LINE_PROTOCOL_UP;
			case 3: return LINE_PROTOCOL_DOWN;
			case 4: return LINK_REMOVED;
			case 5: return LINK_CONNECTED;
			case 6: return PORT_SEND_OK;
			case 7: return PORT_RECEIVE_OK;
			case 8: return IP_CHANGED;
			case 9: return MAC_CHANGED;
			case 10: return PORT_CLEAR_BUFFER;
			case 11: return PORT_START;
			case 12: return BANDWIDTH_INFO_CHANGED;
			case 13: return DELAY_CHANGED;
			case 14: return OSPF_COST_CHANGED;
			case 15: return SWITCH_PORT_MODE_CHANGED;
			case 16: return ACCESS_VLAN_CHANGED;
			case 17: return TRUNK_VLANS_CHANGED;
			case 18: return PORT_REMOVED;
			case 19: return IPV6CHANGED;
			case 20: return IPV6LINK_LOCAL_CHANGED;
			// Codes below 0 or above 20 return null, so callers must check the result before
			// switching on it.
			default: return null;
		}
	}

}
