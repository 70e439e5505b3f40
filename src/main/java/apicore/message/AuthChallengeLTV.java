package apicore.message;

import apicore.ptmp.EncodedBuffer;

/**
 * An AuthChallengeLTV message.
 *
 * @see apicore.message.LTV 
 * @see apicore.message.LTV#AUTH_CHALLENGE_TYPE
 */
public class AuthChallengeLTV extends LTV {

    /**
     * AuthChallengeLTV Constructor.
     *
     * @param value A StringValue.
     */
    public AuthChallengeLTV(StringValue value) {
        setType(AUTH_CHALLENGE_TYPE);
        setValue(value);
    }

    /**
     * Copies this message's data into <code>buffer</code>.
     *
     * @param buffer AuthChallengeLTV message buffer.
     * @see apicore.ptmp.EncodedBuffer
     */
    public void encodeTypeAndPayload(EncodedBuffer buffer) {
        // Writes the type and then the challenge string. The cast fails if the value set in the
        // constructor is not a StringValue.
        buffer.putInt(getType());
        buffer.putString(((StringValue) getValue()).value());
        // Flips the buffer so the caller can read back what was just written.
        buffer.flip();
    }
}
