package bellador.generated.enums;

/*
 * Ethernet type enum
 */
public enum EthernetType
{
    /** None */
    NONE(0),
    /** EthernetII */
    ETHERNET_II(1),
    /** IEEE 802.3 */
    IEEE802DOT3(2),
    /** IEEE 802.3z */
    IEEE802DOT3Z(3);
    
    /** Returns an integer representation of this label. */
    public int getIntValue() { return intValue; }
    /**
     * A code of 0 is NONE, a real label distinct from the null returned for unknown codes.
     */
    protected int intValue;

    EthernetType(int intValue) {
        this.intValue = intValue;
    }

    /** Converts an integer value to the appropriate label. */
    public static EthernetType fromIntValue(int value) {
        switch (value) {
        case 0:
            return NONE;
        case 1:
            return ETHERNET_II;
        case 2:
            return IEEE802DOT3;
        case 3:
            return IEEE802DOT3Z;
        default:
            break;
        }

        // Values outside 0 to 3 return null.
        return null;
    }
}
