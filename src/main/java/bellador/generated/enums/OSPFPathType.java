/*
 * Numbers six path kinds 0 to 5 in declaration order and converts between a code and its constant
 * with getIntValue and fromIntValue.
 */
package bellador.generated.enums;

public enum OSPFPathType{
	OSPF_PATH_INTRA_AREA(0),
	OSPF_PATH_INTER_AREA(1),
	OSPF_PATH_TYPE1_EXTERNAL(2),
	OSPF_PATH_TYPE2_EXTERNAL(3),
	OSPF_PATH_TYPE1_NSSA_EXTERNAL(4),
	OSPF_PATH_TYPE2_NSSA_EXTERNAL(5);

	protected int intValue;
	OSPFPathType(int i) { intValue = i; }
	public int getIntValue(){ return intValue;}

	public static OSPFPathType fromIntValue(int x) {
		switch(x) {
			case 0: return OSPF_PATH_INTRA_AREA;
			case 1: return OSPF_PATH_INTER_AREA;
			case 2: return OSPF_PATH_TYPE1_EXTERNAL;
			case 3: return OSPF_PATH_TYPE2_EXTERNAL;
			case 4: return OSPF_PATH_TYPE1_NSSA_EXTERNAL;
			case 5: return OSPF_PATH_TYPE2_NSSA_EXTERNAL;
			// Other codes return null; for example, fromIntValue(6) gives null, not the last
			// constant.
			default: return null;
		}
	}

}
