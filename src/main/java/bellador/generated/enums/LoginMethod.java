package bellador.generated.enums;

/**
 * The integer values attached to each enum constant must all be different.
 */
public enum LoginMethod {
    /**
     * Values 0 to 2 in order. 0 is LOGIN_CONSOLE.
     */
    LOGIN_CONSOLE(0),
    LOGIN_TELNET(1),
    LOGIN_SSH(2);

    protected int intValue;

    public int getIntValue() {
        return intValue;
    }

    LoginMethod(int intValue) {
        this.intValue = intValue;
    }

    public static LoginMethod fromIntValue(int value) {
        switch (value) {
            case 0: return LoginMethod.LOGIN_CONSOLE;
            case 1: return LoginMethod.LOGIN_TELNET;
            case 2: return LoginMethod.LOGIN_SSH;
        }
        // Null for anything outside 0 to 2.
        return null;
    }
}
