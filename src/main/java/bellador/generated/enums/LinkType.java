/*
 * Numbers seven link media 0 to 6 in declaration order. getIntValue returns a constant's number
 * and fromIntValue reverses it.
 */
package bellador.generated.enums;

/**
 * The integer values attached to each enum constant must all be different.
 */
public enum LinkType {
    COPPER(0),
    FIBER(1),
    SERIAL(2),
    SMART_SERIAL(3),
    PHONE_LINE(4),
    OMNIDIRECTIONAL(5),
    COAXIAL(6);

    protected int intValue;

    public int getIntValue() {
        return intValue;
    }

    LinkType(int intValue) {
        this.intValue = intValue;
    }

    /**
     * For example, 5 gives OMNIDIRECTIONAL. Values outside 0 to 6 fall through to null.
     */
    public static LinkType fromIntValue(int value) {
        switch (value) {
            case 0: return LinkType.COPPER;
            case 1: return LinkType.FIBER;
            case 2: return LinkType.SERIAL;
            case 3: return LinkType.SMART_SERIAL;
            case 4: return LinkType.PHONE_LINE;
            case 5: return LinkType.OMNIDIRECTIONAL;
            case 6: return LinkType.COAXIAL;
        }
        return null;
    }
}
