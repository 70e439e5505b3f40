/*
 * Delivers RemoteNetwork peer events from a Packet Tracer session to listeners for every remote
 * network or for one. Listeners are tracked in a global set and in a map from object UUID string
 * to a set. Event names are registered through the inherited register methods only when the first
 * listener arrives, and deregistered when the last one leaves, so many listeners share one
 * subscription. processEvent maps peerConnected and peerDisconnected to their RemoteNetworkEvent
 * subclasses and ignores any other name.
 */
package bellador.generated.events;

import apicore.message.IPCEventLTV;
import apicore.message.UUID;
import apicore.ptmp.PacketTracerSession;

import bellador.generated.sim.RemoteNetwork;
import bellador.ipc.IPCEventRegistry;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RemoteNetworkEventRegistry extends IPCEventRegistry {
	
	protected Set<RemoteNetworkEventListener> globalListeners;
	protected Map<String, Set<RemoteNetworkEventListener>> specificObjectListeners;
	
	public RemoteNetworkEventRegistry(PacketTracerSession session) {
		super(session);
		this.globalListeners = new HashSet<RemoteNetworkEventListener>();
		this.specificObjectListeners = new HashMap<String, Set<RemoteNetworkEventListener>>();
	}

	public String getClassName() {
		return "RemoteNetwork";
	}

	public void processEvent(IPCEventLTV event) {
		String eventName = event.getEventName();
		RemoteNetworkEvent registeredEvent = null;
		
		
		// Matching ignores case, so "PeerConnected" and "peerconnected" both yield a
		// PeerConnected.
		if (eventName.equalsIgnoreCase("peerConnected")) {
			registeredEvent = new RemoteNetworkEvent.PeerConnected(event);
		} else
		if (eventName.equalsIgnoreCase("peerDisconnected")) {
			registeredEvent = new RemoteNetworkEvent.PeerDisconnected(event);
		}
		else {
			return;
		}
		
		// Global listeners run before specific ones; a listener held in both gets the same event
		// object twice.
		for (RemoteNetworkEventListener l : this.globalListeners) {
			l.handleEvent(registeredEvent);
		}
		System.out.println("UUID = " + registeredEvent.objectUUID);
		// The UUID string is the same key form used when specific listeners were added.
		Set<RemoteNetworkEventListener> specificListeners = this.specificObjectListeners.get(registeredEvent.objectUUID.toString());
		System.out.println("specificListeners  = " + specificListeners);
		if (specificListeners != null) {
			for (RemoteNetworkEventListener l : specificListeners) {
				l.handleEvent(registeredEvent);
			}
		}
	}
	
	public void addListenerFiltered(RemoteNetworkEventListener l, List<String> eventList) throws IOException {
		// This is checked before the add below, so only the first global listener's eventList
		// decides what is registered.
		if (this.globalListeners.size() == 0) {
			if (eventList == null) {
				this.register("peerConnected");
				this.register("peerDisconnected");
			} else {
				for (int i = 0; i < eventList.size(); i++) {
					this.register(eventList.get(i));
				}
			}
		}
		this.globalListeners.add(l);
	}
	
	public void addSpecificListenerFiltered(RemoteNetworkEventListener l, RemoteNetwork RemoteNetwork, List<String> eventList) throws IOException {
		UUID UUID = RemoteNetwork.getObjectUUID();
		String uuid = UUID.toString();
		System.out.println("Specific uuid = " + uuid);
		Set<RemoteNetworkEventListener> specificListeners = this.specificObjectListeners.get(uuid);
		// No set yet means no listener for this object, so both peer events are registered for its
		// UUID unless a filter names others.
		if (specificListeners == null) {
			specificListeners = new HashSet<RemoteNetworkEventListener>();
			this.specificObjectListeners.put(uuid, specificListeners);
			
			if (eventList == null) {
				this.register(UUID, "peerConnected");
				this.register(UUID, "peerDisconnected");
			} else {
				for (int i = 0; i < eventList.size(); i++) {
					this.register(UUID, eventList.get(i));
				}
			}
		}
		specificListeners.add(l);
		System.out.println("Specific listeners = " + specificListeners);
	}
	
	public void removeListenerFiltered(RemoteNetworkEventListener l, List<String> eventList) throws IOException {
		this.globalListeners.remove(l);
		// deregister only once the last listener is gone
		if (this.globalListeners.size() == 0) {
			// With a null filter both peer events are deregistered; otherwise only the listed
			// names are.
			if (eventList == null) {
				this.deregister("peerConnected");
				this.deregister("peerDisconnected");
			} else {
				for (int i = 0; i < eventList.size(); i++) {
					this.deregister(eventList.get(i));
				}
			}
		}
	}
	
	public void removeSpecificListenerFiltered(RemoteNetworkEventListener l, RemoteNetwork RemoteNetwork, List<String> eventList) throws IOException {
		UUID UUID = RemoteNetwork.getObjectUUID();
		String uuid = UUID.toString();
		Set<RemoteNetworkEventListener> specificListeners = this.specificObjectListeners.get(uuid);
		if (specificListeners != null) {
			specificListeners.remove(l);
			// The entry leaves the map with its last listener, so the next add for this object
			// registers again.
			if (specificListeners.isEmpty()) {
				this.specificObjectListeners.remove(uuid);
				if (eventList == null) {
					this.deregister(UUID, "peerConnected");
					this.deregister(UUID, "peerDisconnected");
				} else {
					for (int i = 0; i < eventList.size(); i++) {
						this.deregister(UUID, eventList.get(i));
					}
				}
			}
		}
	}
	
	/**
	 * A null filter selects both peer events; the overloads below do the same for one object and
	 * for removal.
	 */
	public void addListener(RemoteNetworkEventListener l) throws IOException {
		this.addListenerFiltered(l, null);
	}
	
	public void addListener(RemoteNetworkEventListener l, RemoteNetwork RemoteNetwork) throws IOException {
		this.addSpecificListenerFiltered(l, RemoteNetwork, null);
	}
	
	public void removeListener(RemoteNetworkEventListener l) throws IOException {
		this.removeListenerFiltered(l, null);
	}
	
	public void removeListener(RemoteNetworkEventListener l, RemoteNetwork RemoteNetwork) throws IOException{
		this.removeSpecificListenerFiltered(l, RemoteNetwork, null);
	}
}
