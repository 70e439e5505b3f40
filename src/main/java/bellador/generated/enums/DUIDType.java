package bellador.generated.enums;

/*
 * DUID Type enum
 */
public enum DUIDType
{
    DUIDTYPE_LLAPLUS_TIME(1),
    DUIDTYPE_VENDOR_ASSIGNED(2),
    DUIDTYPE_LLA(3); 
    
    /** Returns an integer representation of this label. */
    public int getIntValue() { return intValue; }
    /**
     * Codes run from 1 to 3, so 0 does not map to a label.
     */
    protected int intValue;

    DUIDType(int intValue) {
        this.intValue = intValue;
    }

    /** Converts an integer value to the appropriate label. */
    public static DUIDType fromIntValue(int value) {
        switch (value) {
        case 1:
            return DUIDTYPE_LLAPLUS_TIME;
        case 2:
            return DUIDTYPE_VENDOR_ASSIGNED;
        case 3:
            return DUIDTYPE_LLA;
        default:
            break;
        }

        // Values outside 1 to 3 return null.
        return null;
    }
}
