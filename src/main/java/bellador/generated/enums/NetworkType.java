/*
 * Maps wireless network kinds to integer codes and back; the codes run 0 to 5 and then 7, leaving
 * 6 unassigned.
 */
package bellador.generated.enums;

public enum NetworkType{
	WIRELESS_DISABLED(0),
	WIRELESS_B(1),
	WIRELESS_G(2),
	WIRELESS_BGMIXED(3),
	WIRELESS_N(4),
	WIRELESS_A(5),
	WIRELESS_MIXED(7);

	protected int intValue;
	NetworkType(int i) { intValue = i; }
	public int getIntValue(){ return intValue;}

	public static NetworkType fromIntValue(int x) {
		switch(x) {
			case 0: return WIRELESS_DISABLED;
			case 1: return WIRELESS_B;
			case 2: return WIRELESS_G;
			case 3: return WIRELESS_BGMIXED;
			case 4: return WIRELESS_N;
			case 5: return WIRELESS_A;
			case 7: return WIRELESS_MIXED;
			// fromIntValue(6) reaches this line and returns null, as does any code below 0 or
			// above 7.
			default: return null;
		}
	}

}
