package apicore.ptmp;

import apicore.message.IPCEventLTV;

/**
 * Told of the events that an EventManager dispatches to it.
 */
public interface EventListener {
    void handleEvent(IPCEventLTV event);
}
