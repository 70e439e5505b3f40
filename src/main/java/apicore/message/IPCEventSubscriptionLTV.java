package apicore.message;

import apicore.ptmp.EncodedBuffer;

/**
 * The wrapper class for the Inter Process Communication Event Subscription Message. The purpose
 * of IPC messages is enable enable communication between the Controller and
 * various modules to send a list of event subscriptions.
 *
 * <pre>
 * This is the general format of an IPC message:
 * Java Class Name:  Type, &lt;message source&gt;, &lt;message text&gt;
 * </pre>
 *
 */
public class IPCEventSubscriptionLTV extends LTV {

    /** The implementing class name. */
    protected String className;

    /** The object UUID. */
    protected UUID uuid;

    /** The name of the subscribed method. */
    protected String eventName;

    /** Indicates whether this is a subscribe or unsubscribe instruction. */
    protected boolean subscribe;

    /**
     * Class Constructor.
     *
     * @param className The implementing class for this event.
     * @param uuid The uuid of the object raising the event.
     * @param eventName The name of the event.
     * @param subscribe Whether this is subscribing or unsubscribing from the event.
     */
    public IPCEventSubscriptionLTV(
            String className,
            UUID uuid,
            String eventName,
            boolean subscribe) {
        this.setType(LTV.IPC_EVENT_SUBSCRIPTION_TYPE);
        this.className = className;
        this.uuid = uuid;
        this.eventName = eventName;
        this.subscribe = subscribe;
    }

    /**
     * Retrieves this IPCEventSubscriptionLTV's EncodedBuffer.
     *
     * @param buffer This IPCEventSubscriptionLTV's EncodedBuffer.
     */
    public void encodeTypeAndPayload(EncodedBuffer buffer) {
        buffer.putInt(this.getType());

        buffer.putString(this.className);
        // The uuid is written as it is, unlike IPCEventLTV, which zeroes it.
        buffer.putUUID(this.uuid);
        buffer.putString(this.eventName);
        buffer.putBool(this.subscribe);

        buffer.flip();
    }
}
