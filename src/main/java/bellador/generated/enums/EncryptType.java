package bellador.generated.enums;

/*
 * Types of encryption
 */
public enum EncryptType
{
    /** No encryption */
    ENCRYPT_NULL(0), 
    /** 64-bit WEP */
    ENCRYPT_WEP_64BIT(1),  
    /** 128-bit WEP */
    ENCRYPT_WEP_128BIT(2),
    /** TKIP */
    ENCRYPT_TKIP(3),
    /** AES */
    ENCRYPT_AES(4);  
    
    /** Returns an integer representation of this label. */
    public int getIntValue() { return intValue; }
    /**
     * A code of 0 means no encryption, so a zeroed field maps to ENCRYPT_NULL rather than to null.
     */
    protected int intValue;

    EncryptType(int intValue) {
        this.intValue = intValue;
    }

    /** Converts an integer value to the appropriate label. */
    public static EncryptType fromIntValue(int value) {
        switch (value) {
        case 0:
            return ENCRYPT_NULL;
        case 1:
            return ENCRYPT_WEP_64BIT;
        case 2:
            return ENCRYPT_WEP_128BIT;
        case 3:
            return ENCRYPT_TKIP;
        case 4:
            return ENCRYPT_AES;
        default:
            break;
        }

        // Values outside 0 to 4 return null.
        return null;
    }
}
