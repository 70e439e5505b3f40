package bellador.generated.enums;

/**
 * Esp Encryption option for IPSec
 */
public enum EspEncryption
{
    /** ESP with no encryption */
    ESP_ENCRY_NONE(0),
    /** ESP with 128-bit AES */
    ESP_AES128(1),
    /** ESP with 192-bit AES */
    ESP_AES192(2),
    /** ESP with 256-bit AES */
    ESP_AES256(3),
    /** ESP with AES */
    ESP_AES(4),
    /** ESP with DES */
    ESP_DES(5),
    /** ESP with 3DES */
    ESP3DES(6);
    
    /** Returns an integer representation of this label. */
    public int getIntValue() { return intValue; }
    /**
     * Codes 0 to 6 follow declaration order, and 0 means no encryption.
     */
    protected int intValue;

    EspEncryption(int intValue) {
        this.intValue = intValue;
    }

    /** Converts an integer value to the appropriate label. */
    public static EspEncryption fromIntValue(int value) {
        // ESP_AES (4) is a separate code from the sized AES variants 1 to 3, so these values
        // cannot be merged.
        switch (value) {
        case 0:
            return ESP_ENCRY_NONE;
        case 1:
            return ESP_AES128;
        case 2:
            return ESP_AES192;
        case 3:
            return ESP_AES256;
        case 4:
            return ESP_AES;
        case 5:
            return ESP_DES;
        case 6:
            return ESP3DES;
        default:
            break;
        }

        // Values outside 0 to 6 return null.
        return null;
    }
}
