/*
 * Maps three variable kinds to the codes 0, 1 and 2 and back, so code 0 decodes to NTIRE_RANGE, 1
 * to RANDOM and 2 to STATIC.
 */
package bellador.generated.enums;

public enum VariableType
{
    NTIRE_RANGE(0),
    RANDOM(1),
    STATIC(2),
    ;

    protected int intValue;

    private VariableType(int intValue)
    {
        this.intValue = intValue;
    }

    public int getIntValue()
    {
        return intValue;
    }

    public static VariableType fromIntValue(int intValue)
    {
        switch (intValue)
        {
            case 0:
                return NTIRE_RANGE;
            case 1:
                return RANDOM;
            case 2:
                return STATIC;
            default:
                // Any other code returns null.
                return null;
        }
    }
}
