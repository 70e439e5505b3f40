/*
 * Converts between error constants and codes 0 to 3; here 0 is an error, TFTP_ERROR_TIMEOUT, and
 * only codes outside 0 to 3 make fromIntValue return null.
 */
package bellador.generated.enums;

public enum TFTPErrorCode {
	TFTP_ERROR_TIMEOUT(0),
	TFTP_ERROR_NO_FILE(1),
	TFTP_ERROR_NO_PERMISSION(2),
	TFTP_ERROR_DNS(3);

	protected int intValue;

	TFTPErrorCode(int value) {
		this.intValue = value;
	}

	public int getIntValue() {
		return intValue;
	}

	public static TFTPErrorCode fromIntValue(int val) {
		switch (val) {
		case 0: return TFTP_ERROR_TIMEOUT;
		case 1: return TFTP_ERROR_NO_FILE;
		case 2: return TFTP_ERROR_NO_PERMISSION;
		case 3: return TFTP_ERROR_DNS;
		default: return null;
		}
	}
}
