/*
 * Defines only UNKNOWN with code 0; fromIntValue turns 0 into it and returns null for any other
 * code.
 */
package bellador.generated.enums;

public enum WirelessEncryptType
{
    UNKNOWN(0),
    ;

    protected int intValue;

    private WirelessEncryptType(int intValue)
    {
        this.intValue = intValue;
    }

    public int getIntValue()
    {
        return intValue;
    }

    public static WirelessEncryptType fromIntValue(int intValue)
    {
        switch (intValue)
        {
            case 0:
                return UNKNOWN;
            default:
                return null;
        }
    }
}
