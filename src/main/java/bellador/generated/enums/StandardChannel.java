/*
 * Holds one constant with code 0, so fromIntValue returns STANDARD_CHANNEL_AUTO for 0 and null for
 * every other code.
 */
package bellador.generated.enums;

public enum StandardChannel {
	STANDARD_CHANNEL_AUTO(0);

	protected int intValue;

	StandardChannel(int value) {
		this.intValue = value;
	}

	public int getIntValue() {
		return intValue;
	}

	public static StandardChannel fromIntValue(int val) {
		switch (val) {
		case 0: return STANDARD_CHANNEL_AUTO;
		default: return null;
		}
	}
}
