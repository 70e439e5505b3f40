/*
 * Maps four port-fast settings to codes 0 to 3, and fromIntValue converts a code back.
 */
package bellador.generated.enums;

public enum PortFastMode{
	PORT_FAST_DEFAULT(0),
	PORT_FAST_EDGE_PORT(1),
	PORT_FAST_TRUNK_PORT(2),
	PORT_FAST_DISABLED(3);

	protected int intValue;
	PortFastMode(int i) { intValue = i; }
	public int getIntValue(){ return intValue;}

	public static PortFastMode fromIntValue(int x) {
		switch(x) {
			case 0: return PORT_FAST_DEFAULT;
			case 1: return PORT_FAST_EDGE_PORT;
			case 2: return PORT_FAST_TRUNK_PORT;
			case 3: return PORT_FAST_DISABLED;
			// Codes outside 0..3, such as 4, give null.
			default: return null;
		}
	}

}
