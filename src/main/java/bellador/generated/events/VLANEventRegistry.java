/*
 * Keeps VLAN event listeners in two groups, global ones and ones tied to one VLAN object's UUID,
 * and fans incoming IPC events out to them. The add and remove methods call the inherited register
 * and deregister only when a group goes from empty to non-empty or back, so events are requested
 * once per group rather than once per listener. processEvent builds a VLANEvent from the event
 * name and hands it to global listeners first, then to that object's listeners.
 */
package bellador.generated.events;

import apicore.message.IPCEventLTV;
import apicore.message.UUID;
import apicore.ptmp.PacketTracerSession;

import bellador.generated.sim.VLAN;
import bellador.ipc.IPCEventRegistry;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class VLANEventRegistry extends IPCEventRegistry {

	/**
	 * Listeners for every VLAN; whether this set is empty decides when event names are registered
	 * or deregistered.
	 */
	protected Set<VLANEventListener> globalListeners = new HashSet<VLANEventListener>();
	/**
	 * Keyed by the UUID's toString form; an entry exists only while its set is non-empty.
	 */
	protected Map<String, Set<VLANEventListener>> specificObjectListeners = new HashMap<String, Set<VLANEventListener>>();

	public VLANEventRegistry(PacketTracerSession session) {
		super(session);
	}

	@Override
	public String getClassName() {
		return "VLAN";
	}

	@Override
	public void processEvent(IPCEventLTV eventLTV) {
		
		String eventName = eventLTV.getEventName();
		
		VLANEvent event = null;
		// Names are matched ignoring case; any other name returns before a listener is called.
		if (eventName.equalsIgnoreCase("macEntryAdded")) {
			event = new VLANEvent.MacEntryAdded(eventLTV);
		} else if (eventName.equalsIgnoreCase("macEntryRemoved")) {
			event = new VLANEvent.MacEntryRemoved(eventLTV);
		} else {
			return;
		}

		// Filters given when adding are not applied here, so every listener gets both event kinds.
		for(VLANEventListener listener : globalListeners)
			listener.handleEvent(event);

		System.out.println("UUID = " + event.objectUUID);
		Set<VLANEventListener> specificListeners = specificObjectListeners.get(event.objectUUID.toString());
		
		System.out.println("specificListeners  = " + specificListeners);
		
		if (specificListeners != null) {
			for(VLANEventListener listener : specificListeners)
				listener.handleEvent(event);
		}
		
	}

	public void addListenerFiltered(VLANEventListener listener, List<String> eventFilter) throws IOException {
		// Only the first global listener triggers registration, and a later listener's filter is
		// ignored; a null filter means both event names.
		if (globalListeners.size() == 0) {
			if (eventFilter == null) {
				register("macEntryAdded");
				register("macEntryRemoved");
			} else {
				for(int i=0;i<eventFilter.size();i++) 
					register(eventFilter.get(i));
			}
		}
			
		
		globalListeners.add(listener);
	}

	public void addSpecificListenerFiltered(VLANEventListener listener, VLAN object, List<String> eventFilter) throws IOException {
		UUID uuid = object.getObjectUUID();
		String strUUID = uuid.toString();
		System.out.println("Specific uuid = " + strUUID);
		Set<VLANEventListener> listeners = specificObjectListeners.get(strUUID);
		// First listener for this object: create its set and register the events for this UUID
		// only.
		if (listeners == null) {
			listeners = new HashSet<VLANEventListener>();
			specificObjectListeners.put(strUUID, listeners);
			
			if (eventFilter == null) {
				register(uuid, "macEntryAdded");
				register(uuid, "macEntryRemoved");
			} else {
				for(int i=0;i<eventFilter.size();i++) 
					register(uuid, eventFilter.get(i));
			}
		}
		listeners.add(listener);
		System.out.println("Specific listeners = " + listeners);
	}

	public void removeListenerFiltered(VLANEventListener listener, List<String> eventFilter) throws IOException {
		globalListeners.remove(listener);
		// deregister only once the last global listener is gone
		if (globalListeners.size() == 0) {
			if (eventFilter == null) {
				deregister("macEntryAdded");
				deregister("macEntryRemoved");
			} else {
				for(int i=0;i<eventFilter.size();i++) 
					deregister(eventFilter.get(i));
			}
		}
	}

	public void removeSpecificListenerFiltered(VLANEventListener listener, VLAN object, List<String> eventFilter) throws IOException {
		UUID uuid = object.getObjectUUID();
		String strUUID = uuid.toString();
		Set<VLANEventListener> listeners = specificObjectListeners.get(strUUID);
		// When the last listener goes, the entry is dropped, so a later add for this object
		// registers again.
		if (listeners != null) {
			listeners.remove(listener);
			if (listeners.isEmpty()) {
				specificObjectListeners.remove(strUUID);
				if (eventFilter == null) {
					deregister(uuid, "macEntryAdded");
					deregister(uuid, "macEntryRemoved");
				} else {
					for(int i=0;i<eventFilter.size();i++) 
						deregister(uuid, eventFilter.get(i));
				}
			}
			
		}
	}

	/**
	 * These overloads pass a null filter, which means both event names.
	 */
	public void addListener(VLANEventListener listener) throws IOException {
		addListenerFiltered(listener, null);
	}

	public void addListener(VLANEventListener listener, VLAN object) throws IOException {
		addSpecificListenerFiltered(listener, object, null);
	}

	public void removeListener(VLANEventListener listener) throws IOException {
		removeListenerFiltered(listener, null);
	}

	public void removeListener(VLANEventListener listener, VLAN object) throws IOException {
		removeSpecificListenerFiltered(listener, object, null);
	}

}
