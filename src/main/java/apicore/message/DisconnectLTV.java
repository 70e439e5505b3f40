package apicore.message;

import apicore.ptmp.EncodedBuffer;

/**
 * A DisconnectLTV message.
 *
 * @see apicore.message.LTV
 * @see apicore.message.LTV#DISCONNECT_MESSAGE_TYPE
 */
public class DisconnectLTV extends LTV {

    /**
     * DisconnectLTV Constructor.
     *
     */
    public DisconnectLTV() {
        setType(DISCONNECT_MESSAGE_TYPE);
    }

    @Override
    public void encodeTypeAndPayload(EncodedBuffer buffer) {
        // A disconnect carries no payload, only the type int.
        buffer.putInt(getType());   // Type
        buffer.flip();
    }
}
