/*
 * Maps each SMTP outcome constant to a code from 1 to 13 and back, each code being one more than
 * the constant's ordinal. SmtpResponseType uses the same names and codes, yet the two are separate
 * types, so converting between them goes through the integer.
 */
package bellador.generated.enums;

public enum SmtpHeaderType {
	SMTP_REQUEST(1),
	SMTP_RESPONSE_SUCCESS(2),
	SMTP_REQUEST_FORWARD(3),
	SMTP_REMOTE_RECEIEVER_DOES_NOT_EXIST(4),
	SMTP_RESPONSE_ERROR(5),
	SMTP_TIMEOUT(6),
	SMTP_PEER_RESET(7),
	SMTP_DNS_SERVER_NOT_FOUND(8),
	SMTP_DNS_UN_RESOLVED_HOST_NAME(9),
	SMTP_PROTOCOL_ERROR(10),
	SMTP_USER_NOT_FOUND(11),
	SMTP_SERVER_DOMAIN_ERROR(12),
	SMTP_SERVER_NOT_FOUND(13);

	protected int intValue;

	SmtpHeaderType(int value) {
		this.intValue = value;
	}

	public int getIntValue() {
		return intValue;
	}

	/**
	 * Code 0 and anything above 13 return null.
	 */
	public static SmtpHeaderType fromIntValue(int val) {
		switch (val) {
		case 1: return SMTP_REQUEST;
		case 2: return SMTP_RESPONSE_SUCCESS;
		case 3: return SMTP_REQUEST_FORWARD;
		case 4: return SMTP_REMOTE_RECEIEVER_DOES_NOT_EXIST;
		case 5: return SMTP_RESPONSE_ERROR;
		case 6: return SMTP_TIMEOUT;
		case 7: return SMTP_PEER_RESET;
		case 8: return SMTP_DNS_SERVER_NOT_FOUND;
		case 9: return SMTP_DNS_UN_RESOLVED_HOST_NAME;
		case 10: return SMTP_PROTOCOL_ERROR;
		case 11: return SMTP_USER_NOT_FOUND;
		case 12: return SMTP_SERVER_DOMAIN_ERROR;
		case 13: return SMTP_SERVER_NOT_FOUND;
		default: return null;
		}
	}
}
