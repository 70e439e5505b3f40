/*
 * Holds listeners for IpcManager events, either global or tied to one object's UUID. It subscribes
 * with the session only when a set gains its first member and unsubscribes when a set loses its
 * last. processEvent, called from the event manager's dispatch thread, turns the raw event into an
 * OnSave or OnOpen object and hands it first to every global listener, then to the listeners
 * registered for the event's object.
 */
package bellador.generated.events;

import apicore.message.IPCEventLTV;
import apicore.message.UUID;
import apicore.ptmp.PacketTracerSession;

import bellador.generated.system.IPCManager;
import bellador.ipc.IPCEventRegistry;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class IPCManagerEventRegistry extends IPCEventRegistry {

	protected Set<IPCManagerEventListener> globalListeners = new HashSet<>();
	/**
	 * Keyed by UUID.toString(), the same form processEvent builds from event.objectUUID; an entry
	 * exists only while its set is non-empty.
	 */
	protected Map<String, Set<IPCManagerEventListener>> specificObjectListeners = new HashMap<>();

	public IPCManagerEventRegistry(PacketTracerSession session) {
		super(session);
	}

	@Override
	public String getClassName() {
		// Same text that IPCEventManager matches to route events here.
		return "IpcManager";
	}

	@Override
	public void processEvent(IPCEventLTV ltv) {
		IPCManagerEvent event;

		String eventName = ltv.getEventName();

		// Event names are compared case-insensitively; any other name returns before any listener
		// is called.
		if (eventName.equalsIgnoreCase("onSave")) {
			event = new IPCManagerEvent.OnSave(ltv);
		} else if (eventName.equalsIgnoreCase("onOpen")) {
			event = new IPCManagerEvent.OnOpen(ltv);
		} else {
			return;
		}
		
		for (IPCManagerEventListener listener : globalListeners) {
			listener.handleEvent(event);
		}
		
		System.out.println("UUID = " + event.objectUUID);
		Set<IPCManagerEventListener> specificListeners = specificObjectListeners.get(event.objectUUID.toString());
		System.out.println("specificListeners  = " + specificListeners);
		if (specificListeners != null) {
			for (IPCManagerEventListener listener : specificListeners) {
				listener.handleEvent(event);
			}
		}
	}
	
	public void addListenerFiltered(IPCManagerEventListener listener, List<String> filterList) 
			throws IOException {

		// Subscription happens only for the first global listener. A null filter subscribes to
		// both events, and filters passed with later listeners are ignored because the set is
		// already non-empty. Example: add A with ["onSave"], then B with null, and only onSave
		// stays subscribed.
		if (globalListeners.size() == 0) {
			if (filterList == null) {
				register("onSave");
				register("onOpen");
			} else {
				for (int i = 0; i < filterList.size(); ++i) {
					register(filterList.get(i));
				}
			}
		}
		
		globalListeners.add(listener);
	}
	
	public void addSpecificListenerFiltered(IPCManagerEventListener listener, IPCManager object, List<String> filterList) 
			throws IOException {
		
		UUID objectUUID = object.getObjectUUID();
		String objectUUIDString = objectUUID.toString();
		System.out.println("Specific uuid = " + objectUUIDString);
		Set<IPCManagerEventListener> listeners = specificObjectListeners.get(objectUUIDString);
		
		// The first listener for this object creates its set and subscribes for this UUID only;
		// later calls just add to the set.
		if (listeners == null) {
			listeners = new HashSet<IPCManagerEventListener>();
			specificObjectListeners.put(objectUUIDString, listeners);
			
			if (filterList == null) {
				register(objectUUID, "onSave");
				register(objectUUID, "onOpen");
			} else {
				for (int i = 0; i < filterList.size(); ++i) {
					register(objectUUID, filterList.get(i));
				}
			}
		}
		listeners.add(listener);
		System.out.println("Specific listeners = " + listeners);
	}
	
	public void removeListenerFiltered(IPCManagerEventListener listener, List<String> filterList) 
			throws IOException {

		globalListeners.remove(listener);
		// Deregister once the last global listener is gone
		if (globalListeners.size() == 0) {
			// Unsubscribes the names in the list passed now, not those used when subscribing, so a
			// null here deregisters both events whatever was registered.
			if (filterList == null) {
				deregister("onSave");
				deregister("onOpen");
			} else {
				for (int i = 0; i < filterList.size(); ++i) {
					deregister(filterList.get(i));
				}
			}
		}
	}
	
	public void removeSpecificListenerFiltered(IPCManagerEventListener listener, IPCManager object, List<String> filterList) 
			throws IOException {
		
		UUID objectUUID = object.getObjectUUID();
		String objectUUIDString = objectUUID.toString();
		Set<IPCManagerEventListener> listeners = specificObjectListeners.get(objectUUIDString);
		
		if (listeners != null) {
			listeners.remove(listener);
			// Deregister once the last listener for this object is gone
			if (listeners.isEmpty()) {
				// Dropping the empty set means a later add for the same object subscribes again.
				specificObjectListeners.remove(objectUUIDString);
				if (filterList == null) {
					deregister(objectUUID, "onSave");
					deregister(objectUUID, "onOpen");
				} else {
					for (int i = 0; i < filterList.size(); ++i) {
						deregister(objectUUID, filterList.get(i));
					}
				}
			}
		}
	}
	
	/**
	 * Passes a null filter, which means both onSave and onOpen.
	 */
	public void addListener(IPCManagerEventListener listener) throws IOException {
		
		addListenerFiltered(listener, null);
	}
	
	public void addListener(IPCManagerEventListener listener, IPCManager object) throws IOException {
		
		addSpecificListenerFiltered(listener, object, null);
	}

	public void removeListener(IPCManagerEventListener listener) throws IOException {

		removeListenerFiltered(listener, null);
	}
	
	public void removeListener(IPCManagerEventListener listener, IPCManager object) throws IOException {
		
		removeSpecificListenerFiltered(listener, object, null);
	}
}
