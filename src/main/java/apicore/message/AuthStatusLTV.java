package apicore.message;

import apicore.ptmp.EncodedBuffer;

/**
 * An AuthStatusLTV message.
 *
 * @see apicore.message.LTV 
 * @see apicore.message.LTV#AUTH_STATUS_TYPE
 */
public class AuthStatusLTV extends LTV {

    /**
     * AuthStatusLTV Constructor.
     *
     * @param value A BooleanValue.
     */
    public AuthStatusLTV(BooleanValue value) {
        setType(AUTH_STATUS_TYPE);
        setValue(value);
    }

    /**
     * Copies this message's data into <code>buffer</code>.
     *
     * @param buffer AuthStatusLTV message buffer.
     * @see apicore.ptmp.EncodedBuffer
     */
    public void encodeTypeAndPayload(EncodedBuffer buffer) {
        buffer.putInt(getType());
        // The cast requires a BooleanValue, which the constructor's signature guarantees.
        buffer.putBool(((BooleanValue) getValue()).value());
        buffer.flip();
    }
}
