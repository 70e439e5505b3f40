/*
 * Numbers three connection kinds 0 to 2, convertible both ways through getIntValue and
 * fromIntValue.
 */
package bellador.generated.enums;

/**
 * The integer values attached to each enum constant must all be different.
 */
public enum InternetConnectionType {
    DHCP(0),
    PPPOE(1),
    STATIC(2);

    protected int intValue;

    public int getIntValue() {
        return intValue;
    }

    InternetConnectionType(int intValue) {
        this.intValue = intValue;
    }

    /**
     * For example, 1 gives PPPOE. Values other than 0, 1 or 2 return null.
     */
    public static InternetConnectionType fromIntValue(int value) {
        switch (value) {
            case 0: return InternetConnectionType.DHCP;
            case 1: return InternetConnectionType.PPPOE;
            case 2: return InternetConnectionType.STATIC;
        }
        return null;
    }
}
