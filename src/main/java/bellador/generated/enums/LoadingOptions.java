package bellador.generated.enums;

/**
 * The integer values attached to each enum constant must all be different.
 */
public enum LoadingOptions {
    /**
     * 0 is ON_STARTUP, so a zeroed field reads back as loading at startup.
     */
    ON_STARTUP(0),
    ON_DEMAND(1),
    DISABLED(2);

    protected int intValue;

    public int getIntValue() {
        return intValue;
    }

    LoadingOptions(int intValue) {
        this.intValue = intValue;
    }

    public static LoadingOptions fromIntValue(int value) {
        switch (value) {
            case 0: return LoadingOptions.ON_STARTUP;
            case 1: return LoadingOptions.ON_DEMAND;
            case 2: return LoadingOptions.DISABLED;
        }
        // Null for anything outside 0 to 2.
        return null;
    }
}
