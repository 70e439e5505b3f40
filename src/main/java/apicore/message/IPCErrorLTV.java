package apicore.message;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Logger;

/**
 * The wrapper class for the Inter Process Communication Error Type. The purpose
 * of IPC messages is enable enable communication between the Controller and
 * various modules.
 *
 * <pre>
 * This&nbsp;is&nbsp;the&nbsp;general&nbsp;format&nbsp;of&nbsp;an&nbsp;IPC&nbsp;message:
 * Java&nbsp;Class&nbsp;Name:&nbsp;Type,&nbsp;&lt;message&nbsp;source&gt;,&lt;message&nbsp;text&gt;
 * </pre>
 *
 */
public class IPCErrorLTV extends LTV {

    /** The id of this IPCErrorLTV */
    protected int messageId;
    /** The source of the error message */
    protected String errorSource;
    /** The error message encoded in this IPCErrorLTV */
    protected String errorMessage;

    /**
     * Class Constructor.
     *
     * @param messageId The message id for this IPCErrorLTV.
     * @param errorSource The source of this IPCErrorLTV.
     * @param errorMessage The error message encoded within this IPCErrorLTV.
     */
    public IPCErrorLTV(int messageId, String errorSource, String errorMessage) {
        this.setType(LTV.IPC_ERROR_TYPE);
        this.messageId = messageId;
        this.errorSource = errorSource;
        this.errorMessage = errorMessage;
    }

    /**
     * Encoding is not supported for this LTV; only logs a warning.
     *
     * @param buffer this IPCErrorLTV's EncodedBuffer.
     */
    public void encodeTypeAndPayload(EncodedBuffer buffer) {
        // Writes nothing to the buffer, not even the type.
        Logger.warn("IPCErrorLTV.encodeTypeAndPayload not implemented");
    }

    /**
     * Retrieves the message ID for this IPCErrorLTV.
     *
     * @return The message ID for this IPCErrorLTV.
     */
    public int getMessageId() {
        return messageId;
    }

    /**
     * Retrieves the error message and associated details.
     *
     * @return The error message and any details associated with it.
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Retrieves the source of this IPCErrorLTV's error message.
     *
     * @return The source of the error message.
     */
    public String getErrorSource() {
        return errorSource;
    }

    /**
     * Provides the error status for this IPCErrorLTV
     * @return Always true
     */
    public boolean isError() {
        // Overrides the base class so callers can tell this LTV is an error.
        return true;
    }
}
