/*
 * Links message kinds to sparse numeric codes, 1, 3, 4, 128, 129 and 133 to 136. getIntValue
 * returns a constant's code, and fromIntValue maps a code back to its constant.
 */
package bellador.generated.enums;

/**
 * The integer values attached to each enum constant must all be different.
 */
public enum ICMPv6MessageType {
    UNREACHABLE(1),
    TIME_EXCEEDED(3),
    PARAMETER_PROBLEM(4),
    ECHO_REQUEST(128),
    ECHO_REPLY(129),
    ROUTER_SOLICITATION(133),
    ROUTER_ADVERTISEMENT(134),
    NEIGHBOR_SOLICITATION(135),
    NEIGHBOR_ADVERTISEMENT(136);

    protected int intValue;

    public int getIntValue() {
        return intValue;
    }

    ICMPv6MessageType(int intValue) {
        this.intValue = intValue;
    }

    /**
     * Only the nine listed codes match. Codes that fall in the gaps, such as 2, 5 to 127 or 130 to
     * 132, return null.
     */
    public static ICMPv6MessageType fromIntValue(int value) {
        switch (value) {
            case 1: return ICMPv6MessageType.UNREACHABLE;
            case 3: return ICMPv6MessageType.TIME_EXCEEDED;
            case 4: return ICMPv6MessageType.PARAMETER_PROBLEM;
            case 128: return ICMPv6MessageType.ECHO_REQUEST;
            case 129: return ICMPv6MessageType.ECHO_REPLY;
            case 133: return ICMPv6MessageType.ROUTER_SOLICITATION;
            case 134: return ICMPv6MessageType.ROUTER_ADVERTISEMENT;
            case 135: return ICMPv6MessageType.NEIGHBOR_SOLICITATION;
            case 136: return ICMPv6MessageType.NEIGHBOR_ADVERTISEMENT;
        }
        return null;
    }
}
