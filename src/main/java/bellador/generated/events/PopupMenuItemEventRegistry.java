/*
 * Delivers onClicked events for menu items to listeners. A matching event is wrapped as an
 * OnClicked and passed first to every global listener, then to those added for the item whose UUID
 * string matches. register is called when the first listener is added to a set, and deregister
 * once that set becomes empty again.
 */
package bellador.generated.events;

import apicore.message.IPCEventLTV;
import apicore.message.UUID;
import apicore.ptmp.PacketTracerSession;

import bellador.generated.ui.PopupMenuItem;
import bellador.ipc.IPCEventRegistry;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PopupMenuItemEventRegistry extends IPCEventRegistry {
	protected Set<PopupMenuItemEventListener> globalListeners;
	/**
	 * Listener sets per menu item, keyed by UUID.toString(); processEvent looks them up by
	 * event.objectUUID.toString().
	 */
	protected Map<String, Set<PopupMenuItemEventListener>> specificObjectListeners;

	public PopupMenuItemEventRegistry(PacketTracerSession session) {
		super(session);
		globalListeners = new HashSet<PopupMenuItemEventListener>();
		specificObjectListeners = new HashMap<String, Set<PopupMenuItemEventListener>>();
	}

	/**
	 * The returned name is "MenuItem", not the Java type name PopupMenuItem.
	 */
	public String getClassName() {
		return "MenuItem";
	}

	public void processEvent(IPCEventLTV ev) {
		String eventName = ev.getEventName();

		// Ignores case when matching; any other event name is dropped without calling any
		// listener.
		if (eventName.equalsIgnoreCase("onClicked")) {
			PopupMenuItemEvent event = new PopupMenuItemEvent.OnClicked(ev);

			// Global listeners are called first, and a listener also added for this item is called
			// a second time.
			for (PopupMenuItemEventListener listener : globalListeners) {
				listener.handleEvent(event);
			}

			System.out.println("UUID = " + event.objectUUID);
			Set<PopupMenuItemEventListener> specificListeners = specificObjectListeners.get(event.objectUUID.toString());

			System.out.println("specificListeners  = " + specificListeners);
			if (specificListeners != null) {
				for (PopupMenuItemEventListener listener : specificListeners) {
					listener.handleEvent(event);
				}
			}

			return;
		}
	}

	/**
	 * Only the first global listener triggers register, so later callers' lists are ignored; null
	 * registers "onClicked".
	 */
	public void addListenerFiltered(PopupMenuItemEventListener listener, List<String> events) throws IOException {
		if (globalListeners.size() == 0) {
			if (events == null) {
				register("onClicked");
			} else {
				for (int j = 0; j < events.size(); j++) {
					register(events.get(j));
				}
			}
		}
		globalListeners.add(listener);
	}

	/**
	 * Example: adding a second listener to the same item reuses its set and sends no further
	 * register call.
	 */
	public void addSpecificListenerFiltered(PopupMenuItemEventListener listener, PopupMenuItem object,  List<String> events) throws IOException {
		UUID objectUUID = object.getObjectUUID();
		String uuidString = objectUUID.toString();
		System.out.println("Specific uuid = " + uuidString);
		Set<PopupMenuItemEventListener> specificListeners = specificObjectListeners.get(uuidString);
		
		if (specificListeners == null) {
			specificListeners = new HashSet<PopupMenuItemEventListener>();
			// The set is mapped before register runs, so a failing register leaves an empty set in
			// place, and later adds for this item skip registration.
			specificObjectListeners.put(uuidString, specificListeners);
			
			if (events == null) {
				register(objectUUID, "onClicked");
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
	 * The deregister calls run whenever the set is empty after removal, even if this listener was
	 * not present; the names come from this list.
	 */
	public void removeListenerFiltered(PopupMenuItemEventListener listener, List<String> events) throws IOException {
		globalListeners.remove(listener);
		// the events are only deregistered once the last listener is gone
		if (globalListeners.size() == 0) {
			if (events == null) {
				deregister("onClicked");
			} else {
				for (int j = 0; j < events.size(); j++) {
					deregister(events.get(j));
				}
			}
		}
	}
	
	/**
	 * Items with no set are ignored; the entry is removed and its events deregistered when the set
	 * empties.
	 */
	public void removeSpecificListenerFiltered(PopupMenuItemEventListener listener, PopupMenuItem object,  List<String> events) throws IOException {
		UUID objectUUID = object.getObjectUUID();
		String uuidString = objectUUID.toString();
		Set<PopupMenuItemEventListener> specificListeners = specificObjectListeners.get(uuidString);
		
		if (specificListeners != null) {
			specificListeners.remove(listener);
			if (specificListeners.isEmpty()) {
				specificObjectListeners.remove(uuidString);
				if (events == null) {
					deregister(objectUUID, "onClicked");
				} else {
					for (int j = 0; j < events.size(); j++) {
						deregister(objectUUID, events.get(j));
					}
				}
			}
		}
	}
	
	/**
	 * Registers "onClicked" if no global listener existed before.
	 */
	public void addListener(PopupMenuItemEventListener listener) throws IOException {
		addListenerFiltered(listener, null);
	}
	
	public void addListener(PopupMenuItemEventListener listener, PopupMenuItem object) throws IOException {
		addSpecificListenerFiltered(listener, object, null);
	}
	
	public void removeListener(PopupMenuItemEventListener listener) throws IOException {
		removeListenerFiltered(listener, null);
	}
	
	/**
	 * Deregisters "onClicked" for the item when its last listener is removed.
	 */
	public void removeListener(PopupMenuItemEventListener listener, PopupMenuItem object) throws IOException {
		removeSpecificListenerFiltered(listener, object, null);
	}
}
