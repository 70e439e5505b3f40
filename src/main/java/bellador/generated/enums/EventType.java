package bellador.generated.enums;

/*
 * Event types
 */
public enum EventType
{
    /** Invalid event. */
    INVALID_EVENT(0),
    /** Menu item pressed event. */
    MENU_ITEM_PRESSED_EVENT(1);
    
    /** Returns an integer representation of this label. */
    public int getIntValue() { return intValue; }
    /**
     * A code of 0 is the INVALID_EVENT label, while codes without a case map to null.
     */
    protected int intValue;

    EventType(int intValue) {
        this.intValue = intValue;
    }

    /** Converts an integer value to the appropriate label. */
    public static EventType fromIntValue(int value) {
        switch (value) {
        case 0:
            return INVALID_EVENT;
        case 1:
            return MENU_ITEM_PRESSED_EVENT;
        default:
            break;
        }

        // Values other than 0 or 1 return null.
        return null;
    }
}
