package bellador.generated.enums;

/**
 * The integer values attached to each enum constant must all be different.
 */
public enum STPBpduType {
    /**
     * UNKNOWN is the only constant, so 0 is the only int that maps to a constant.
     */
    UNKNOWN(0);

    /**
     * Holds the code getIntValue returns and fromIntValue maps back; for UNKNOWN it is 0.
     */
    protected int intValue;

    public int getIntValue() {
        return intValue;
    }

    STPBpduType(int intValue) {
        this.intValue = intValue;
    }

    /**
     * Inverse of getIntValue; a constant added to this enum also needs its own case here to map
     * back.
     */
    public static STPBpduType fromIntValue(int value) {
        switch (value) {
            case 0: return STPBpduType.UNKNOWN;
        }
        // Null for every value but 0.
        return null;
    }
}
