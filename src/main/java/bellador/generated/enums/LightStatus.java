/*
 * Numbers four light states 0 to 3, with OFF_LIGHT at 0. They convert both ways through
 * getIntValue and fromIntValue.
 */
package bellador.generated.enums;

/**
 * The integer values attached to each enum constant must all be different.
 */
public enum LightStatus {
    OFF_LIGHT(0),
    AMBER_LIGHT(1),
    GREEN_LIGHT(2),
    BLINK(3);

    protected int intValue;

    public int getIntValue() {
        return intValue;
    }

    LightStatus(int intValue) {
        this.intValue = intValue;
    }

    /**
     * Because the codes start at 0, 0 maps to OFF_LIGHT; 4 or more returns null.
     */
    public static LightStatus fromIntValue(int value) {
        switch (value) {
            case 0: return LightStatus.OFF_LIGHT;
            case 1: return LightStatus.AMBER_LIGHT;
            case 2: return LightStatus.GREEN_LIGHT;
            case 3: return LightStatus.BLINK;
        }
        return null;
    }
}
