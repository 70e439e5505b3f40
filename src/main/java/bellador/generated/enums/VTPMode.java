/*
 * Gives each VTP mode an integer code (server 0, client 1, transparent 2) and decodes codes back
 * through fromIntValue.
 */
package bellador.generated.enums;

public enum VTPMode
{
    VTP_SERVER(0),
    VTP_CLIENT(1),
    VTP_TRANSPARENT(2),
    ;

    protected int intValue;

    private VTPMode(int intValue)
    {
        this.intValue = intValue;
    }

    public int getIntValue()
    {
        return intValue;
    }

    public static VTPMode fromIntValue(int intValue)
    {
        switch (intValue)
        {
            case 0:
                return VTP_SERVER;
            case 1:
                return VTP_CLIENT;
            case 2:
                return VTP_TRANSPARENT;
            // Unknown codes give null rather than an exception.
            default:
                return null;
        }
    }
}
