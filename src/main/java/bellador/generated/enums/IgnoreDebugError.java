package bellador.generated.enums;

/**
 * The integer values attached to each enum constant must all be different.
 */
public enum IgnoreDebugError {
    /**
     * 0 is a real constant here, IGNORE_ILLEGAL_VERSION, so a zeroed int does not mean "ignore
     * nothing".
     */
    IGNORE_ILLEGAL_VERSION(0),
    IGNORE_BAD_SOURCE(1);

    protected int intValue;

    public int getIntValue() {
        return intValue;
    }

    IgnoreDebugError(int intValue) {
        this.intValue = intValue;
    }

    public static IgnoreDebugError fromIntValue(int value) {
        switch (value) {
            case 0: return IgnoreDebugError.IGNORE_ILLEGAL_VERSION;
            case 1: return IgnoreDebugError.IGNORE_BAD_SOURCE;
        }
        // Null for any value other than 0 or 1.
        return null;
    }
}
