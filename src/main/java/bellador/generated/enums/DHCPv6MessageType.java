package bellador.generated.enums;

/*
 * DHCPv6 message type enum
 */
public enum DHCPv6MessageType
{
    /** Solicitation */
    MESSAGE_TYPE_SOLICIT(1),
    /** Advertisement */
    MESSAGE_TYPE_ADVERTISE(2),
    /** Request */
    MESSAGE_TYPE_REQUEST(3),
    /** Confirm */
    MESSAGE_TYPE_CONFIRM(4),
    /** Renew */
    MESSAGE_TYPE_RENEW(5),
    /** Rebind */
    MESSAGE_TYPE_REBIND(6),
    /** Reply */
    MESSAGE_TYPE_REPLY(7),
    /** Release */
    MESSAGE_TYPE_RELEASE(8),
    /** Decline */
    MESSAGE_TYPE_DECLINE(9),
    /** Reconfigure */
    MESSAGE_TYPE_RECONFIGURE(10),
    /** Invalid message type */
    MESSAGE_TYPE_INVALID(11);
    
    /** Returns an integer representation of this label. */
    public int getIntValue() { return intValue; }
    /**
     * Integer code for this label, fixed at construction. fromIntValue maps this value back to the
     * label, so both must change together.
     */
    protected int intValue;

    DHCPv6MessageType(int intValue) {
        this.intValue = intValue;
    }

    /** Converts an integer value to the appropriate label. */
    public static DHCPv6MessageType fromIntValue(int value) {
        // Maps each declared code back to its label. Any value without a matching case falls
        // through to the null return below.
        switch (value) {
        case 1:
            return MESSAGE_TYPE_SOLICIT;
        case 2:
            return MESSAGE_TYPE_ADVERTISE;
        case 3:
            return MESSAGE_TYPE_REQUEST;
        case 4:
            return MESSAGE_TYPE_CONFIRM;
        case 5:
            return MESSAGE_TYPE_RENEW;
        case 6:
            return MESSAGE_TYPE_REBIND;
        case 7:
            return MESSAGE_TYPE_REPLY;
        case 8:
            return MESSAGE_TYPE_RELEASE;
        case 9:
            return MESSAGE_TYPE_DECLINE;
        case 10:
            return MESSAGE_TYPE_RECONFIGURE;
        case 11:
            return MESSAGE_TYPE_INVALID;
        default:
            break;
        }

        // Unknown codes return null rather than throwing. Callers must check for null before using
        // the result.
        return null;
    }
}
