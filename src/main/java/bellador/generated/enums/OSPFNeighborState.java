/*
 * Codes nine neighbor states 0 to 8 in the order declared, so each code equals the constant's
 * ordinal(), and fromIntValue and getIntValue convert between the constant and its code.
 */
package bellador.generated.enums;

public enum OSPFNeighborState{
	OSPF_NEIGHBOR_DUMMY(0),
	OSPF_NEIGHBOR_DOWN(1),
	OSPF_NEIGHBOR_ATTEMPT(2),
	OSPF_NEIGHBOR_INIT(3),
	OSPF_NEIGHBOR_TWO_WAY(4),
	OSPF_NEIGHBOR_EX_START(5),
	OSPF_NEIGHBOR_EXCHANGE(6),
	OSPF_NEIGHBOR_LOADING(7),
	OSPF_NEIGHBOR_FULL(8);

	protected int intValue;
	OSPFNeighborState(int i) { intValue = i; }
	public int getIntValue(){ return intValue;}

	public static OSPFNeighborState fromIntValue(int x) {
		switch(x) {
			case 0: return OSPF_NEIGHBOR_DUMMY;
			case 1: return OSPF_NEIGHBOR_DOWN;
			case 2: return OSPF_NEIGHBOR_ATTEMPT;
			case 3: return OSPF_NEIGHBOR_INIT;
			case 4: return OSPF_NEIGHBOR_TWO_WAY;
			case 5: return OSPF_NEIGHBOR_EX_START;
			case 6: return OSPF_NEIGHBOR_EXCHANGE;
			case 7: return OSPF_NEIGHBOR_LOADING;
			case 8: return OSPF_NEIGHBOR_FULL;
			// Any code not in 0..8 returns null instead of throwing.
			default: return null;
		}
	}

}
