package apicore.message;

import apicore.ptmp.EncodedBuffer;

/**
 * The wrapper class for an Inter Process Communication Message. The purpose
 * of IPC messages is enable enable communication between the Controller and
 * various modules. IPC messages can contain multiple embedded IPC calls
 * and can return responses back as well.
 * <p>
 * This is the general format of an IPC message:
 * <p>
 * <code>
 * &lt;Package1&gt;.&lt;Class1&gt;(&lt;UUID&gt;)->&lt;Cosmpumer&gt;.[&lt;Package2&gt;.&lt;Class2&gt;(&lt;UUID&gt;)->
 * &lt;Method23&gt;(&lt;Type&gt;:&lt;Parm&gt;,&lt;Type&gt;:&lt;Parm&gt;)-&lt;Method13&gt;(&lt;Type&gt;:&lt;Parm&gt;,&lt;Type&gt;:&lt;Parm&gt;)]
 * </code>
 */
public class IPCMessageLTV extends LTV {

    /** The id of the IPCMessageLTV */
    protected int messageId;

    /** The encoded message */
    protected String message;

    /**
     * Class Constructor.
     * <p>
     * This is the general format of an IPC message:
     * <p>
     * <code>
     * &lt;Package1&gt;.&lt;Class1&gt;(&lt;UUID&gt;)->&lt;Cosmpumer&gt;.[&lt;Package2&gt;.&lt;Class2&gt;(&lt;UUID&gt;)->
     * &lt;Method23&gt;(&lt;Type&gt;:&lt;Parm&gt;,&lt;Type&gt;:&lt;Parm&gt;)-&lt;Method13&gt;(&lt;Type&gt;:&lt;Parm&gt;,&lt;Type&gt;:&lt;Parm&gt;)]
     * </code>
     *
     * @param message The encoded message.
     */
    public IPCMessageLTV(String message) {
        this.setType(LTV.IPC_MESSAGE_TYPE);
        // Each new message takes a process-wide sequential ID, which responses can be matched
        // against.
        messageId = LTV.getNextMessageId();
        this.message = message;
    }

    /**
     * States that a response is required for this IPCMessage
     * 
     * @return True, since a response is always required
     */
    public boolean hasResponse() {
        return true;
    }

    /**
     * Retrieves the id for this message
     * @return The id for this message
     */
    public int getMessageId() {
        return messageId;
    }

    /**
     * Retrieves the encoded message for this IPCMessageLTV
     * @return The encoded message for this IPCMessageLTV
     */
    public String getMessage() {
        return message;
    }

    /**
     * Gets the buffer associated with this IPCMessageLTV
     *
     * @param buffer The EncodedBuffer for this IPCMessageLTV
     */
    public void encodeTypeAndPayload(EncodedBuffer buffer) {
        buffer.putInt(getType());               // Type
        buffer.putInt(messageId);               // Message ID
        // No flip is done here, unlike the simple message types.
        encodeIpcCalls(buffer, message);        // Encoded message
    }

