/*
 * Maps each traffic status to a fixed integer code and back, so a status can travel as a plain
 * int. getIntValue gives the code and fromIntValue reverses it.
 */
package bellador.generated.enums;

public enum TrafficStatus
{
    TRAFFIC_NOT_SEND(0),
    TRAFFIC_IN_PROGRESS(1),
    TRAFFIC_FAILED(2),
    TRAFFIC_SUCCESSFUL(3),
    ;

    protected int intValue;

    private TrafficStatus(int intValue)
    {
        this.intValue = intValue;
    }

    public int getIntValue()
    {
        return intValue;
    }

    /**
     * Codes outside 0 to 3 return null rather than throwing, so callers must check the result.
     */
    public static TrafficStatus fromIntValue(int intValue)
    {
        switch (intValue)
        {
            case 0:
                return TRAFFIC_NOT_SEND;
            case 1:
                return TRAFFIC_IN_PROGRESS;
            case 2:
                return TRAFFIC_FAILED;
            case 3:
                return TRAFFIC_SUCCESSFUL;
            default:
                return null;
        }
    }
}
