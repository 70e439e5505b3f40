/*
 * Assigns the wireless authentication modes the codes 0 to 5 in declaration order and converts
 * between code and constant.
 */
package bellador.generated.enums;

public enum WirelessAuthenType
{
    AUTHEN_NULL(0),
    AUTHEN_WEP(1),
    AUTHEN_WPA1_PSK(2),
    AUTHEN_WPA1_EAP(3),
    AUTHEN_WPA2_PSK(4),
    AUTHEN_WPA2_EAP(5),
    ;

    protected int intValue;

    private WirelessAuthenType(int intValue)
    {
        this.intValue = intValue;
    }

    public int getIntValue()
    {
        return intValue;
    }

    /**
     * Example: 4 decodes to AUTHEN_WPA2_PSK. This switch must stay in step with the constructor
     * arguments, since a constant without a case here decodes to null.
     */
    public static WirelessAuthenType fromIntValue(int intValue)
    {
        switch (intValue)
        {
            case 0:
                return AUTHEN_NULL;
            case 1:
                return AUTHEN_WEP;
            case 2:
                return AUTHEN_WPA1_PSK;
            case 3:
                return AUTHEN_WPA1_EAP;
            case 4:
                return AUTHEN_WPA2_PSK;
            case 5:
                return AUTHEN_WPA2_EAP;
            default:
                return null;
        }
    }
}
