package apicore.message;

import apicore.ptmp.EncodedBuffer;

/**
 * Base class for creating LTV messages.
 *
 */
public abstract class LTV {

    /** The type of this LTV.
     * 
     * @see apicore.message.LTV#getType()
     */
    private int type;

    /** The length of this LTV.
     * 
     * @see apicore.message.LTV#getLength()
     */
    private int length;

    /** The value of this LTV.
     * 
     * @see apicore.message.LTV#getValue()
     */
    private Value value;
    /** Integer representing the next message ID to be used */
    private static int nextMessageId = 1;
    public static final int NEGOTIATION_MESSAGE_TYPE = 0;
    public static final int AUTH_REQUEST_TYPE = 2;
    public static final int AUTH_CHALLENGE_TYPE = 3;
    public static final int AUTH_RESPONSE_TYPE = 4;
    public static final int AUTH_STATUS_TYPE = 5;
    public static final int KEEP_ALIVE_MESSAGE_TYPE = 6;

    /**
     * Message type ids. 
     *
     */
    public static final int MULTI_USER_MESSAGE_TYPE = 200;
    /**
     * Note that MULTI_USER_MESSAGE_TYPE and PTMP_TYPE_MUNEGOREQ share the value 200.
     */
    public static final int IPC_MESSAGE_TYPE = 100;
    public static final int IPC_ERROR_TYPE = 101;
    public static final int IPC_RESPONSE_TYPE = 102;
    public static final int IPC_EVENT_TYPE = 103;
    public static final int IPC_EVENT_SUBSCRIPTION_TYPE = 104;
    public static final int DISCONNECT_MESSAGE_TYPE = 7;

    /**
     * PTMP type ids.
     *
     */
    public static final int PTMP_TYPE_MUNEGOREQ = 200;
    public static final int PTMP_TYPE_MUNEGORESP = 201;
    public static final int PTMP_TYPE_MUPORTADV = 202;
    public static final int PTMP_TYPE_MULINKUPDATE = 203;
    public static final int PTMP_TYPE_MULINKUPDATESTATUS = 204;
    public static final int PTMP_TYPE_MUPDU = 205;
    public static final int PTMP_TYPE_MUSAVENETREQ = 206;
    public static final int PTMP_TYPE_MUSAVENETRESP = 207;
    public static final int PTMP_TYPE_MUCONIN = 208;
    public static final int PTMP_TYPE_MUCONOUT = 209;
    public static final int PTMP_TYPE_MUNAMEUPDATE = 210;

    /**
     * Provides the Length of this LTV
     * 
     * @return <code>length</code>
     */
    public int getLength() {
        return length;
    }

    /**
     * Provides the type of this LTV
     * 
     * @return <code>type</code>
     */
    public int getType() {
        return type;
    }

    /**
     * Provides the Value of this LTV
     * 
     * @return <code>value</code>
     */
    public Value getValue() {
        return value;
    }

    /**
     * Sets the length of this LTV
     * 
     * @param l - The length to set <code>this.length</code> to
     */
    public void setLength(int l) {
        this.length = l;
    }

    /**
     * Sets the type of this LTV
     * 
     * @param t - The type to set <code>this.type</code> to
     */
    public void setType(int t) {
        this.type = t;
    }

    /**
     * Sets the Value of this LTV
     * 
     * @param v - The value to set <code>this.value</code> to
     */
    public void setValue(Value v) {
        this.value = v;
    }

    /**
     * Gets the buffered data associated with this LTV.
     *
     * @param buffer The EncodedBuffer for this LTV.
     */
    public void encodeTypeAndPayload(EncodedBuffer buffer) {
        // The default encoding is the type alone, followed by a flip. Subclasses that carry a
        // payload override this.
        buffer.putInt(getType());   // Type
        buffer.flip();
    }

    /**
     * Returns if this LTV has a response.
     *
     * @return False
     */
    public boolean hasResponse() {
        // Subclasses override these flags to report their kind.
        return false;
    }

    /**
     * Determines wether or not this LTV is a response.
     * 
     * @return False
     */
    public boolean isResponse() {
        return false;
    }

    /**
     * Determines wether or not this LTV is an event.
     * 
     * @return False
     */
    public boolean isEvent() {
        return false;
    }

    /**
     * Determines wether or not this LTV is a Muliple User message
     * 
     * @return False
     */
    public boolean isMuMessage() {
        return false;
    }

    /**
     * Determines wether or not this LTV is an error.
     * 
     * @return False
     */
    public boolean isError() {
        return false;
    }

    /**
     * Gets the Message ID of this LTV.
     * 
     * @return Message ID of this LTV.
     */
    public int getMessageId() {
        // -1 means this message has no ID. Only the IPC message, error and response classes return
        // a real one.
        return -1;
    }

    /**
     * Gets the next available message ID.
     *
     * @return Then next available message ID.
     */
    public static synchronized int getNextMessageId() {
        // Synchronized so that concurrent senders never receive the same ID. The counter starts at
        // 1 and wraps on int overflow.
        return nextMessageId++;
    }
}
