/*
 * Numbers six message kinds 0 to 5 in declaration order. getIntValue yields a constant's code, and
 * fromIntValue turns a code back into its constant.
 */
package bellador.generated.enums;

/**
 * The integer values attached to each enum constant must all be different.
 */
public enum MUMsgType {
    MUPORT_ADVT(0),
    MULINK_UPDATE(1),
    MULINK_UPDATE_STATUS(2),
    MUSEND_PDU(3),
    MUSAVE_NET_REQ(4),
    MUSAVE_NET_RESP(5);

    protected int intValue;

    public int getIntValue() {
        return intValue;
    }

    MUMsgType(int intValue) {
        this.intValue = intValue;
    }

    /**
     * For example, 3 gives MUSEND_PDU. Any value outside 0 to 5 returns null, so callers must
     * check for it.
     */
    public static MUMsgType fromIntValue(int value) {
        switch (value) {
            case 0: return MUMsgType.MUPORT_ADVT;
            case 1: return MUMsgType.MULINK_UPDATE;
            case 2: return MUMsgType.MULINK_UPDATE_STATUS;
            case 3: return MUMsgType.MUSEND_PDU;
            case 4: return MUMsgType.MUSAVE_NET_REQ;
            case 5: return MUMsgType.MUSAVE_NET_RESP;
        }
        return null;
    }
}
