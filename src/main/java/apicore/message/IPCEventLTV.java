package apicore.message;

import apicore.ptmp.EncodedBuffer;

import java.util.List;

/**
 * The wrapper class for the Inter Process Communication Event Type. The purpose
 * of IPC messages is enable enable communication between the Controller and
 * various modules.
 *
 * <pre>
 * This is the general format of an IPC message:
 * Java Class Name:  Type, &lt;message source&gt;, &lt;message text&gt;
 * </pre>
 *
 */
public class IPCEventLTV extends LTV {

    /** The implementing class name. */
    protected String className;
    /** The UUID of the object.*/
    protected UUID uuid;
    /** The name of the event that the object has raised. */
    protected String eventName;
    /** A list of objects containing details of the event. */
    protected List<Object> eventParameters;

    /**
     * Class Constructor.
     * @param className The implementing class for this event.
     * @param uuid The uuid of the object raising the event.
     * @param eventName The name of the event.
     * @param details A list of objects with details of the event.
     */
    public IPCEventLTV(
        String className,
        UUID uuid,
        String eventName,
        List<Object> details) {
        this.setType(LTV.IPC_EVENT_TYPE);
        this.className = className;
        this.uuid = uuid;
        this.eventName = eventName;
        this.eventParameters = details;
    }

    /**
     * Returns if this is an event.
     *
     * @return Always true.
     */
    public boolean isEvent() {
        return true;
    }

    /**
     * Retrieves this IPCEventLTV's EncodedBuffer.
     *
     * @param buffer This IPCEventLTV's EncodedBuffer.
     */
    public void encodeTypeAndPayload(EncodedBuffer buffer) {
        // Encodes a fixed layout: a string, a uuid and a string parameter.
        buffer.putInt(this.getType());
        buffer.putInt(0);                               // sequence number
        buffer.putString(this.className);
        // Writes an all-zero UUID in place of the stored uuid.
        buffer.putUUID(new UUID(new byte[16]));         // current uuid is discarded in the event message
        buffer.putString(eventName);
        buffer.putByte((byte) 8);                       // parameter 1 type, string
        // The event parameters must have at least 3 entries, with entries 0 and 2 being Strings.
        // Entry 1 is ignored and written as a zeroed UUID.
        buffer.putString((String) eventParameters.get(0));
        buffer.putByte((byte) 13);                      // parameter 2 type, uuid
        buffer.putUUID(new UUID(new byte[16]));
        buffer.putByte((byte) 8);                       // parameter 3 type, string
        buffer.putString((String) eventParameters.get(2));
        // The terminating 0 byte ends the parameter list. No flip follows, unlike the simple
        // message types.
        buffer.putByte((byte) 0);                       // end byte
    }

    /**
     * Retrieves The implementing class name.
     *
     * @return The implementing class name.
     */
    public String getClassName() {
        return className;
    }

    /**
     * Retrieves the UIID of the object.
     *
     * @return The UUID of the object.
     */
    public UUID getUUID() {
        return uuid;
    }

    /**
     * Retrieves the name of the event that the object has raised.
     *
     * @return The name of the event that the object has raised.
     */
    public String getEventName() {
        return eventName;
    }

    /**
     * Retrieves a list of objects containing details of the event.
     *
     * @return A list of objects containing details of the event.
     */
    public List<Object> getEventParameters() {
        return eventParameters;
    }

}
