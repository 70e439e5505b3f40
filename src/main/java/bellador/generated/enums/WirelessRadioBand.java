/*
 * Only RADIO_AUTO exists, at code 0; fromIntValue returns it for 0 and null for every other int.
 */
package bellador.generated.enums;

public enum WirelessRadioBand
{
    RADIO_AUTO(0),
    ;

    protected int intValue;

    private WirelessRadioBand(int intValue)
    {
        this.intValue = intValue;
    }

    public int getIntValue()
    {
        return intValue;
    }

    public static WirelessRadioBand fromIntValue(int intValue)
    {
        switch (intValue)
        {
            case 0:
                return RADIO_AUTO;
            default:
                return null;
        }
    }
}
