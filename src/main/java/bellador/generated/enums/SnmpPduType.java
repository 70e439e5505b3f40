/*
 * Converts between PDU type constants and codes 0 to 3 in declaration order; fromIntValue returns
 * null for any other code, for instance 4 or -1.
 */
package bellador.generated.enums;

public enum SnmpPduType {
	SNMP_PDU_TYPE_GET_REQUEST(0),
	SNMP_PDU_TYPE_GET_BULK_REQUEST(1),
	SNMP_PDU_TYPE_GET_RESPONSE(2),
	SNMP_PDU_TYPE_SET_REQUEST(3);

	protected int intValue;

	SnmpPduType(int value) {
		this.intValue = value;
	}

	public int getIntValue() {
		return intValue;
	}

	public static SnmpPduType fromIntValue(int val) {
		switch (val) {
		case 0: return SNMP_PDU_TYPE_GET_REQUEST;
		case 1: return SNMP_PDU_TYPE_GET_BULK_REQUEST;
		case 2: return SNMP_PDU_TYPE_GET_RESPONSE;
		case 3: return SNMP_PDU_TYPE_SET_REQUEST;
		default: return null;
		}
	}
}
