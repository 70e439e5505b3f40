package bellador.generated.enums;

/*
 * DLCI usage
 * 
 *  Whether locally or switch assigned
 */
public enum DLCIUsage
{
    /** DLCI assigned locally */
    DLCI_LOCAL(0),
    /** DLCI assigned by switch */
    DLCI_SWITCHED(1),
    /** DLCI unused */
    DLCI_UNUSED(2);
    
    /** Returns an integer representation of this label. */
    public int getIntValue() { return intValue; }
    /**
     * Codes start at 0 here, so each code equals the ordinal.
     */
    protected int intValue;

    DLCIUsage(int intValue) {
        this.intValue = intValue;
    }

    /** Converts an integer value to the appropriate label. */
    public static DLCIUsage fromIntValue(int value) {
        switch (value) {
        case 0:
            return DLCI_LOCAL;
        case 1:
            return DLCI_SWITCHED;
        case 2:
            return DLCI_UNUSED;
        default:
            break;
        }

        // Codes outside 0 to 2 return null.
        return null;
    }
}
