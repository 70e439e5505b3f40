package bellador.generated.enums;

/**
 * The status of a command entered on a device: 0 when it worked, 1 when the device refused it.
 */
public enum CommandStatus
{
    SUCCESS(0),
    FAILURE(1),
    ;

    protected int intValue;

    private CommandStatus(int intValue)
    {
        this.intValue = intValue;
    }

    public int getIntValue()
    {
        return intValue;
    }

    /**
     * Codes 0 and 1 map to SUCCESS and FAILURE; anything else returns null.
     */
    public static CommandStatus fromIntValue(int intValue)
    {
        // Each case must match a constant's value above; a constant added without a case here is
        // never returned.
        switch (intValue)
        {
            case 0:
                return SUCCESS;
            case 1:
                return FAILURE;
            default:
                return null;
        }
    }
}
