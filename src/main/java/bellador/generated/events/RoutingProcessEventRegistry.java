/*
 * Turns each incoming RoutingProcess IPC event into a typed RoutingProcessEvent and hands it to
 * the listeners that want it. Listeners join and leave through the four filtered methods. The
 * unfiltered overloads pass a null list, which stands for all four event names. Session
 * subscriptions are sent only when a listener set goes from empty to non-empty or back, so one
 * subscription serves every listener that shares it. Event lists are not stored, so the names
 * deregistered come only from the list given to the remove call.
 */
package bellador.generated.events;

import apicore.message.IPCEventLTV;
import apicore.message.UUID;
import apicore.ptmp.PacketTracerSession;

import bellador.generated.sim.RoutingProcess;
import bellador.ipc.IPCEventRegistry;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Dispatches RoutingProcess events to global listeners and to sets keyed by a RoutingProcess's
 * UUID string.
 */
public class RoutingProcessEventRegistry extends IPCEventRegistry {
	
	/**
	 * A set, so adding the same listener twice keeps one entry and a single removal drops it; its
	 * size decides when to register.
	 */
	protected Set<RoutingProcessEventListener> globalListeners;
	/**
	 * Keyed by the UUID's string form; an entry is created by the first add for that process and
	 * dropped once its set becomes empty.
	 */
	protected Map<String, Set<RoutingProcessEventListener>> specificObjectListeners;
	
	public RoutingProcessEventRegistry(PacketTracerSession session) {
		super(session);
		this.globalListeners = new HashSet<RoutingProcessEventListener>();
		this.specificObjectListeners = new HashMap<String, Set<RoutingProcessEventListener>>();
	}

	public String getClassName() {
		return "RoutingProcess";
	}

	/**
	 * Event names match case-insensitively. Anything other than the four route and network events
	 * returns before any listener runs.
	 */
	public void processEvent(IPCEventLTV event) {
		String eventName = event.getEventName();
		RoutingProcessEvent registeredEvent = null;
		
		if (eventName.equalsIgnoreCase("routeAdded")) {
			registeredEvent = new RoutingProcessEvent.RouteAdded(event);
		} else if (eventName.equalsIgnoreCase("routeRemoved")) {
			registeredEvent = new RoutingProcessEvent.RouteRemoved(event);
		} else if (eventName.equalsIgnoreCase("networkAdded")) {
			registeredEvent = new RoutingProcessEvent.NetworkAdded(event);
		} else if (eventName.equalsIgnoreCase("networkRemoved")) {
			registeredEvent = new RoutingProcessEvent.NetworkRemoved(event);
		} else {
			return;
		}
		
		// Global listeners run first, then those added for the event's own process; a listener
		// held in both gets the event twice.
		for (RoutingProcessEventListener l : this.globalListeners) {
			l.handleEvent(registeredEvent);
		}
		// The event's objectUUID is turned into the same string form that served as the key when
		// adding.
		Set<RoutingProcessEventListener> specificListeners = this.specificObjectListeners.get(registeredEvent.objectUUID.toString());
		if (specificListeners != null) {
			for (RoutingProcessEventListener l : specificListeners) {
				l.handleEvent(registeredEvent);
			}
		}
	}
	
	/**
	 * Only the first call's list counts: with a list holding just routeAdded first and null
	 * second, only routeAdded is ever registered for global listeners.
	 */
	public void addListenerFiltered(RoutingProcessEventListener l, List<String> eventList) throws IOException {
		// Session registration happens only for the first global listener.
		if (this.globalListeners.size() == 0) {
			if (eventList == null) {
				this.register("routeAdded");
				this.register("routeRemoved");
				this.register("networkAdded");
				this.register("networkRemoved");
			} else {
				for (int i = 0; i < eventList.size(); i++) {
					this.register(eventList.get(i));
				}
			}
		}
		// Added after registering, so if register throws, the set stays empty and the next add
		// tries to register again.
		this.globalListeners.add(l);
	}
	
	public void addSpecificListenerFiltered(RoutingProcessEventListener l, RoutingProcess routingProcess, List<String> eventList) throws IOException {
		UUID UUID = routingProcess.getObjectUUID();
		String uuid = UUID.toString();
		Set<RoutingProcessEventListener> specificListeners = this.specificObjectListeners.get(uuid);
		// Registration for a process happens only when no set exists yet for its UUID string.
		if (specificListeners == null) {
			specificListeners = new HashSet<RoutingProcessEventListener>();
			this.specificObjectListeners.put(uuid, specificListeners);
			
			if (eventList == null) {
				this.register(UUID, "routeAdded");
				this.register(UUID, "routeRemoved");
				this.register(UUID, "networkAdded");
				this.register(UUID, "networkRemoved");
			} else {
				for (int i = 0; i < eventList.size(); i++) {
					this.register(UUID, eventList.get(i));
				}
			}
		}
		specificListeners.add(l);
	}
	
	public void removeListenerFiltered(RoutingProcessEventListener l, List<String> eventList) throws IOException {
		// Removing a listener not in the set changes nothing, but an empty set still leads on to
		// the deregister step.
		this.globalListeners.remove(l);
		// deregister only once the last listener is gone
		if (this.globalListeners.size() == 0) {
			if (eventList == null) {
				this.deregister("routeAdded");
				this.deregister("routeRemoved");
				this.deregister("networkAdded");
				this.deregister("networkRemoved");
			} else {
				for (int i = 0; i < eventList.size(); i++) {
					this.deregister(eventList.get(i));
				}
			}
		}
	}
	
	public void removeSpecificListenerFiltered(RoutingProcessEventListener l, RoutingProcess routingProcess, List<String> eventList) throws IOException {
		UUID UUID = routingProcess.getObjectUUID();
		String uuid = UUID.toString();
		Set<RoutingProcessEventListener> specificListeners = this.specificObjectListeners.get(uuid);
		// A process with no listener set is skipped: nothing is removed or deregistered.
		if (specificListeners != null) {
			specificListeners.remove(l);
			if (specificListeners.isEmpty()) {
				// The map entry goes before deregistering, so the next add for this process starts
				// a new set and registers again.
				this.specificObjectListeners.remove(uuid);
				if (eventList == null) {
					this.deregister(UUID, "routeAdded");
					this.deregister(UUID, "routeRemoved");
					this.deregister(UUID, "networkAdded");
					this.deregister(UUID, "networkRemoved");
				} else {
					for (int i = 0; i < eventList.size(); i++) {
						this.deregister(UUID, eventList.get(i));
					}
				}
			}
		}
	}
	
	public void addListener(RoutingProcessEventListener l) throws IOException {
		this.addListenerFiltered(l, null);
	}
	
	public void addListener(RoutingProcessEventListener l, RoutingProcess routingProcess) throws IOException {
		this.addSpecificListenerFiltered(l, routingProcess, null);
	}
	
	public void removeListener(RoutingProcessEventListener l) throws IOException {
		this.removeListenerFiltered(l, null);
	}
	
	public void removeListener(RoutingProcessEventListener l, RoutingProcess routingProcess) throws IOException {
		this.removeSpecificListenerFiltered(l, routingProcess, null);
	}
}
