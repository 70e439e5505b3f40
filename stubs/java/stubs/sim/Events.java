// Stand-in for the simulator: the event subscriptions of its IPC sessions, and the events (type 103) it sends them.
package stubs.sim;

import apicore.message.LTV;
import apicore.message.UUID;
import apicore.ptmp.PtmpBuffer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A session subscribes (IPCEventSubscriptionLTV, type 104) to an event of a class, for one object
 * or, with the zero UUID, for every object of the class, and unsubscribes the same way. When the
 * state of an object changes through a call, fire() sends the event once to each session that
 * holds a matching subscription: {@code int 103, int 0 (parameter list version), string class,
 * UUID object, string event}, then the parameters with their type tags and a 0 tag at the end.
 */
public class Events {
    public static final UUID ANY_OBJECT = new UUID(new byte[UUID.UUID_BYTES]);

    protected static class Subscription {
        final SimSession session;
        final String className;
        final UUID uuid;
        final String eventName;

        Subscription(SimSession session, String className, UUID uuid, String eventName) {
            this.session = session;
            this.className = className;
            this.uuid = uuid;
            this.eventName = eventName;
        }

        boolean is(Subscription other) {
            return session == other.session && className.equals(other.className) && uuid.equals(other.uuid)
                    && eventName.equalsIgnoreCase(other.eventName);
        }

        boolean matches(String className, UUID uuid, String eventName) {
            return this.className.equals(className) && this.eventName.equalsIgnoreCase(eventName)
                    && (this.uuid.equals(ANY_OBJECT) || this.uuid.equals(uuid));
        }
    }

    protected final List<Subscription> subscriptions = new ArrayList<Subscription>();

    /** Reads a subscription message (positioned after its type) and keeps or drops it. */
    public synchronized void subscription(SimSession session, PtmpBuffer message) {
        Subscription s = new Subscription(session, message.getString(), message.getUUID(), message.getString());
        boolean subscribe = message.getBool();
        subscriptions.removeIf(s::is);
        if (subscribe) {
            subscriptions.add(s);
        }
        session.log((subscribe ? "subscribed " : "unsubscribed ") + s.className + "/" + s.eventName + " " + s.uuid);
    }

    /** Drops the subscriptions of a session that has ended. */
    public synchronized void drop(SimSession session) {
        subscriptions.removeIf(s -> s.session == session);
    }

    public void fire(String className, UUID uuid, String eventName, Object... parameters) {
        Set<SimSession> sessions = new LinkedHashSet<SimSession>();
        synchronized (this) {
            for (Subscription s : subscriptions) {
                if (s.matches(className, uuid, eventName)) {
                    sessions.add(s.session);
                }
            }
        }
        for (SimSession session : sessions) {
            PtmpBuffer event = new PtmpBuffer(session.isTextMode);
            event.putInt(LTV.IPC_EVENT_TYPE);
            event.putInt(0);
            event.putString(className);
            event.putUUID(uuid);
            event.putString(eventName);
            for (Object parameter : parameters) {
                Values.put(event, parameter);
            }
            event.putByte((byte) 0);
            try {
                session.write(event.getRawBytes());
                session.log("event " + className + "/" + eventName + " " + uuid);
            } catch (IOException e) {
                session.log("event not sent: " + e);
            }
        }
    }
}
