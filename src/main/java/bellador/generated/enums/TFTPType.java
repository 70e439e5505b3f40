/*
 * Converts between packet type constants and codes 1 to 5, each one above the ordinal; code 0 and
 * codes above 5 make fromIntValue return null.
 */
package bellador.generated.enums;

public enum TFTPType {
	TFTP_READ(1),
	TFTP_WRITE(2),
	TFTP_DATA(3),
	TFTP_ACK(4),
	TFTP_ERROR(5);

	protected int intValue;

	TFTPType(int value) {
		this.intValue = value;
	}

	public int getIntValue() {
		return intValue;
	}

	public static TFTPType fromIntValue(int val) {
		switch (val) {
		case 1: return TFTP_READ;
		case 2: return TFTP_WRITE;
		case 3: return TFTP_DATA;
		case 4: return TFTP_ACK;
		case 5: return TFTP_ERROR;
		default: return null;
		}
	}
}
