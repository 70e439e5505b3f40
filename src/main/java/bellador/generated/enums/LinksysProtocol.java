package bellador.generated.enums;

/**
 * The integer values attached to each enum constant must all be different.
 */
public enum LinksysProtocol {
    /**
     * BOTH is its own value, 2, not TCP | UDP. 1 | 0 would give UDP.
     */
    TCP(0),
    UDP(1),
    BOTH(2);

    protected int intValue;

    public int getIntValue() {
        return intValue;
    }

    LinksysProtocol(int intValue) {
        this.intValue = intValue;
    }

    public static LinksysProtocol fromIntValue(int value) {
        switch (value) {
            case 0: return LinksysProtocol.TCP;
            case 1: return LinksysProtocol.UDP;
            case 2: return LinksysProtocol.BOTH;
        }
        // Null for anything outside 0 to 2.
        return null;
    }
}
