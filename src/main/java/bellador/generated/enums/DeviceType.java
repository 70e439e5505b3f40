/*
 * Maps each device category to a fixed integer code from 0 to 15 and converts such a code back to
 * its constant.
 */
package bellador.generated.enums;

/*
 * Device Type enum
 */
public enum DeviceType
{
    /**
     * Codes run without gaps from 0 to 15 in declaration order, so each constant's code currently
     * equals its ordinal(); fromIntValue matches on these explicit numbers, not on position.
     */
    ROUTER(0),
    SWITCH(1),
    CLOUD(2),
    BRIDGE(3),
    HUB(4),
    REPEATER(5),
    ACCESS_POINT(6),
    PC(7),
    SERVER(8),
    PRINTER(9),
    WIRELESS_ROUTER(10),
    IP_PHONE(11),
    DSL_MODEM(12),
    CABLE_MODEM(13), 
    REMOTE_NETWORK(14), 
    MULTI_LAYER_SWITCH(15);
    
    /** Returns an integer representation of this label. */
    public int getIntValue() { return intValue; }
    protected int intValue;

    DeviceType(int intValue) {
        this.intValue = intValue;
    }

    /** Converts an integer value to the appropriate label. */
    public static DeviceType fromIntValue(int value) {
        // Any value outside 0 to 15, such as -1 or 16, falls through to the default branch and
        // yields null, so callers must check the result before using it.
        switch (value) {
        case 0:
            return ROUTER;
        case 1:
            return SWITCH;
        case 2:
            return CLOUD;
        case 3:
            return BRIDGE;
        case 4:
            return HUB;
        case 5:
            return REPEATER;
        case 6:
            return ACCESS_POINT;
        case 7:
            return PC;
        case 8:
            return SERVER;
        case 9:
            return PRINTER;
        case 10:
            return WIRELESS_ROUTER;
        case 11:
            return IP_PHONE;
        case 12:
            return DSL_MODEM;
        case 13:
            return CABLE_MODEM;
        case 14:
            return REMOTE_NETWORK;
        case 15:
            return MULTI_LAYER_SWITCH;
        default:
            break;
        }

        return null;
    }
}
