package bellador.generated.enums;

/**
 * The integer values attached to each enum constant must all be different.
 */
public enum NATMode {
    /**
     * NAT_NULL takes 0, so a zeroed field maps to it.
     */
    NAT_NULL(0),
    NAT_INSIDE(1),
    NAT_OUTSIDE(2);

    protected int intValue;

    public int getIntValue() {
        return intValue;
    }

    NATMode(int intValue) {
        this.intValue = intValue;
    }

    public static NATMode fromIntValue(int value) {
        switch (value) {
            case 0: return NATMode.NAT_NULL;
            case 1: return NATMode.NAT_INSIDE;
            case 2: return NATMode.NAT_OUTSIDE;
        }
        // Null for anything outside 0 to 2.
        return null;
    }
}
