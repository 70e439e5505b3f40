/*
 * Holds the same eleven names and codes, 1 to 11, as HTTPResponseType, but as a separate type.
 * Each code converts only to this enum's own constant through getIntValue and fromIntValue.
 */
package bellador.generated.enums;

/**
 * The integer values attached to each enum constant must all be different.
 */
public enum HTTPType {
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

    HTTPType(int intValue) {
        this.intValue = intValue;
    }

    /**
     * For example, 10 gives HTTP_DNS_UN_RESOLVED_HOST_NAME. Values outside 1 to 11 return null
     * instead of throwing.
     */
    public static HTTPType fromIntValue(int value) {
        switch (value) {
            case 1: return HTTPType.HTTP_GET;
            case 2: return HTTPType.HTTP_POST;
            case 3: return HTTPType.HTTP_OK;
            case 4: return HTTPType.HTTP_UN_AUTHORIZED;
            case 5: return HTTPType.HTTP_NOT_FOUND;
            case 6: return HTTPType.HTTP_INVALID;
            case 7: return HTTPType.HTTP_TIMEOUT;
            case 8: return HTTPType.HTTP_PEER_RESET;
            case 9: return HTTPType.HTTP_DNS_SERVER_NOT_FOUND;
            case 10: return HTTPType.HTTP_DNS_UN_RESOLVED_HOST_NAME;
            case 11: return HTTPType.HTTP_PROTOCOL_ERROR;
        }
        return null;
    }
}
