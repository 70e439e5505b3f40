package bellador.generated.enums;

/**
 * The integer values attached to each enum constant must all be different.
 */
public enum LMIType {
    /**
     * Values 0 to 2 in order. 0 is LMI_ANSI.
     */
    LMI_ANSI(0),
    LMI_CISCO(1),
    LMI_Q933A(2);

    protected int intValue;

    public int getIntValue() {
        return intValue;
    }

    LMIType(int intValue) {
        this.intValue = intValue;
    }

    public static LMIType fromIntValue(int value) {
        switch (value) {
            case 0: return LMIType.LMI_ANSI;
            case 1: return LMIType.LMI_CISCO;
            case 2: return LMIType.LMI_Q933A;
        }
        // Null for anything outside 0 to 2.
        return null;
    }
}
