package bellador.generated.enums;

/*
 * H323 message types
 */
public enum H323MessageType
{
    /** SETUP message type */
    SETUP(5),
    /** CALL PROCEEDING message type */
    CALL_PROCEEDING(2),
    /** ALERTING message type */
    ALERTING(1),
    /** CONNECT message type */
    CONNECT(7),
    /** NOTIFY message type */
    NOTIFY(110),
    /** RELEASE COMPLETE message type */
    RELEASE_COMPLETE(90);
    
    /** Returns an integer representation of this label. */
    public int getIntValue() { return intValue; }
    /**
     * Codes are not in declaration order, so the ordinal must not stand in for the code. For
     * example, SETUP is ordinal 0 but code 5.
     */
    protected int intValue;

    H323MessageType(int intValue) {
        this.intValue = intValue;
    }

    /** Converts an integer value to the appropriate label. */
    public static H323MessageType fromIntValue(int value) {
        // Cases are listed in numeric order while the constants are not. Keep each case paired
        // with its constant's code.
        switch (value) {
        case 1:
            return ALERTING;
        case 2:
            return CALL_PROCEEDING;
        case 5:
            return SETUP;
        case 7:
            return CONNECT;
        case 90:
            return RELEASE_COMPLETE;
        case 110:
            return NOTIFY;
        default:
            break;
        }

        // Any value other than 1, 2, 5, 7, 90 or 110 returns null.
        return null;
    }
}
