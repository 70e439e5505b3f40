package bellador.generated.enums;

/**
 * The integer values attached to each enum constant must all be different.
 */
public enum IAType {
    /**
     * Values start at 1, so 0 has no constant.
     */
    IATYPE_NON_TEMPORATORY(1),
    IATYPE_TEMPORATORY(2);

    protected int intValue;

    public int getIntValue() {
        return intValue;
    }

    IAType(int intValue) {
        this.intValue = intValue;
    }

    public static IAType fromIntValue(int value) {
        switch (value) {
            case 1: return IAType.IATYPE_NON_TEMPORATORY;
            case 2: return IAType.IATYPE_TEMPORATORY;
        }
        // Null for 0 or for anything past 2.
        return null;
    }
}
