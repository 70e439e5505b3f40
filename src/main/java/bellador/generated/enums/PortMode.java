/*
 * Ties four administrative port modes to codes 0 to 3, and getIntValue and fromIntValue are
 * inverses over that range.
 */
package bellador.generated.enums;

public enum PortMode{
	ADMIN_DYNAMIC_DESIRABLE(0),
	ADMIN_DYNAMIC_AUTO(1),
	ADMIN_OPERATION_TRUNK(2),
	ADMIN_OPERATION_ACCESS(3);

	protected int intValue;
	PortMode(int i) { intValue = i; }
	public int getIntValue(){ return intValue;}

	public static PortMode fromIntValue(int x) {
		switch(x) {
			case 0: return ADMIN_DYNAMIC_DESIRABLE;
			case 1: return ADMIN_DYNAMIC_AUTO;
			case 2: return ADMIN_OPERATION_TRUNK;
			case 3: return ADMIN_OPERATION_ACCESS;
			// Any other code returns null.
			default: return null;
		}
	}

}
