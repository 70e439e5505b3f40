/*
 * Converts between arrow constants and codes 0 to 4; code 0 is NO_CHAR, a real constant, while
 * codes outside that range give null.
 */
package bellador.generated.enums;

public enum SpecialChar {
	NO_CHAR(0),
	ARROW_RIGHT(1),
	ARROW_LEFT(2),
	ARROW_UP(3),
	ARROW_DOWN(4);

	protected int intValue;

	SpecialChar(int value) {
		this.intValue = value;
	}

	public int getIntValue() {
		return intValue;
	}

	public static SpecialChar fromIntValue(int val) {
		switch (val) {
		case 0: return NO_CHAR;
		case 1: return ARROW_RIGHT;
		case 2: return ARROW_LEFT;
		case 3: return ARROW_UP;
		case 4: return ARROW_DOWN;
		default: return null;
		}
	}
}
