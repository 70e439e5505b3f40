package bellador.generated.enums;

/**
 * Esp Auth option for IPSec
 */
public enum EspAuth
{
    /** ESP with no authentication */
    ESP_NONE(0),
    /** ESP with MD5 authentication */
    ESP_MD5(1),
    /** ESP with SHA authentication */
    ESP_SHA(2);
    
    /** Returns an integer representation of this label. */
    public int getIntValue() { return intValue; }
    /**
     * A code of 0 is ESP with no authentication.
     */
    protected int intValue;

    EspAuth(int intValue) {
        this.intValue = intValue;
    }

    /** Converts an integer value to the appropriate label. */
    public static EspAuth fromIntValue(int value) {
        switch (value) {
        case 0:
            return ESP_NONE;
        case 1:
            return ESP_MD5;
        case 2:
            return ESP_SHA;
        default:
            break;
        }

        // Values outside 0 to 2 return null.
        return null;
    }
}