    /**
     * Populates <code>buffer</code> with ipc calls to to be encoded.
     *
     * @param buffer The buffer containing the encoded ipc calls.
     * @param ipcCall The encoded ipc call.
     */
    protected void encodeIpcCalls(EncodedBuffer buffer, String ipcCall) {
        try {
            // Null or blank input ends the recursion and encodes nothing.
            if (ipcCall == null || ipcCall.trim().length() == 0) {
                return;
            }
            int openPos = ipcCall.indexOf("(");
            int closePos = ipcCall.indexOf(")");
            // The next call is the text after the first '.' that follows ')'. A '.' inside an
            // earlier call's parameters is never used as a split point.
            int nextIpcPos = ipcCall.indexOf(".", closePos);

            // Requires "name(...)". A missing '(' or a ')' that comes before it is rejected.
            if (openPos < 0 || closePos <= openPos) {
                throw new Error("Error parsing IPC Message: <" + ipcCall + ">");
            }

            String methodName = ipcCall.substring(0, openPos);
            String parms = ipcCall.substring(openPos + 1, closePos);

            buffer.putString(methodName);  // Put the method name in
            encodeParameters(buffer, parms);  // Encode the method parameters
            // Each call is written as the name, then its parameters, then a 0 byte. For example
            // "a(int:1).b()" gives "a", 4, 1, 0, "b", 0.
            buffer.putByte((byte) 0);    // Put null that separates parms from next ipc

            if (nextIpcPos >= 0) {   // This is the recursive call
                encodeIpcCalls(buffer, ipcCall.substring(nextIpcPos + 1));
            }
        } catch (Throwable t) {   // Errors and exceptions
            // ThreadDeath is rethrown unchanged. Every other failure, including parse errors
            // thrown above, is replaced by a generic Error for the whole call text.
            if (t instanceof ThreadDeath) {
                throw (ThreadDeath) t;
            }
            throw new Error("Error encoding IPC Message: <" + ipcCall + ">");
        }
    }

    /**
     * Populates <code>buffer</code> with ipc parameters to to be encoded.
     *
     * @param buffer The buffer containing the encoded ipc parameter.
     * @param parameterList The encoded ipc call.
     */
    protected void encodeParameters(EncodedBuffer buffer, String parameterList) {
        try {
            int typePos, valuePos;

            if (parameterList == null || parameterList.trim().length() == 0) {
                return;
            }
            // Parameters take the form type:value and are separated by commas, so a value cannot
            // contain a comma. Only the first ':' splits type from value.
            typePos = parameterList.indexOf(":");
            if (typePos < 0) {
                throw new Error("Error parsing IPC Parameter: <" + parameterList + ">");
            }
            valuePos = parameterList.indexOf(",");
            if (valuePos < 0) {
                valuePos = parameterList.length();
            }

            encodeTypeAndValue(buffer,
                    parameterList.substring(0, typePos),
                    parameterList.substring(typePos + 1, valuePos));
            // A trailing comma leaves a blank remainder, which the empty check ignores.
            if (valuePos < parameterList.length()) { // Did we find a comma?
                encodeParameters(buffer, parameterList.substring(valuePos + 1));
            }
        } catch (Throwable t) {   // Errors and exceptions
            if (t instanceof ThreadDeath) {
                throw (ThreadDeath) t;
            }
            throw new Error("Error encoding IPC Parameter: <" + parameterList + ">");
        }
    }

    /**
     * Encodes type and value for an ipc parameter.
     *
     * @param buffer The buffer containing the encoded ipc call.
     */
    protected void encodeTypeAndValue(EncodedBuffer buffer, String type, String value) {
        int iValue;
        byte bValue;

        boolean isBool;

        // Each parameter is a type tag followed by its value: boolean=2, byte=1, int=4, string=8,
        // qstring=9. Type names ignore case. Any text other than "true" parses as false.
        if (type.equalsIgnoreCase("boolean")) {
            isBool = Boolean.parseBoolean(value);
            buffer.putByte((byte) 2);
            buffer.putBool(isBool);
        } else if (type.equalsIgnoreCase("byte")) {
            // Number formats that are out of range or invalid throw NumberFormatException, which
            // encodeParameters turns into an Error.
            bValue = Byte.parseByte(value);
            buffer.putByte((byte) 1);
            buffer.putByte(bValue);
        } else if (type.equalsIgnoreCase("int")) {
            iValue = Integer.parseInt(value);
            buffer.putByte((byte) 4);
            buffer.putInt(iValue);
        } else if (type.equalsIgnoreCase("string")) {
            buffer.putByte((byte) 8);
            buffer.putString(value);
        } else if (type.equalsIgnoreCase("qstring")) {
            buffer.putByte((byte) 9);
            buffer.putString(value);
        } else {
            throw new Error("Invalid type for encoding: <" + type + ">");
        }
    }
}
