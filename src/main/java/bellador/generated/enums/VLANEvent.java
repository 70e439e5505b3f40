/*
 * Numbers the VLAN change events 0 to 2 so they can be passed as ints; getIntValue and
 * fromIntValue convert in opposite directions.
 */
package bellador.generated.enums;

public enum VLANEvent
{
    VLAN_CREATED(0),
    VLAN_DELETED(1),
    VLAN_NAME_CHANGED(2),
    ;

    protected int intValue;

    private VLANEvent(int intValue)
    {
        this.intValue = intValue;
    }

    public int getIntValue()
    {
        return intValue;
    }

    public static VLANEvent fromIntValue(int intValue)
    {
        switch (intValue)
        {
            case 0:
                return VLAN_CREATED;
            case 1:
                return VLAN_DELETED;
            case 2:
                return VLAN_NAME_CHANGED;
            // Codes other than 0, 1 or 2 produce null.
            default:
                return null;
        }
    }
}
