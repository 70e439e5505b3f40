/*
 * Two-value code mapping, WRED_DSCP as 0 and WRED_PREC as 1, with fromIntValue inverting
 * getIntValue and returning null for any other int.
 */
package bellador.generated.enums;

public enum WredType
{
    WRED_DSCP(0),
    WRED_PREC(1),
    ;

    protected int intValue;

    private WredType(int intValue)
    {
        this.intValue = intValue;
    }

    public int getIntValue()
    {
        return intValue;
    }

    public static WredType fromIntValue(int intValue)
    {
        switch (intValue)
        {
            case 0:
                return WRED_DSCP;
            case 1:
                return WRED_PREC;
            default:
                return null;
        }
    }
}
