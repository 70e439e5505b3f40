/*
 * Holds only UNKNOWN at code 0; getIntValue yields 0, and fromIntValue maps 0 back to it while
 * returning null for any other int.
 */
package bellador.generated.enums;

public enum WindowFlags
{
    UNKNOWN(0),
    ;

    protected int intValue;

    private WindowFlags(int intValue)
    {
        this.intValue = intValue;
    }

    public int getIntValue()
    {
        return intValue;
    }

    public static WindowFlags fromIntValue(int intValue)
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
