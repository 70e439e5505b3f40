package apicore.message;

import apicore.ptmp.EncodedBuffer;

/**
 * KeepAliveLTV message.
 * 
 * @see apicore.message.LTV 
 * @see apicore.message.LTV#KEEP_ALIVE_MESSAGE_TYPE
 */
public class KeepAliveLTV extends LTV {

    /**
     * Class constructor.
     */
    public KeepAliveLTV() {
        setType(KEEP_ALIVE_MESSAGE_TYPE);
    }

    /**
     * Gets the buffered data associated with this KeepAliveLTV.
     *
     * @param buffer The EncodedBuffer for this KeepAliveLTV.
     */
    public void encodeTypeAndPayload(EncodedBuffer buffer) {
        // A keep-alive is only its type int.
        buffer.putInt(getType());   // Type
        buffer.flip();
    }

}
