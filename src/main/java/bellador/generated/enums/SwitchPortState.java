/*
 * Converts between port state constants and codes 0 to 4 in declaration order; code 0 is
 * FORWARDING_STATE, and fromIntValue returns null for anything past 4 or below 0.
 */
package bellador.generated.enums;

public enum SwitchPortState {
	FORWARDING_STATE(0),
	BLOCKING_STATE(1),
	LISTENING_STATE(2),
	LEARNING_STATE(3),
	DISABLED_STATE(4);

	protected int intValue;

	SwitchPortState(int value) {
		this.intValue = value;
	}

	public int getIntValue() {
		return intValue;
	}

	public static SwitchPortState fromIntValue(int val) {
		switch (val) {
		case 0: return FORWARDING_STATE;
		case 1: return BLOCKING_STATE;
		case 2: return LISTENING_STATE;
		case 3: return LEARNING_STATE;
		case 4: return DISABLED_STATE;
		default: return null;
		}
	}
}
