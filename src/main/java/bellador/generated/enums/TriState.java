/*
 * Three-way setting stored as an int code, where DEFAULT is 0 and is kept apart from FALSE (1) and
 * TRUE (2); fromIntValue returns null for any other code.
 */
package bellador.generated.enums;

public enum TriState
{
    DEFAULT(0),
    FALSE(1),
    TRUE(2),
    ;

    protected int intValue;

    private TriState(int intValue)
    {
        this.intValue = intValue;
    }

    public int getIntValue()
    {
        return intValue;
    }

    public static TriState fromIntValue(int intValue)
    {
        switch (intValue)
        {
            case 0:
                return DEFAULT;
            case 1:
                return FALSE;
            case 2:
                return TRUE;
            default:
                return null;
        }
    }
}
