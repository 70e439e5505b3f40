/*
 * Numbers five encapsulation kinds 0 to 4. getIntValue returns a constant's number and
 * fromIntValue maps it back.
 */
package bellador.generated.enums;

/**
 * The integer values attached to each enum constant must all be different.
 */
public enum Layer2EncapsulationType {
    HDLC(0),
    PPP(1),
    FRAME_RELAY(2),
    ARPA(3),
    DOT1Q(4);

    protected int intValue;

    public int getIntValue() {
        return intValue;
    }

    Layer2EncapsulationType(int intValue) {
        this.intValue = intValue;
    }

    /**
     * For example, 4 gives DOT1Q. Any value outside 0 to 4 returns null.
     */
    public static Layer2EncapsulationType fromIntValue(int value) {
        switch (value) {
            case 0: return Layer2EncapsulationType.HDLC;
            case 1: return Layer2EncapsulationType.PPP;
            case 2: return Layer2EncapsulationType.FRAME_RELAY;
            case 3: return Layer2EncapsulationType.ARPA;
            case 4: return Layer2EncapsulationType.DOT1Q;
        }
        return null;
    }
}
