/*
 * Gives each permission a distinct power-of-two code and converts codes back; fromIntValue returns
 * null for combined values such as 6.
 */
package bellador.generated.enums;

public enum SimFilePermission {
	EXECUTE(1),
	WRITE(2),
	READ(4);

	protected int intValue;

	SimFilePermission(int value) {
		this.intValue = value;
	}

	public int getIntValue() {
		return intValue;
	}

	public static SimFilePermission fromIntValue(int val) {
		switch (val) {
		case 1: return EXECUTE;
		case 2: return WRITE;
		case 4: return READ;
		default: return null;
		}
	}
}
