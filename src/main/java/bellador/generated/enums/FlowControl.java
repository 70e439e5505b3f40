package bellador.generated.enums;

/*
 * Flow control options
 */
public enum FlowControl
{
    /** No flow control */
    FLOW_CONTROL_NONE(0),
    /** Hardware flow control */
    FLOW_CONTROL_HARDWARE(1),
    /** Software flow control */
    FLOW_CONTROL_SOFTWARE(2);
    
    /** Returns an integer representation of this label. */
    public int getIntValue() { return intValue; }
    /**
     * Codes equal the ordinals, and 0 means no flow control.
     */
    protected int intValue;

    FlowControl(int intValue) {
        this.intValue = intValue;
    }

    /** Converts an integer value to the appropriate label. */
    public static FlowControl fromIntValue(int value) {
        switch (value) {
        case 0:
            return FLOW_CONTROL_NONE;
        case 1:
            return FLOW_CONTROL_HARDWARE;
        case 2:
            return FLOW_CONTROL_SOFTWARE;
        default:
            break;
        }

        // Values outside 0 to 2 return null.
        return null;
    }
}
