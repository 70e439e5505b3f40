/*
 * Converts between option kind constants and codes 0 to 2; fromIntValue returns null for every
 * other code, for instance 3.
 */
package bellador.generated.enums;

public enum TcpOptionKind {
	END_OF_OPTION_LIST_OPTION(0),
	NO_OPERATION_OPTION(1),
	MSSOPTION(2);

	protected int intValue;

	TcpOptionKind(int value) {
		this.intValue = value;
	}

	public int getIntValue() {
		return intValue;
	}

	public static TcpOptionKind fromIntValue(int val) {
		switch (val) {
		case 0: return END_OF_OPTION_LIST_OPTION;
		case 1: return NO_OPERATION_OPTION;
		case 2: return MSSOPTION;
		default: return null;
		}
	}
}
