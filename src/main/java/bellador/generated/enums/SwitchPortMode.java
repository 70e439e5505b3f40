/*
 * Converts between port mode constants and codes 0 to 3 in declaration order, so ordinal() and
 * getIntValue() agree; unknown codes such as 4 make fromIntValue return null.
 */
package bellador.generated.enums;

public enum SwitchPortMode {
	ADMIN_DYNAMIC_DESIRABLE(0),
	ADMIN_DYNAMIC_AUTO(1),
	ADMIN_OPERATION_TRUNK(2),
	ADMIN_OPERATION_ACCESS(3);

	protected int intValue;

	SwitchPortMode(int value) {
		this.intValue = value;
	}

	public int getIntValue() {
		return intValue;
	}

	public static SwitchPortMode fromIntValue(int val) {
		switch (val) {
		case 0: return ADMIN_DYNAMIC_DESIRABLE;
		case 1: return ADMIN_DYNAMIC_AUTO;
		case 2: return ADMIN_OPERATION_TRUNK;
		case 3: return ADMIN_OPERATION_ACCESS;
		default: return null;
		}
	}
}
