package bellador.generated.enums;

/*
 * Strength of encryption
 */
public enum Encryption
{
    /** 64-bit encryption */
    E64BIT(0),
    /** 128-bit encryption */
    E128BIT(1);
    
    /** Returns an integer representation of this label. */
    public int getIntValue() { return intValue; }
    /**
     * Codes equal the ordinals, so 0 is 64-bit and 1 is 128-bit.
     */
    protected int intValue;

    Encryption(int intValue) {
        this.intValue = intValue;
    }

    /** Converts an integer value to the appropriate label. */
    public static Encryption fromIntValue(int value) {
        switch (value) {
        case 0:
            return E64BIT;
        case 1:
            return E128BIT;
        default:
            break;
        }

        // Any other value returns null.
        return null;
    }
}
