/*
 * Converts between SNMP error constants and codes 0 to 7, each code equal to the constant's
 * ordinal.
 */
package bellador.generated.enums;

public enum SnmpError {
	SNMP_ERROR_NO_ERROR(0),
	SNMP_ERROR_TOO_BIG(1),
	SNMP_ERROR_NO_SUCH_NAME(2),
	SNMP_ERROR_BAD_VALUE(3),
	SNMP_ERROR_READ_ONLY(4),
	SNMP_ERROR_GEN_ERROR(5),
	SNMP_ERROR_TIMEOUT(6),
	SNMP_ERROR_WRONG_VERSION(7);

	protected int intValue;

	SnmpError(int value) {
		this.intValue = value;
	}

	public int getIntValue() {
		return intValue;
	}

	/**
	 * Code 0 maps to SNMP_ERROR_NO_ERROR, not null; null comes only from codes outside 0 to 7,
	 * such as 8.
	 */
	public static SnmpError fromIntValue(int val) {
		switch (val) {
		case 0: return SNMP_ERROR_NO_ERROR;
		case 1: return SNMP_ERROR_TOO_BIG;
		case 2: return SNMP_ERROR_NO_SUCH_NAME;
		case 3: return SNMP_ERROR_BAD_VALUE;
		case 4: return SNMP_ERROR_READ_ONLY;
		case 5: return SNMP_ERROR_GEN_ERROR;
		case 6: return SNMP_ERROR_TIMEOUT;
		case 7: return SNMP_ERROR_WRONG_VERSION;
		default: return null;
		}
	}
}
