package apicore.ptmp;

import apicore.message.IPCEventLTV;

/**
 * Receives the simulator's events from the session's read worker (processEvent) and hands them
 * on. Managers that dispatch through registries of their own take no listeners by event name.
 */
public interface EventManager {
    void start();

    void shouldStop();

    /**
     * Called on the session's read worker thread. A slow handler holds up answers to pending
     * requests.
     */
    void processEvent(IPCEventLTV eventDetails);

    /**
     * A manager that takes listeners by name overrides both methods.
     */
    default void addListener(String eventName, EventListener listener) {
        throw new UnsupportedOperationException("This event manager takes no listeners by event name");
    }

    default void removeListener(String eventName, EventListener listener) {
        throw new UnsupportedOperationException("This event manager takes no listeners by event name");
    }
}
