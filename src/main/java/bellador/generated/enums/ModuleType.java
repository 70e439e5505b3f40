/*
 * Numbers ten module kinds 0 to 9 in declaration order. getIntValue returns a constant's number,
 * and fromIntValue maps a number back to its constant.
 */
package bellador.generated.enums;

/**
 * The integer values attached to each enum constant must all be different.
 */
public enum ModuleType {
    LINE_CARD(0),
    NETWORK_MODULE(1),
    INTERFACE_CARD(2),
    PT_ROUTER_MODULE(3),
    PT_SWITCH_MODULE(4),
    PT_CLOUD_MODULE(5),
    PT_REPEATER_MODULE(6),
    PT_HOST_MODULE(7),
    PT_MODEM_MODULE(8),
    NON_REMOVABLE_MODULE(9);

    protected int intValue;

    public int getIntValue() {
        return intValue;
    }

    ModuleType(int intValue) {
        this.intValue = intValue;
    }

    /**
     * Covers 0 to 9 only; e.g. 7 gives PT_HOST_MODULE. Values of 10 or more, or negative values,
     * return null.
     */
    public static ModuleType fromIntValue(int value) {
        switch (value) {
            case 0: return ModuleType.LINE_CARD;
            case 1: return ModuleType.NETWORK_MODULE;
            case 2: return ModuleType.INTERFACE_CARD;
            case 3: return ModuleType.PT_ROUTER_MODULE;
            case 4: return ModuleType.PT_SWITCH_MODULE;
            case 5: return ModuleType.PT_CLOUD_MODULE;
            case 6: return ModuleType.PT_REPEATER_MODULE;
            case 7: return ModuleType.PT_HOST_MODULE;
            case 8: return ModuleType.PT_MODEM_MODULE;
            case 9: return ModuleType.NON_REMOVABLE_MODULE;
        }
        // Reached only when no case matched; there is no default branch and no exception.
        return null;
    }
}
