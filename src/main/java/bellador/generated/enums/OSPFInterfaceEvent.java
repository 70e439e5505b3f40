/*
 * Numbers seven interface events 0 to 6 in declaration order, so each code equals the constant's
 * ordinal(), and fromIntValue reverses getIntValue.
 */
package bellador.generated.enums;

public enum OSPFInterfaceEvent{
	OSPF_INTERFACE_UP(0),
	OSPF_WAIT_TIMER(1),
	OSPF_BACKUP_SEEN(2),
	OSPF_NEIGHBOR_CHANGE(3),
	OSPF_LOOP_IND(4),
	OSPF_UNLOOP_IND(5),
	OSPF_INTERFACE_DOWN(6);

	protected int intValue;
	OSPFInterfaceEvent(int i) { intValue = i; }
	public int getIntValue(){ return intValue;}

	public static OSPFInterfaceEvent fromIntValue(int x) {
		switch(x) {
			case 0: return OSPF_INTERFACE_UP;
			case 1: return OSPF_WAIT_TIMER;
			case 2: return OSPF_BACKUP_SEEN;
			case 3: return OSPF_NEIGHBOR_CHANGE;
			case 4: return OSPF_LOOP_IND;
			case 5: return OSPF_UNLOOP_IND;
			case 6: return OSPF_INTERFACE_DOWN;
			// Codes below 0 or above 6 return null, so a caller decoding a stored code must handle
			// that case.
			default: return null;
		}
	}

}
