/*
 * Maps numeric HTTP status codes to enum constants and back. Each constant stores its code in
 * intValue through the constructor, and getIntValue returns it. fromIntValue turns an int back
 * into the matching constant through a switch, and returns null for any code that has no case. The
 * constant list and the switch hold the same set of codes, so a constant added without a matching
 * case makes fromIntValue return null for that constant's own code.
 */
package bellador.generated.enums;

/**
 * The integer values attached to each enum constant must all be different.
 */
public enum HTTPResponseStatusType {
    /**
     * Constants are listed in ascending code order, grouped by hundreds digit from 1xx to 5xx.
     * Each argument is the value that getIntValue returns and fromIntValue matches.
     */
    HTTP_RESPONSE_STATUS_CONTINUE(100),
    HTTP_RESPONSE_STATUS_SWITCHING_PROTOCOLS(101),
    HTTP_RESPONSE_STATUS_OK(200),
    HTTP_RESPONSE_STATUS_CREATED(201),
    HTTP_RESPONSE_STATUS_ACCEPTED(202),
    HTTP_RESPONSE_STATUS_NON_AUTHORITATIVE_INFORMATION(203),
    HTTP_RESPONSE_STATUS_NO_CONTENT(204),
    HTTP_RESPONSE_STATUS_RESET_CONTENT(205),
    HTTP_RESPONSE_STATUS_PARTIAL_CONTENT(206),
    HTTP_RESPONSE_STATUS_MULTIPLE_CHOICES(300),
    HTTP_RESPONSE_STATUS_MOVED_PERMANENTLY(301),
    HTTP_RESPONSE_STATUS_FOUND(302),
    HTTP_RESPONSE_STATUS_SEE_OTHER(303),
    HTTP_RESPONSE_STATUS_NOT_MODIFIED(304),
    HTTP_RESPONSE_STATUS_USE_PROXY(305),
    /**
     * No constant carries 306, so fromIntValue(306) falls through the switch and returns null.
     */
    HTTP_RESPONSE_STATUS_TEMPORARY_REDIRECT(307),
    HTTP_RESPONSE_STATUS_BAD_REQUEST(400),
    HTTP_RESPONSE_STATUS_UNAUTHORIZED(401),
    HTTP_RESPONSE_STATUS_PAYMENT_REQUIRED(402),
    HTTP_RESPONSE_STATUS_FORBIDDEN(403),
    HTTP_RESPONSE_STATUS_NOT_FOUND(404),
    HTTP_RESPONSE_STATUS_METHOD_NOT_ALLOWED(405),
    HTTP_RESPONSE_STATUS_NOT_ACCEPTABLE(406),
    HTTP_RESPONSE_STATUS_PROXY_AUTHENTICATION_REQUIRED(407),
    HTTP_RESPONSE_STATUS_REQUEST_TIME_OUT(408),
    HTTP_RESPONSE_STATUS_CONFLICT(409),
    HTTP_RESPONSE_STATUS_GONE(410),
    HTTP_RESPONSE_STATUS_LENGTH_REQUIRED(411),
    HTTP_RESPONSE_STATUS_PRECONDITION_FAILED(412),
    HTTP_RESPONSE_STATUS_REQUEST_ENTITY_TOO_LARGE(413),
    HTTP_RESPONSE_STATUS_REQUEST_URITOO_LARGE(414),
    HTTP_RESPONSE_STATUS_UNSUPPORTED_MEDIA_TYPE(415),
    HTTP_RESPONSE_STATUS_REQUESTEDRANGENOTSATISFIABLE(416),
    HTTP_RESPONSE_STATUS_EXPECTATION_FAILED(417),
    HTTP_RESPONSE_STATUS_INTERNAL_SERVER_ERROR(500),
    HTTP_RESPONSE_STATUS_NOT_IMPLEMENTED(501),
    HTTP_RESPONSE_STATUS_BAD_GATEWAY(502),
    HTTP_RESPONSE_STATUS_SERVICE_UNAVAILABLE(503),
    HTTP_RESPONSE_STATUS_GATEWAY_TIME_OUT(504),
    HTTP_RESPONSE_STATUS_HTTPVERSIONNOTSUPPORTED(505);

    /**
     * Set once per constant by the constructor; nothing in this enum writes it afterwards.
     */
    protected int intValue;

    /**
     * Returns the code given to the constructor, e.g. 404 for HTTP_RESPONSE_STATUS_NOT_FOUND.
     */
    public int getIntValue() {
        return intValue;
    }

    HTTPResponseStatusType(int intValue) {
        this.intValue = intValue;
    }

