/*
 * Maps nine request, response and error kinds to codes 1 through 9 and back; Pop3ResponseType uses
 * the same names and codes, but the two enums are separate types whose constants never compare
 * equal.
 */
package bellador.generated.enums;

public enum Pop3HeaderType{
	POP3REQUEST(1),
	POP3RESPONSE_SUCCESS(2),
	POP3RESPONSE_ERROR(3),
	POP3TIMEOUT(4),
	POP3PEER_RESET(5),
	POP3DNS_SERVER_NOT_FOUND(6),
	POP3DNS_UN_RESOLVED_HOST_NAME(7),
	POP3PROTOCOL_ERROR(8),
	POP3USER_NOT_FOUND(9);

	protected int intValue;
	Pop3HeaderType(int i) { intValue = i; }
	public int getIntValue(){ return intValue;}

	public static Pop3HeaderType fromIntValue(int x) {
		switch(x) {
			case 1: return POP3REQUEST;
			case 2: return POP3RESPONSE_SUCCESS;
			case 3: return POP3RESPONSE_ERROR;
			case 4: return POP3TIMEOUT;
			case 5: return POP3PEER_RESET;
			case 6: return POP3DNS_SERVER_NOT_FOUND;
			case 7: return POP3DNS_UN_RESOLVED_HOST_NAME;
			case 8: return POP3PROTOCOL_ERROR;
			case 9: return POP3USER_NOT_FOUND;
			// No constant has code 0, so fromIntValue(0) returns null, as do negative codes and
			// codes above 9.
			default: return null;
		}
	}

}
