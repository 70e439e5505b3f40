/*
 * One-constant enum mapping UNKNOWN to code 0; fromIntValue accepts only 0 and returns null
 * otherwise, so other codes stay undecoded.
 */
package bellador.generated.enums;

public enum WindowModality
{
    UNKNOWN(0),
    ;

    protected int intValue;

    private WindowModality(int intValue)
    {
        this.intValue = intValue;
    }

    public int getIntValue()
    {
        return intValue;
    }

    public static WindowModality fromIntValue(int intValue)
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
