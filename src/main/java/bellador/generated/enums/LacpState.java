/*
 * Gives each of eight states its own bit within one byte, using powers of two from 1 to 128.
 * getIntValue returns that bit, and fromIntValue maps a single bit back to its constant.
 */
package bellador.generated.enums;

/**
 * The integer values attached to each enum constant must all be different.
 */
public enum LacpState {
    ACTIVITY(1),
    TIMEOUT(2),
    AGGREGATION(4),
    SYNCHRONISATION(8),
    COLLECTING(16),
    DISTRIBUTING(32),
    DEFAULTED(64),
    EXPIRED(128);

    protected int intValue;

    public int getIntValue() {
        return intValue;
    }

    LacpState(int intValue) {
        this.intValue = intValue;
    }

    /**
     * Only single-bit values match. A combined value such as 3, which is ACTIVITY plus TIMEOUT,
     * hits no case and returns null.
     */
    public static LacpState fromIntValue(int value) {
        switch (value) {
            case 1: return LacpState.ACTIVITY;
            case 2: return LacpState.TIMEOUT;
            case 4: return LacpState.AGGREGATION;
            case 8: return LacpState.SYNCHRONISATION;
            case 16: return LacpState.COLLECTING;
            case 32: return LacpState.DISTRIBUTING;
            case 64: return LacpState.DEFAULTED;
            case 128: return LacpState.EXPIRED;
        }
        return null;
    }
}
