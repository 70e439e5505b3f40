package bellador.generated.enums;

/*
 * Encapsulation types
 */
public enum FrameRelayEncapsulationType
{
    /** Cisco encapsulation */
    FRAME_RELAY_ENCAP_CISCO(0),
    /** IETF encapsulation */
    FRAME_RELAY_ENCAP_IETF(1),
    /** Default encapsulation */
    FRAME_RELAY_ENCAP_DEFAULT(2);
    
    /** Returns an integer representation of this label. */
    public int getIntValue() { return intValue; }
    /**
     * DEFAULT has its own code, 2, separate from the Cisco and IETF codes.
     */
    protected int intValue;

    FrameRelayEncapsulationType(int intValue) {
        this.intValue = intValue;
    }

    /** Converts an integer value to the appropriate label. */
    public static FrameRelayEncapsulationType fromIntValue(int value) {
        switch (value) {
        case 0:
            return FRAME_RELAY_ENCAP_CISCO;
        case 1:
            return FRAME_RELAY_ENCAP_IETF;
        case 2:
            return FRAME_RELAY_ENCAP_DEFAULT;
        default:
            break;
        }

        // Values outside 0 to 2 return null.
        return null;
    }
}
