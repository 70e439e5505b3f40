/*
 * Encodes transport input choices as integers, with ALL using -1 rather than continuing the 0, 1,
 * 2 sequence; fromIntValue reverses getIntValue.
 */
package bellador.generated.enums;

public enum TransportInput
{
    NONE(0),
    TELNET(1),
    SSH(2),
    ALL(-1),
    ;

    protected int intValue;

    private TransportInput(int intValue)
    {
        this.intValue = intValue;
    }

    public int getIntValue()
    {
        return intValue;
    }

    public static TransportInput fromIntValue(int intValue)
    {
        switch (intValue)
        {
            case 0:
                return NONE;
            case 1:
                return TELNET;
            case 2:
                return SSH;
            // -1 is matched explicitly, so ALL round-trips like the other constants.
            case -1:
                return ALL;
            default:
                return null;
        }
    }
}