    /**
     * Inverse of getIntValue for the 40 listed codes: fromIntValue(503) returns
     * HTTP_RESPONSE_STATUS_SERVICE_UNAVAILABLE. Any other int, such as 0, 306, 418 or 600, returns
     * null, so callers must check the result before using it.
     */
    public static HTTPResponseStatusType fromIntValue(int value) {
        // The cases are written out by hand, not derived from values(), so each case must repeat
        // one constant's argument exactly. A mismatch would break the round trip
        // fromIntValue(x.getIntValue()) == x.
        switch (value) {
            case 100: return HTTPResponseStatusType.HTTP_RESPONSE_STATUS_CONTINUE;
            case 101: return HTTPResponseStatusType.HTTP_RESPONSE_STATUS_SWITCHING_PROTOCOLS;
            case 200: return HTTPResponseStatusType.HTTP_RESPONSE_STATUS_OK;
            case 201: return HTTPResponseStatusType.HTTP_RESPONSE_STATUS_CREATED;
            case 202: return HTTPResponseStatusType.HTTP_RESPONSE_STATUS_ACCEPTED;
            case 203: return HTTPResponseStatusType.HTTP_RESPONSE_STATUS_NON_AUTHORITATIVE_INFORMATION;
            case 204: return HTTPResponseStatusType.HTTP_RESPONSE_STATUS_NO_CONTENT;
            case 205: return HTTPResponseStatusType.HTTP_RESPONSE_STATUS_RESET_CONTENT;
            case 206: return HTTPResponseStatusType.HTTP_RESPONSE_STATUS_PARTIAL_CONTENT;
            case 300: return HTTPResponseStatusType.HTTP_RESPONSE_STATUS_MULTIPLE_CHOICES;
            case 301: return HTTPResponseStatusType.HTTP_RESPONSE_STATUS_MOVED_PERMANENTLY;
            case 302: return HTTPResponseStatusType.HTTP_RESPONSE_STATUS_FOUND;
            case 303: return HTTPResponseStatusType.HTTP_RESPONSE_STATUS_SEE_OTHER;
            case 304: return HTTPResponseStatusType.HTTP_RESPONSE_STATUS_NOT_MODIFIED;
            case 305: return HTTPResponseStatusType.HTTP_RESPONSE_STATUS_USE_PROXY;
            case 307: return HTTPResponseStatusType.HTTP_RESPONSE_STATUS_TEMPORARY_REDIRECT;
            case 400: return HTTPResponseStatusType.HTTP_RESPONSE_STATUS_BAD_REQUEST;
            case 401: return HTTPResponseStatusType.HTTP_RESPONSE_STATUS_UNAUTHORIZED;
            case 402: return HTTPResponseStatusType.HTTP_RESPONSE_STATUS_PAYMENT_REQUIRED;
            case 403: return HTTPResponseStatusType.HTTP_RESPONSE_STATUS_FORBIDDEN;
            case 404: return HTTPResponseStatusType.HTTP_RESPONSE_STATUS_NOT_FOUND;
            case 405: return HTTPResponseStatusType.HTTP_RESPONSE_STATUS_METHOD_NOT_ALLOWED;
            case 406: return HTTPResponseStatusType.HTTP_RESPONSE_STATUS_NOT_ACCEPTABLE;
            case 407: return HTTPResponseStatusType.HTTP_RESPONSE_STATUS_PROXY_AUTHENTICATION_REQUIRED;
            case 408: return HTTPResponseStatusType.HTTP_RESPONSE_STATUS_REQUEST_TIME_OUT;
            case 409: return HTTPResponseStatusType.HTTP_RESPONSE_STATUS_CONFLICT;
            case 410: return HTTPResponseStatusType.HTTP_RESPONSE_STATUS_GONE;
            case 411: return HTTPResponseStatusType.HTTP_RESPONSE_STATUS_LENGTH_REQUIRED;
            case 412: return HTTPResponseStatusType.HTTP_RESPONSE_STATUS_PRECONDITION_FAILED;
            case 413: return HTTPResponseStatusType.HTTP_RESPONSE_STATUS_REQUEST_ENTITY_TOO_LARGE;
            case 414: return HTTPResponseStatusType.HTTP_RESPONSE_STATUS_REQUEST_URITOO_LARGE;
            case 415: return HTTPResponseStatusType.HTTP_RESPONSE_STATUS_UNSUPPORTED_MEDIA_TYPE;
            case 416: return HTTPResponseStatusType.HTTP_RESPONSE_STATUS_REQUESTEDRANGENOTSATISFIABLE;
            case 417: return HTTPResponseStatusType.HTTP_RESPONSE_STATUS_EXPECTATION_FAILED;
            case 500: return HTTPResponseStatusType.HTTP_RESPONSE_STATUS_INTERNAL_SERVER_ERROR;
            case 501: return HTTPResponseStatusType.HTTP_RESPONSE_STATUS_NOT_IMPLEMENTED;
            case 502: return HTTPResponseStatusType.HTTP_RESPONSE_STATUS_BAD_GATEWAY;
            case 503: return HTTPResponseStatusType.HTTP_RESPONSE_STATUS_SERVICE_UNAVAILABLE;
            case 504: return HTTPResponseStatusType.HTTP_RESPONSE_STATUS_GATEWAY_TIME_OUT;
            case 505: return HTTPResponseStatusType.HTTP_RESPONSE_STATUS_HTTPVERSIONNOTSUPPORTED;
        }
        // Reached only when no case matched; no exception is thrown for an unknown code.
        return null;
    }
}
