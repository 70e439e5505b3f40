/*
 * Dispatches incoming IPC event messages to listeners grouped by event name, where the name is the
 * event's class name. Listeners are kept in a hash set per name, so a listener appears at most
 * once under each name and processEvent calls every listener in that set.
 */
package apicore.ptmp;

import apicore.message.IPCEventLTV;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SimpleEventManager implements EventManager {

    protected PacketTracerSession session;
    /**
     * Maps event name to its listeners; a name missing from the map means the event reaches no
     * one.
     */
    protected Map<String, Set<EventListener>> listeners;

    public SimpleEventManager(PacketTracerSession session) {
        this.session = session;
        listeners = new HashMap<String, Set<EventListener>>();
    }

    public void start() {
    }

    public void shouldStop() {
    }

    @Override
    public void processEvent(IPCEventLTV eventDetails) {
        String eventName = eventDetails.getClassName();
        Set<EventListener> eListeners = listeners.get(eventName);
        if (eListeners != null) {
            for (EventListener el : eListeners) {
                // Listeners run synchronously on the caller's thread, in HashSet iteration order,
                // which is unspecified.
                el.handleEvent(eventDetails);
            }
        }
    }

    @Override
    public void addListener(String eventName, EventListener listener) {
        Set<EventListener> eListeners = listeners.get(eventName);
        if (eListeners == null) {
            eListeners = new HashSet<EventListener>();
            listeners.put(eventName, eListeners);
            // FIXME must register with corresponding event -- for now, all events?
            throw new Error("Unimplemented -- addListener needs event registration");
        }
        eListeners.add(listener);
    }

    @Override
    public void removeListener(String eventName, EventListener listener) {
        Set<EventListener> eListeners = listeners.get(eventName);
        // Removing under an unknown name does nothing, and a set emptied here stays in the map.
        if (eListeners != null) {
            eListeners.remove(listener);
        }
    }
}
