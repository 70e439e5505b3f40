package apicore.message;

import apicore.ptmp.EncodedBuffer;

/**
 * An AuthResponseLTV message.
 *
 * @see apicore.message.LTV 
 * @see apicore.message.LTV#AUTH_RESPONSE_TYPE
 */
public class AuthResponseLTV extends LTV {

    /** The application ID contained in this AuthResponse LTV. */
    private String applicationID;

    /** The md5crypt value contained in this AuthResponse LTV. */
    private String md5crypt;

    /** The custom message contained in this AuthResponse LTV. */
    private String authCustomMessage = "";

    /**
     * AuthResponseLTV Constructor.
     *
     * @param applicationID The ID of the this application.
     * @param md5crypt A response token to help authenticate this application.
     */
    public AuthResponseLTV(String applicationID, String md5crypt) {


        setType(AUTH_RESPONSE_TYPE);
        this.applicationID = applicationID;
        this.md5crypt = md5crypt;

        // The stored value joins the two fields with a NUL character, for example "app" and "xyz"
        // become "app\0xyz". The encoder below does not use it.
        StringBuffer buf = new StringBuffer();
        buf.append(applicationID);
        buf.append('\0');
        buf.append(md5crypt);

        setValue(new StringValue(buf.toString()));
    }

    /**
     * Sets the custom message contained within this AuthResponse LTV
     *
     * @param customMessage The custom message sent to the LTV Server.
     *
     * @see apicore.message.AuthResponseLTV#authCustomMessage
     */
    public void setAuthCustomMessage(String customMessage) {
        this.authCustomMessage = customMessage;
    }

    /**
     * Copies this message's data into <code>buffer</code>.
     *
     * @param buffer AuthResponseLTV message buffer.
     * @see apicore.ptmp.EncodedBuffer
     */
    public void encodeTypeAndPayload(EncodedBuffer buffer) {
        // Writes four fields in this order: type, application ID, md5crypt and the custom message.
        // The custom message is the empty string unless it was set.
        buffer.putInt(getType());
        buffer.putString(applicationID);
        buffer.putString(md5crypt);
        buffer.putString(authCustomMessage);
        buffer.flip();
    }
}
