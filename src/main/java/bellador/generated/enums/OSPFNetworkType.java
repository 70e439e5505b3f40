/*
 * Maps six network kinds to codes 0 to 5, with OSPF_NETWORK_NOT_SET an ordinary member at 5, and
 * fromIntValue reverses getIntValue.
 */
package bellador.generated.enums;

public enum OSPFNetworkType{
	OSPF_NETWORK_POINT_TO_POINT(0),
	OSPF_NETWORK_BROADCAST(1),
	OSPF_NETWORK_NON_BROADCAST(2),
	OSPF_NETWORK_POINT_TO_MULTIPOINT(3),
	OSPF_NETWORK_LOOPBACK(4),
	OSPF_NETWORK_NOT_SET(5);

	protected int intValue;
	OSPFNetworkType(int i) { intValue = i; }
	public int getIntValue(){ return intValue;}

	public static OSPFNetworkType fromIntValue(int x) {
		switch(x) {
			case 0: return OSPF_NETWORK_POINT_TO_POINT;
			case 1: return OSPF_NETWORK_BROADCAST;
			case 2: return OSPF_NETWORK_NON_BROADCAST;
			case 3: return OSPF_NETWORK_POINT_TO_MULTIPOINT;
			case 4: return OSPF_NETWORK_LOOPBACK;
			case 5: return OSPF_NETWORK_NOT_SET;
			// Codes such as 6 or -1 return null, which is a different result from the
			// OSPF_NETWORK_NOT_SET constant.
			default: return null;
		}
	}

}
