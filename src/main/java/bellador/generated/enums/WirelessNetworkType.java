/*
 * Maps wireless network types to the non-consecutive codes 1, 2, 4 and 7 and back; no constant
 * uses 0.
 */
package bellador.generated.enums;

public enum WirelessNetworkType
{
    WIRELESS_B(1),
    WIRELESS_G(2),
    WIRELESS_N(4),
    WIRELESS_MIXED(7),
    ;

    protected int intValue;

    private WirelessNetworkType(int intValue)
    {
        this.intValue = intValue;
    }

    public int getIntValue()
    {
        return intValue;
    }

    public static WirelessNetworkType fromIntValue(int intValue)
    {
        switch (intValue)
        {
            case 1:
                return WIRELESS_B;
            case 2:
                return WIRELESS_G;
            case 4:
                return WIRELESS_N;
            case 7:
                return WIRELESS_MIXED;
            // Only the exact codes 1, 2, 4 and 7 decode; values such as 0, 3, 5 or 6 return null.
            default:
                return null;
        }
    }
}
