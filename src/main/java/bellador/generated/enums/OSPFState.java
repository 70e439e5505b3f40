/*
 * Gives seven interface states the codes 0 to 6 in the order declared, so each code matches
 * ordinal(), and the two methods convert in both directions.
 */
package bellador.generated.enums;

public enum OSPFState{
	OSPF_STATE_DOWN(0),
	OSPF_STATE_LOOPBACK(1),
	OSPF_STATE_WAITING(2),
	OSPF_STATE_POINT_TO_POINT(3),
	OSPF_STATE_DR_OTHER(4),
	OSPF_STATE_BACKUP(5),
	OSPF_STATE_DR(6);

	protected int intValue;
	OSPFState(int i) { intValue = i; }
	public int getIntValue(){ return intValue;}

	public static OSPFState fromIntValue(int x) {
		switch(x) {
			case 0: return OSPF_STATE_DOWN;
			case 1: return OSPF_STATE_LOOPBACK;
			case 2: return OSPF_STATE_WAITING;
			case 3: return OSPF_STATE_POINT_TO_POINT;
			case 4: return OSPF_STATE_DR_OTHER;
			case 5: return OSPF_STATE_BACKUP;
			case 6: return OSPF_STATE_DR;
			// Codes outside 0..6 return null.
			default: return null;
		}
	}

}
