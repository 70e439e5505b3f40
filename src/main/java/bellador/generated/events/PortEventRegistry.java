/*
 * Routes Port events from a Packet Tracer session to Java listeners, either for every object or
 * for one port. The add and remove methods keep two listener collections. They call the inherited
 * register and deregister only when a collection goes from empty to non-empty or back, so each
 * event name is registered once however many listeners share it. processEvent turns each incoming
 * IPCEventLTV into the matching PortEvent subclass. It then calls the global listeners, followed
 * by those attached to the event's object UUID.
 */
package bellador.generated.events;

import apicore.message.IPCEventLTV;
import apicore.message.UUID;
import apicore.ptmp.PacketTracerSession;

import bellador.generated.sim.Port;
import bellador.ipc.IPCEventRegistry;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PortEventRegistry extends IPCEventRegistry {
	
	protected Set<PortEventListener> globalListeners;
	/**
	 * Keyed by the object's UUID string, the same form processEvent builds from objectUUID, so
	 * lookups match by text.
	 */
	protected Map<String, Set<PortEventListener>> specificObjectListeners;
	
	public PortEventRegistry(PacketTracerSession session) {
		super(session);
		this.globalListeners = new HashSet<PortEventListener>();
		this.specificObjectListeners = new HashMap<String, Set<PortEventListener>>();
	}

	public String getClassName() {
		return "Port";
	}

	public void processEvent(IPCEventLTV event) {
		String eventName = event.getEventName();
		PortEvent registeredEvent = null;
		
		
		// Names are compared ignoring case, so an incoming "PowerChanged" or "POWERCHANGED" still
		// builds a PowerChanged.
		if (eventName.equalsIgnoreCase("powerChanged")) {
			registeredEvent = new PortEvent.PowerChanged(event);
		} else
		if (eventName.equalsIgnoreCase("macChanged")) {
			registeredEvent = new PortEvent.MacChanged(event);
		} else
		if (eventName.equalsIgnoreCase("packetReceived")) {
			registeredEvent = new PortEvent.PacketReceived(event);
		} else
		if (eventName.equalsIgnoreCase("portStatusChanged")) {
			registeredEvent = new PortEvent.PortStatusChanged(event);
		} else
		if (eventName.equalsIgnoreCase("lineProtocolChanged")) {
			registeredEvent = new PortEvent.LineProtocolChanged(event);
		}
		else {
			// Events with any other name are dropped without reaching a listener.
			return;
		}
		
		// Listeners are called in HashSet order, which is unspecified. A handler that adds or
		// removes listeners on this registry during the call can make this loop throw
		// ConcurrentModificationException.
		for (PortEventListener l : this.globalListeners) {
			l.handleEvent(registeredEvent);
		}
		System.out.println("UUID = " + registeredEvent.objectUUID);
		// A listener held in both collections receives the event twice, once from each loop.
		Set<PortEventListener> specificListeners = this.specificObjectListeners.get(registeredEvent.objectUUID.toString());
		System.out.println("specificListeners  = " + specificListeners);
		if (specificListeners != null) {
			for (PortEventListener l : specificListeners) {
				l.handleEvent(registeredEvent);
			}
		}
	}
	
	public void addListenerFiltered(PortEventListener l, List<String> eventList) throws IOException {
		// The check runs before the add, so only the first listener triggers registration; for
		// later listeners eventList is not used.
		if (this.globalListeners.size() == 0) {
			// A null filter registers all five Port event names.
			if (eventList == null) {
				this.register("powerChanged");
				this.register("macChanged");
				this.register("packetReceived");
				this.register("portStatusChanged");
				this.register("lineProtocolChanged");
			} else {
				for (int i = 0; i < eventList.size(); i++) {
					this.register(eventList.get(i));
				}
			}
		}
		this.globalListeners.add(l);
	}
	
	public void addSpecificListenerFiltered(PortEventListener l, Port port, List<String> eventList) throws IOException {
		UUID UUID = port.getObjectUUID();
		String uuid = UUID.toString();
		System.out.println("Specific uuid = " + uuid);
		Set<PortEventListener> specificListeners = this.specificObjectListeners.get(uuid);
		// This is the first listener for this port, so its set is created and the events are
		// registered for this UUID only.
		if (specificListeners == null) {
			specificListeners = new HashSet<PortEventListener>();
			this.specificObjectListeners.put(uuid, specificListeners);
			
			if (eventList == null) {
				this.register(UUID, "powerChanged");
				this.register(UUID, "macChanged");
				this.register(UUID, "packetReceived");
				this.register(UUID, "portStatusChanged");
				this.register(UUID, "lineProtocolChanged");
			} else {
				for (int i = 0; i < eventList.size(); i++) {
					this.register(UUID, eventList.get(i));
				}
			}
		}
		specificListeners.add(l);
		System.out.println("Specific listeners = " + specificListeners);
	}
	
	public void removeListenerFiltered(PortEventListener l, List<String> eventList) throws IOException {
		// The names deregistered come from this call's eventList, not from the list given when
		// registering.
		this.globalListeners.remove(l);
		// deregister only once the last listener is gone
		if (this.globalListeners.size() == 0) {
			if (eventList == null) {
				this.deregister("powerChanged");
				this.deregister("macChanged");
				this.deregister("packetReceived");
				this.deregister("portStatusChanged");
				this.deregister("lineProtocolChanged");
			} else {
				for (int i = 0; i < eventList.size(); i++) {
					this.deregister(eventList.get(i));
				}
			}
		}
	}
	
	public void removeSpecificListenerFiltered(PortEventListener l, Port port, List<String> eventList) throws IOException {
		UUID UUID = port.getObjectUUID();
		String uuid = UUID.toString();
		Set<PortEventListener> specificListeners = this.specificObjectListeners.get(uuid);
		if (specificListeners != null) {
			specificListeners.remove(l);
			// Dropping the empty set lets a later add for this port register its events again.
			if (specificListeners.isEmpty()) {
				this.specificObjectListeners.remove(uuid);
				if (eventList == null) {
					this.deregister(UUID, "powerChanged");
					this.deregister(UUID, "macChanged");
					this.deregister(UUID, "packetReceived");
					this.deregister(UUID, "portStatusChanged");
					this.deregister(UUID, "lineProtocolChanged");
				} else {
					for (int i = 0; i < eventList.size(); i++) {
						this.deregister(UUID, eventList.get(i));
					}
				}
			}
		}
	}
	
	/**
	 * A null filter means all five events, here and in the other three overloads.
	 */
	public void addListener(PortEventListener l) throws IOException {
		this.addListenerFiltered(l, null);
	}
	
	public void addListener(PortEventListener l, Port port) throws IOException {
		this.addSpecificListenerFiltered(l, port, null);
	}
	
	public void removeListener(PortEventListener l) throws IOException {
		this.removeListenerFiltered(l, null);
	}
	
	public void removeListener(PortEventListener l, Port port) throws IOException{
		this.removeSpecificListenerFiltered(l, port, null);
	}
}
