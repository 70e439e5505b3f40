package bellador.generated.enums;

/**
 * The type of a value on the wire. Each int value is the type tag that LTVFactory reads before a
 * value of that type.
 */
public enum PtmpTypeValue {
    BYTE(1),
    BOOL(2),
    SHORT(3),
    INT(4),
    LONG(5),
    STRING(8),
    IP_ADDRESS(10),
    IPV6ADDRESS(11),
    MAC_ADDRESS(12),
    /**
     * A data object, read by IPCResponseFactory.
     */
    DATA(16);

    protected int intValue;

    public int getIntValue() {
        return intValue;
    }

    PtmpTypeValue(int intValue) {
        this.intValue = intValue;
    }

    /**
     * Each case must match a constant's value above, so a tag read off the wire maps back to its
     * type.
     */
    public static PtmpTypeValue fromIntValue(int value) {
        switch (value) {
            case 1: return PtmpTypeValue.BYTE;
            case 2: return PtmpTypeValue.BOOL;
            case 3: return PtmpTypeValue.SHORT;
            case 4: return PtmpTypeValue.INT;
            case 5: return PtmpTypeValue.LONG;
            case 8: return PtmpTypeValue.STRING;
            case 10: return PtmpTypeValue.IP_ADDRESS;
            case 11: return PtmpTypeValue.IPV6ADDRESS;
            case 12: return PtmpTypeValue.MAC_ADDRESS;
            case 16: return PtmpTypeValue.DATA;
        }
        // Codes with no constant, such as 6, 7, 9 and 13 to 15, and anything below 1 or above 16,
        // return null.
        return null;
    }
}
