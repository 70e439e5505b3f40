package bellador.generated.enums;

/**
 * The integer values attached to each enum constant must all be different.
 */
public enum Login {
    /**
     * LOGIN_NO takes 0, so a zeroed field maps to it.
     */
    LOGIN_NO(0),
    LOGIN(1),
    LOGIN_LOCAL(2);

    protected int intValue;

    public int getIntValue() {
        return intValue;
    }

    Login(int intValue) {
        this.intValue = intValue;
    }

    public static Login fromIntValue(int value) {
        switch (value) {
            case 0: return Login.LOGIN_NO;
            case 1: return Login.LOGIN;
            case 2: return Login.LOGIN_LOCAL;
        }
        // Null for anything outside 0 to 2.
        return null;
    }
}
