/*
 * Converts between timer constants and codes 0 to 2; NONE is code 2, and codes outside that range
 * give null.
 */
package bellador.generated.enums;

public enum TimerType {
	LAPSED(0),
	COUNTDOWN(1),
	NONE(2);

	protected int intValue;

	TimerType(int value) {
		this.intValue = value;
	}

	public int getIntValue() {
		return intValue;
	}

	public static TimerType fromIntValue(int val) {
		switch (val) {
		case 0: return LAPSED;
		case 1: return COUNTDOWN;
		case 2: return NONE;
		default: return null;
		}
	}
}
