/*
 * Dispatches RSSwitch events from a Packet Tracer session to listeners registered for all
 * switches, or for one RSSwitch keyed by its UUID string. The inherited register and deregister
 * are called only when a listener collection becomes non-empty or empty. processEvent wraps each
 * incoming modeSwitched event in a ModeSwitched, then calls the global listeners before the
 * object-specific ones.
 */
package bellador.generated.events;

import apicore.message.IPCEventLTV;
import apicore.message.UUID;
import apicore.ptmp.PacketTracerSession;

import bellador.generated.ui.RSSwitch;
import bellador.ipc.IPCEventRegistry;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RSSwitchEventRegistry extends IPCEventRegistry {
	
	protected Set<RSSwitchEventListener> globalListeners;
	protected Map<String, Set<RSSwitchEventListener>> specificObjectListeners;
	
	public RSSwitchEventRegistry(PacketTracerSession session) {
		super(session);
		this.globalListeners = new HashSet<RSSwitchEventListener>();
		this.specificObjectListeners = new HashMap<String, Set<RSSwitchEventListener>>();
	}

	public String getClassName() {
		return "RSSwitch";
	}

	public void processEvent(IPCEventLTV event) {
		String eventName = event.getEventName();
		RSSwitchEvent registeredEvent = null;
		
		
		// Only modeSwitched, matched ignoring case, is handled; any other name returns before a
		// listener runs.
		if (eventName.equalsIgnoreCase("modeSwitched")) {
			registeredEvent = new RSSwitchEvent.ModeSwitched(event);
		}
		else {
			return;
		}
		
		// Global listeners run first, in unspecified HashSet order. Changing this registry's
		// listeners from inside a handler can make this loop throw
		// ConcurrentModificationException.
		for (RSSwitchEventListener l : this.globalListeners) {
			l.handleEvent(registeredEvent);
		}
		System.out.println("UUID = " + registeredEvent.objectUUID);
		// objectUUID is turned into a string to match the keys stored by
		// addSpecificListenerFiltered.
		Set<RSSwitchEventListener> specificListeners = this.specificObjectListeners.get(registeredEvent.objectUUID.toString());
		System.out.println("specificListeners  = " + specificListeners);
		if (specificListeners != null) {
			for (RSSwitchEventListener l : specificListeners) {
				l.handleEvent(registeredEvent);
			}
		}
	}
	
	public void addListenerFiltered(RSSwitchEventListener l, List<String> eventList) throws IOException {
		// Registration happens only for the first global listener; later calls just join the set,
		// and their eventList is unused.
		if (this.globalListeners.size() == 0) {
			if (eventList == null) {
				this.register("modeSwitched");
			} else {
				for (int i = 0; i < eventList.size(); i++) {
					this.register(eventList.get(i));
				}
			}
		}
		this.globalListeners.add(l);
	}
	
	public void addSpecificListenerFiltered(RSSwitchEventListener l, RSSwitch RSSwitch, List<String> eventList) throws IOException {
		UUID UUID = RSSwitch.getObjectUUID();
		String uuid = UUID.toString();
		System.out.println("Specific uuid = " + uuid);
		Set<RSSwitchEventListener> specificListeners = this.specificObjectListeners.get(uuid);
		// A missing set means no listener exists for this switch yet, so its events are registered
		// for this UUID before the set is used.
		if (specificListeners == null) {
			specificListeners = new HashSet<RSSwitchEventListener>();
			this.specificObjectListeners.put(uuid, specificListeners);
			
			if (eventList == null) {
				this.register(UUID, "modeSwitched");
			} else {
				for (int i = 0; i < eventList.size(); i++) {
					this.register(UUID, eventList.get(i));
				}
			}
		}
		specificListeners.add(l);
		System.out.println("Specific listeners = " + specificListeners);
	}
	
	public void removeListenerFiltered(RSSwitchEventListener l, List<String> eventList) throws IOException {
		this.globalListeners.remove(l);
		// deregister only once the last listener is gone
		if (this.globalListeners.size() == 0) {
			// A null filter deregisters modeSwitched; a list deregisters exactly the names it
			// holds.
			if (eventList == null) {
				this.deregister("modeSwitched");
			} else {
				for (int i = 0; i < eventList.size(); i++) {
					this.deregister(eventList.get(i));
				}
			}
		}
	}
	
	public void removeSpecificListenerFiltered(RSSwitchEventListener l, RSSwitch RSSwitch, List<String> eventList) throws IOException {
		UUID UUID = RSSwitch.getObjectUUID();
		String uuid = UUID.toString();
		Set<RSSwitchEventListener> specificListeners = this.specificObjectListeners.get(uuid);
		if (specificListeners != null) {
			specificListeners.remove(l);
			// The map entry is removed with the last listener, so a later add registers again for
			// this switch.
			if (specificListeners.isEmpty()) {
				this.specificObjectListeners.remove(uuid);
				if (eventList == null) {
					this.deregister(UUID, "modeSwitched");
				} else {
					for (int i = 0; i < eventList.size(); i++) {
						this.deregister(UUID, eventList.get(i));
					}
				}
			}
		}
	}
	
	/**
	 * A null filter means modeSwitched only, the single event this registry knows.
	 */
	public void addListener(RSSwitchEventListener l) throws IOException {
		this.addListenerFiltered(l, null);
	}
	
	public void addListener(RSSwitchEventListener l, RSSwitch RSSwitch) throws IOException {
		this.addSpecificListenerFiltered(l, RSSwitch, null);
	}
	
	public void removeListener(RSSwitchEventListener l) throws IOException {
		this.removeListenerFiltered(l, null);
	}
	
	public void removeListener(RSSwitchEventListener l, RSSwitch RSSwitch) throws IOException{
		this.removeSpecificListenerFiltered(l, RSSwitch, null);
	}
}
