/*
 * Converts between version constants and codes 0 to 2, where 0 is SSH_VER_DEFAULT; fromIntValue
 * returns null for other codes such as 3.
 */
package bellador.generated.enums;

public enum SshVersion {
	SSH_VER_DEFAULT(0),
	SSH_VER_ONE(1),
	SSH_VER_TWO(2);

	protected int intValue;

	SshVersion(int value) {
		this.intValue = value;
	}

	public int getIntValue() {
		return intValue;
	}

	public static SshVersion fromIntValue(int val) {
		switch (val) {
		case 0: return SSH_VER_DEFAULT;
		case 1: return SSH_VER_ONE;
		case 2: return SSH_VER_TWO;
		default: return null;
		}
	}
}
