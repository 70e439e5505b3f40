package apicore.message;

import apicore.ptmp.EncodedBuffer;

/**
 * This class provides handling for LTVs that have the IPC_RESPONSE_TYPE
 * 
 *
 */
public class IPCResponseLTV extends LTV {

    /** ID of this IPCResponseLTV */
    protected int messageId;

    /** Value of the data encoded in this IPCResponseLTV */
    protected Object innerValue;     // data blob

    /**
     * Class constructor.
     *
     * @param messageId The id of this IPCResponseLTV
     */
    public IPCResponseLTV(int messageId) {
        this.messageId = messageId;
        setType(LTV.IPC_RESPONSE_TYPE);
    }

    /**
     * Returns if this LTV is a response.
     *
     * @return Always true.
     */
    public boolean isResponse() {
        return true;
    }

    /**
     * Provides the messageId for this LTV.
     *
     * @return The messageId for this LTV.
     */
    public int getMessageId() {
        return messageId;
    }

    /**
     * Provides the buffer for this IPCResponseLTV.
     *
     * @param buffer the buffer to encode.
     */
    public void encodeTypeAndPayload(EncodedBuffer buffer) {
       // Encodes the inner value only as a boolean. Any other inner type fails the cast, and null
       // fails checkInnerValue.
       buffer.putInt(getType());               // Type
       buffer.putInt(messageId);               // Message ID
       buffer.putByte((byte) 2);               // boolean type
       buffer.putBool(getBoolValue());
       buffer.putByte((byte)0);                // end byte
    }

    /**
     * Extracts primitive boolean from IPC Response data.
     *
     * @return The boolean in this IPCResponseLTV.
     */
    
    public boolean getBoolValue() {
        checkInnerValue();
        // Each typed getter needs the matching boxed type. A mismatch throws ClassCastException.
        return ((Boolean) innerValue).booleanValue();
    }

    /**
     * Extracts primitive byte from IPC Response data.
     *
     * @return The byte in this IPCResponseLTV.
     */
    public byte getByteValue() {
        checkInnerValue();
        return ((Byte) innerValue).byteValue();
    }

    /**
     * Extracts primitive double from IPC Response data.
     *
     * @return The double in this IPCResponseLTV.
     */
    public double getDoubleValue() {
        checkInnerValue();
        return ((Double) innerValue).doubleValue();
    }

    /**
     * Extracts primitive float from IPC Response data.
     *
     * @return The float in this IPCResponseLTV.
     */
    public float getFloatValue() {
        checkInnerValue();
        return ((Float) innerValue).floatValue();
    }

    /**
     * Extracts primitive int from IPC Response data.
     *
     * @return The int in this IPCResponseLTV.
     */
    public int getIntValue() {
        checkInnerValue();
        return ((Integer) innerValue).intValue();
    }

    /**
     * Extracts primitive long from IPC Response data.
     *
     * @return The long in this IPCResponseLTV.
     */
    public long getLongValue() {
        checkInnerValue();
        return ((Long) innerValue).longValue();
    }

    /**
     * Extracts the object from IPC Response data.
     *
     * @return The object in this IPCResponseLTV.
     */
    public Object getObjectValue() {
        // Unlike the typed getters, this and getStringValue return null without checking.
        return innerValue;
    }

    /**
     * Extracts primitive short from IPC Response data.
     *
     * @return The short in this IPCResponseLTV.
     */
    public short getShortValue() {
        checkInnerValue();
        return ((Short) innerValue).shortValue();
    }

    /**
     * Extracts string from IPC Response data.
     *
     * @return The string in this IPCResponseLTV.
     */
    public String getStringValue() {
        return (String)innerValue;
    }

    /**
     * Sets inner value of this IPCResponseLTV
     *
     * @param value The value to set as this IPCResponseLTVs inner value
     */
    public void setValue(Object value) {
        // This overload takes an Object and stores it in innerValue. It leaves the base-class
        // Value field unchanged.
        innerValue = value;
    }

    /**
     * Checks if inner value of this IPCResponseLTV is null. An IPCResponseLTV
     * shouldn't be empty.
     */
    protected void checkInnerValue() {
        if (innerValue == null) {
            // Throws an Error and not an exception, so ordinary catch(Exception) blocks do not
            // catch it.
            throw new Error("Attempt to retrieve primitive value from a null IPCResponseLTV");
        }
    }
}
