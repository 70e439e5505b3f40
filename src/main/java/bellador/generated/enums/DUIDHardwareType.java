package bellador.generated.enums;

/*
 * DUID Hardware Type enum
 */
public enum DUIDHardwareType
{
    /** Ethernet */
    DUIDHARDWARE_ETHERNET(03); 
    
    /** Returns an integer representation of this label. */
    public int getIntValue() { return intValue; }
    /**
     * The constant is declared with the octal literal 03, which still equals 3. It is matched by
     * case 3 below.
     */
    protected int intValue;

    DUIDHardwareType(int intValue) {
        this.intValue = intValue;
    }

    /** Converts an integer value to the appropriate label. */
    public static DUIDHardwareType fromIntValue(int value) {
        switch (value) {
        case 3:
            return DUIDHARDWARE_ETHERNET;
        default:
            break;
        }

        // Only 3 maps to a label. Every other value returns null.
        return null;
    }
}
