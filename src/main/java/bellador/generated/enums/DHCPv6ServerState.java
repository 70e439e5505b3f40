package bellador.generated.enums;

/*
 * DHCPv6 server states
 */
public enum DHCPv6ServerState
{
    /** Received solicitation */
    SERVER_STATE_RECEIVE_SOLICIT(1),
    /** Sent advertisement */
    SERVER_STATE_SEND_ADVERTISE(2),
    /** Received request */
    SERVER_STATE_RECEIVE_REQUEST(3),
    /** Sent reply */
    SERVER_STATE_SEND_REPLY(4);
    
    /** Returns an integer representation of this label. */
    public int getIntValue() { return intValue; }
    /**
     * Codes run from 1 to 4 in declaration order, so each one is the ordinal plus one.
     */
    protected int intValue;

    DHCPv6ServerState(int intValue) {
        this.intValue = intValue;
    }

    /** Converts an integer value to the appropriate label. */
    public static DHCPv6ServerState fromIntValue(int value) {
        switch (value) {
        case 1:
            return SERVER_STATE_RECEIVE_SOLICIT;
        case 2:
            return SERVER_STATE_SEND_ADVERTISE;
        case 3:
            return SERVER_STATE_RECEIVE_REQUEST;
        case 4:
            return SERVER_STATE_SEND_REPLY;
        default:
            break;
        }

        // Zero, negative and out-of-range values all return null instead of throwing.
        return null;
    }
}
