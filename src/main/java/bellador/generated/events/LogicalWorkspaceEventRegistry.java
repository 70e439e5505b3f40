/*
 * Routes logical workspace events from the session to listeners. processEvent turns each
 * recognised event name into a LogicalWorkspaceEvent subclass and passes it first to every global
 * listener, then to the listeners tied to the event's object UUID. The add methods call register
 * only when a listener set goes from empty to non-empty, and the remove methods call deregister
 * only once it is empty again. All these methods share both listener collections as plain HashSet
 * and HashMap state, with no locking.
 */
package bellador.generated.events;

import apicore.message.IPCEventLTV;
import apicore.message.UUID;
import apicore.ptmp.PacketTracerSession;

import bellador.generated.ui.LogicalWorkspace;
import bellador.ipc.IPCEventRegistry;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LogicalWorkspaceEventRegistry extends IPCEventRegistry {
	/**
	 * Listeners that receive every recognised event, whatever its object; as a HashSet it keeps
	 * one entry for a listener added twice, so that listener runs once per event.
	 */
	protected Set<LogicalWorkspaceEventListener> globalListeners;
	/**
	 * Per-object listeners keyed by the UUID's toString form; processEvent and the specific add
	 * and remove methods all look up by that same string.
	 */
	protected Map<String, Set<LogicalWorkspaceEventListener>> specificObjectListeners;

	public LogicalWorkspaceEventRegistry(PacketTracerSession session) {
		super(session);
		globalListeners = new HashSet<LogicalWorkspaceEventListener>();
		specificObjectListeners = new HashMap<String, Set<LogicalWorkspaceEventListener>>();
	}

	public String getClassName() {
		return "LogicalWorkspace";
	}

	/**
	 * Names are matched ignoring case, so "DEVICEADDED" also builds a DeviceAdded; any
	 * unrecognised name returns before a listener runs.
	 */
	public void processEvent(IPCEventLTV ev) {
		LogicalWorkspaceEvent lwe = null;
		String eventName = ev.getEventName();

		if (eventName.equalsIgnoreCase("deviceAdded")) {
			lwe = new LogicalWorkspaceEvent.DeviceAdded(ev);
		} else if (eventName.equalsIgnoreCase("deviceRemoved")) {
			lwe = new LogicalWorkspaceEvent.DeviceRemoved(ev);
		} else if (eventName.equalsIgnoreCase("remoteNetworkAdded")) {
			lwe = new LogicalWorkspaceEvent.RemoteNetworkAdded(ev);
		} else if (eventName.equalsIgnoreCase("remoteNetworkRemoved")) {
			lwe = new LogicalWorkspaceEvent.RemoteNetworkRemoved(ev);
		} else if (eventName.equalsIgnoreCase("linkCreated")) {
			lwe = new LogicalWorkspaceEvent.LinkCreated(ev);
		} else if (eventName.equalsIgnoreCase("linkDeleted")) {
			lwe = new LogicalWorkspaceEvent.LinkDeleted(ev);
		} else {
			return;
		}

		// Global listeners run before object listeners, so a listener added both ways is called
		// twice with the same event object.
		for (LogicalWorkspaceEventListener listener : globalListeners) {
			listener.handleEvent(lwe);
		}

		System.out.println("UUID = " + lwe.objectUUID);
		// A listener added for an object sees an event only when the event's objectUUID prints the
		// same string as the object's UUID did when it was added.
		Set<LogicalWorkspaceEventListener> specificListeners = specificObjectListeners.get(lwe.objectUUID.toString());

		System.out.println("specificListeners  = " + specificListeners);
		if (specificListeners != null) {
			for (LogicalWorkspaceEventListener listener : specificListeners) {
				listener.handleEvent(lwe);
			}
		}
	}

	/**
	 * The register calls happen only while the global set is still empty, so the first caller's
	 * list decides what is registered, and later lists are ignored while any global listener
	 * remains. A null list registers all six names.
	 */
	public void addListenerFiltered(LogicalWorkspaceEventListener listener, List<String> events) throws IOException {
		if (globalListeners.size() == 0) {
			if (events == null) {
				register("deviceAdded");
				register("deviceRemoved");
				register("remoteNetworkAdded");
				register("remoteNetworkRemoved");
				register("linkCreated");
				register("linkDeleted");
			} else {
				for (int j = 0; j < events.size(); j++) {
					register(events.get(j));
				}
			}
		}
		globalListeners.add(listener);
	}

	/**
	 * Example: the first listener for object X creates X's set and registers X's events; a second
	 * listener for X only joins that set and triggers no further register calls.
	 */
	public void addSpecificListenerFiltered(LogicalWorkspaceEventListener listener, LogicalWorkspace object,  List<String> events) throws IOException {
		UUID objectUUID = object.getObjectUUID();
		String uuidString = objectUUID.toString();
		System.out.println("Specific uuid = " + uuidString);
		Set<LogicalWorkspaceEventListener> specificListeners = specificObjectListeners.get(uuidString);
		
		if (specificListeners == null) {
			specificListeners = new HashSet<LogicalWorkspaceEventListener>();
			// The new set goes into the map before registering, so if a register call throws
			// IOException the empty set stays mapped, and later calls for this object skip
			// registration.
			specificObjectListeners.put(uuidString, specificListeners);
			
			if (events == null) {
				register(objectUUID, "deviceAdded");
				register(objectUUID, "deviceRemoved");
				register(objectUUID, "remoteNetworkAdded");
				register(objectUUID, "remoteNetworkRemoved");
				register(objectUUID, "linkCreated");
				register(objectUUID, "linkDeleted");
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
	 * Deregistration runs whenever the global set is empty after the removal, which includes
	 * removing an absent listener from an empty set; only the names in this list (all six for
	 * null) are deregistered, whatever was registered.
	 */
	public void removeListenerFiltered(LogicalWorkspaceEventListener listener, List<String> events) throws IOException {
		globalListeners.remove(listener);
		// the events are only deregistered once the last listener is gone
		if (globalListeners.size() == 0) {
			if (events == null) {
				deregister("deviceAdded");
				deregister("deviceRemoved");
				deregister("remoteNetworkAdded");
				deregister("remoteNetworkRemoved");
				deregister("linkCreated");
				deregister("linkDeleted");
			} else {
				for (int j = 0; j < events.size(); j++) {
					deregister(events.get(j));
				}
			}
		}
	}
	
	/**
	 * Does nothing when the object's UUID string has no set; once its set is empty, the entry is
	 * dropped and the listed events (all six for null) are deregistered for that UUID.
	 */
	public void removeSpecificListenerFiltered(LogicalWorkspaceEventListener listener, LogicalWorkspace object,  List<String> events) throws IOException {
		UUID objectUUID = object.getObjectUUID();
		String uuidString = objectUUID.toString();
		Set<LogicalWorkspaceEventListener> specificListeners = specificObjectListeners.get(uuidString);
		
		if (specificListeners != null) {
			specificListeners.remove(listener);
			if (specificListeners.isEmpty()) {
				specificObjectListeners.remove(uuidString);
				if (events == null) {
					deregister(objectUUID, "deviceAdded");
					deregister(objectUUID, "deviceRemoved");
					deregister(objectUUID, "remoteNetworkAdded");
					deregister(objectUUID, "remoteNetworkRemoved");
					deregister(objectUUID, "linkCreated");
					deregister(objectUUID, "linkDeleted");
				} else {
					for (int j = 0; j < events.size(); j++) {
						deregister(objectUUID, events.get(j));
					}
				}
			}
		}
	}
	
	/**
	 * Shorthand that registers all six event names when this is the first global listener.
	 */
	public void addListener(LogicalWorkspaceEventListener listener) throws IOException {
		addListenerFiltered(listener, null);
	}
	
	/**
	 * Shorthand that registers all six names for the object when it gets its first listener.
	 */
	public void addListener(LogicalWorkspaceEventListener listener, LogicalWorkspace object) throws IOException {
		addSpecificListenerFiltered(listener, object, null);
	}
	
	/**
	 * Deregisters all six names once no global listener remains.
	 */
	public void removeListener(LogicalWorkspaceEventListener listener) throws IOException {
		removeListenerFiltered(listener, null);
	}
	
	/**
	 * Deregisters all six names for the object once its last listener is removed.
	 */
	public void removeListener(LogicalWorkspaceEventListener listener, LogicalWorkspace object) throws IOException {
		removeSpecificListenerFiltered(listener, object, null);
	}
}
