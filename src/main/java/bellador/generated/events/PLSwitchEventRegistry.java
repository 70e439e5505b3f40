/*
 * Delivers modeSwitched events from the session to listeners. A matching event is wrapped as a
 * ModeSwitched and given first to the global listeners, then to those keyed by the event's object
 * UUID string. Adding the first global listener, or the first listener for an object, calls
 * register, and removing the last one calls deregister.
 */
package bellador.generated.events;

import apicore.message.IPCEventLTV;
import apicore.message.UUID;
import apicore.ptmp.PacketTracerSession;

import bellador.generated.ui.PLSwitch;
import bellador.ipc.IPCEventRegistry;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PLSwitchEventRegistry extends IPCEventRegistry {
	protected Set<PLSwitchEventListener> globalListeners;
	/**
	 * Keyed by UUID.toString(), which must match the string built from event.objectUUID in
	 * processEvent.
	 */
	protected Map<String, Set<PLSwitchEventListener>> specificObjectListeners;

	public PLSwitchEventRegistry(PacketTracerSession session) {
		super(session);
		globalListeners = new HashSet<PLSwitchEventListener>();
		specificObjectListeners = new HashMap<String, Set<PLSwitchEventListener>>();
	}

	public String getClassName() {
		return "PLSwitch";
	}

	public void processEvent(IPCEventLTV ev) {
		String eventName = ev.getEventName();

		// The match ignores case; any other event name falls through, and no listener is called.
		if (eventName.equalsIgnoreCase("modeSwitched")) {
			PLSwitchEvent event = new PLSwitchEvent.ModeSwitched(ev);

			// Global listeners run first, so one added both globally and for the object receives
			// the same event twice.
			for (PLSwitchEventListener listener : globalListeners) {
				listener.handleEvent(event);
			}

			System.out.println("UUID = " + event.objectUUID);
			Set<PLSwitchEventListener> specificListeners = specificObjectListeners.get(event.objectUUID.toString());

			System.out.println("specificListeners  = " + specificListeners);
			if (specificListeners != null) {
				for (PLSwitchEventListener listener : specificListeners) {
					listener.handleEvent(event);
				}
			}

			return;
		}
	}

	/**
	 * register runs only when the global set is empty, so only the first caller's list counts;
	 * null registers "modeSwitched".
	 */
	public void addListenerFiltered(PLSwitchEventListener listener, List<String> events) throws IOException {
		if (globalListeners.size() == 0) {
			if (events == null) {
				register("modeSwitched");
			} else {
				for (int j = 0; j < events.size(); j++) {
					register(events.get(j));
				}
			}
		}
		globalListeners.add(listener);
	}

	/**
	 * Example: two listeners added for the same switch share one set, and only the first call
	 * triggers register.
	 */
	public void addSpecificListenerFiltered(PLSwitchEventListener listener, PLSwitch object,  List<String> events) throws IOException {
		UUID objectUUID = object.getObjectUUID();
		String uuidString = objectUUID.toString();
		System.out.println("Specific uuid = " + uuidString);
		Set<PLSwitchEventListener> specificListeners = specificObjectListeners.get(uuidString);
		
		if (specificListeners == null) {
			specificListeners = new HashSet<PLSwitchEventListener>();
			// The set is mapped before register runs, so an IOException from register leaves an
			// empty set, and later adds for this object skip registration.
			specificObjectListeners.put(uuidString, specificListeners);
			
			if (events == null) {
				register(objectUUID, "modeSwitched");
			} else {
				for (int j = 0; j < events.size(); j++) {
					register(objectUUID, events.get(j));
				}
			}
		}
		
		specificListeners.add(listener);
		System.out.println("Specific listeners = " + specificListeners);
	}
	
	/**
	 * Runs the deregister calls whenever the set is empty afterwards, even if the listener was
	 * never present; the names come from this list, not from what was registered.
	 */
	public void removeListenerFiltered(PLSwitchEventListener listener, List<String> events) throws IOException {
		globalListeners.remove(listener);
		// the events are only deregistered once the last listener is gone
		if (globalListeners.size() == 0) {
			if (events == null) {
				deregister("modeSwitched");
			} else {
				for (int j = 0; j < events.size(); j++) {
					deregister(events.get(j));
				}
			}
		}
	}
	
	/**
	 * Unknown objects are ignored; the map entry is removed and its events deregistered only when
	 * the set becomes empty.
	 */
	public void removeSpecificListenerFiltered(PLSwitchEventListener listener, PLSwitch object,  List<String> events) throws IOException {
		UUID objectUUID = object.getObjectUUID();
		String uuidString = objectUUID.toString();
		Set<PLSwitchEventListener> specificListeners = specificObjectListeners.get(uuidString);
		
		if (specificListeners != null) {
			specificListeners.remove(listener);
			if (specificListeners.isEmpty()) {
				specificObjectListeners.remove(uuidString);
				if (events == null) {
					deregister(objectUUID, "modeSwitched");
				} else {
					for (int j = 0; j < events.size(); j++) {
						deregister(objectUUID, events.get(j));
					}
				}
			}
		}
	}
	
	/**
	 * Registers "modeSwitched" if this is the first global listener.
	 */
	public void addListener(PLSwitchEventListener listener) throws IOException {
		addListenerFiltered(listener, null);
	}
	
	public void addListener(PLSwitchEventListener listener, PLSwitch object) throws IOException {
		addSpecificListenerFiltered(listener, object, null);
	}
	
	public void removeListener(PLSwitchEventListener listener) throws IOException {
		removeListenerFiltered(listener, null);
	}
	
	/**
	 * Deregisters "modeSwitched" for the object when its last listener leaves.
	 */
	public void removeListener(PLSwitchEventListener listener, PLSwitch object) throws IOException {
		removeSpecificListenerFiltered(listener, object, null);
	}
}
