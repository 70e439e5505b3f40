package apicore.message;

import apicore.ptmp.EncodedBuffer;

/**
 * An AuthRequestLTV message.
 *
 * @see apicore.message.LTV 
 * @see apicore.message.LTV#AUTH_REQUEST_TYPE
 */
public class AuthRequestLTV extends LTV {

    /**
     * AuthRequestLTV Constructor.
     *
     * @param value A StringValue.
     */
    public AuthRequestLTV(StringValue value) {
        setType(AUTH_REQUEST_TYPE);
        setValue(value);
    }

    /**
     * Copies this message's data into <code>buffer</code>.
     *
     * @param buffer AuthRequestLTV message buffer.
     * @see apicore.ptmp.EncodedBuffer
     */
    public void encodeTypeAndPayload(EncodedBuffer buffer) {
        // Same layout as the challenge: the type int followed by one string. Only the type
        // constant tells the two apart.
        buffer.putInt(getType());
        buffer.putString(((StringValue) getValue()).value());
        // Leaves the buffer ready for reading.
        buffer.flip();
    }
}
