/*
 * Single-constant enum: WIDE_CHANNEL_AUTO is code 0, and fromIntValue decodes only that code,
 * returning null for every other int.
 */
package bellador.generated.enums;

public enum WideChannel
{
    WIDE_CHANNEL_AUTO(0),
    ;

    protected int intValue;

    private WideChannel(int intValue)
    {
        this.intValue = intValue;
    }

    public int getIntValue()
    {
        return intValue;
    }

    public static WideChannel fromIntValue(int intValue)
    {
        switch (intValue)
        {
            case 0:
                return WIDE_CHANNEL_AUTO;
            default:
                return null;
        }
    }
}
