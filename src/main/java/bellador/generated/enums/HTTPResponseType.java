/*
 * Pairs each of eleven constants with a distinct code from 1 to 11 and converts in both
 * directions. getIntValue returns the code stored by the constructor, and fromIntValue maps a code
 * back to its constant.
 */
package bellador.generated.enums;

/**
 * The integer values attached to each enum constant must all be different.
 */
public enum HTTPResponseType {
    HTTP_GET(1),
    HTTP_POST(2),
    HTTP_OK(3),
    HTTP_UN_AUTHORIZED(4),
    HTTP_NOT_FOUND(5),
    HTTP_INVALID(6),
    HTTP_TIMEOUT(7),
    HTTP_PEER_RESET(8),
    HTTP_DNS_SERVER_NOT_FOUND(9),
    HTTP_DNS_UN_RESOLVED_HOST_NAME(10),
    HTTP_PROTOCOL_ERROR(11);

    protected int intValue;

    public int getIntValue() {
        return intValue;
    }

    HTTPResponseType(int intValue) {
        this.intValue = intValue;
    }

    /**
     * Valid input is 1 to 11; e.g. 7 gives HTTP_TIMEOUT. Anything else, including 0, 12 or a
     * negative number, falls through to return null.
     */
    public static HTTPResponseType fromIntValue(int value) {
        switch (value) {
            case 1: return HTTPResponseType.HTTP_GET;
            case 2: return HTTPResponseType.HTTP_POST;
            case 3: return HTTPResponseType.HTTP_OK;
            case 4: return HTTPResponseType.HTTP_UN_AUTHORIZED;
            case 5: return HTTPResponseType.HTTP_NOT_FOUND;
            case 6: return HTTPResponseType.HTTP_INVALID;
            case 7: return HTTPResponseType.HTTP_TIMEOUT;
            case 8: return HTTPResponseType.HTTP_PEER_RESET;
            case 9: return HTTPResponseType.HTTP_DNS_SERVER_NOT_FOUND;
            case 10: return HTTPResponseType.HTTP_DNS_UN_RESOLVED_HOST_NAME;
            case 11: return HTTPResponseType.HTTP_PROTOCOL_ERROR;
        }
        // Signals an unmatched code; callers must handle null themselves.
        return null;
    }
}
