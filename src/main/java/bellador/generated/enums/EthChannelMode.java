package bellador.generated.enums;

/*
 * Port channel mode
 */
public enum EthChannelMode
{
    /** Not set */
    MODE_NOT_SET(0),
    /** LACP - ‘Link Aggregation Control Protocol’ active (initiates an LACP negotiation) */
    ACTIVE(1),
    /** PAgP - ‘Port Aggregation Protocol’ auto
     *  note : PAgP is Cisco specific */
    AUTO(2),
    /** PAgP - ‘Port Aggregation Protocol’ desirable
     *  note : PAgP is Cisco specific */
    DESIRABLE(3),
    /** Static channel mode (enables channel, managed manually) */
    ON(4),
    /** LACP - ‘Link Aggregation Control Protocol’ passive (negotiates dynamic port aggregation) */
    PASSIVE(5);
    
    /** Returns an integer representation of this label. */
    public int getIntValue() { return intValue; }
    /**
     * A code of 0 means no mode has been set, which is different from the null returned for
     * unknown codes.
     */
    protected int intValue;

    EthChannelMode(int intValue) {
        this.intValue = intValue;
    }

    /** Converts an integer value to the appropriate label. */
    public static EthChannelMode fromIntValue(int value) {
        // Active and passive are the LACP modes, auto and desirable are the PAgP modes, and on is
        // the static mode.
        switch (value) {
        case 0:
            return MODE_NOT_SET;
        case 1:
            return ACTIVE;
        case 2:
            return AUTO;
        case 3:
            return DESIRABLE;
        case 4:
            return ON;
        case 5:
            return PASSIVE;
        default:
            break;
        }

        // Values outside 0 to 5 return null.
        return null;
    }
}
