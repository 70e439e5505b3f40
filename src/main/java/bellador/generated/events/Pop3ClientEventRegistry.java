/*
 * Delivers mailReceived and errorReceivingMail events from the session to listeners. processEvent
 * builds the matching Pop3ClientEvent subclass and passes it to the global listeners, then to
 * those keyed by the event's object UUID string. The register and deregister calls happen only
 * when a listener set changes between empty and non-empty.
 */
package bellador.generated.events;

import apicore.message.IPCEventLTV;
import apicore.message.UUID;
import apicore.ptmp.PacketTracerSession;

import bellador.generated.sim.Pop3Client;
import bellador.ipc.IPCEventRegistry;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Pop3ClientEventRegistry extends IPCEventRegistry {
	protected Set<Pop3ClientEventListener> globalListeners;
	/**
	 * Per-client listener sets keyed by UUID.toString(), the same string form processEvent uses
	 * for lookup.
	 */
	protected Map<String, Set<Pop3ClientEventListener>> specificObjectListeners;

	public Pop3ClientEventRegistry(PacketTracerSession session) {
		super(session);
		globalListeners = new HashSet<Pop3ClientEventListener>();
		specificObjectListeners = new HashMap<String, Set<Pop3ClientEventListener>>();
	}

	public String getClassName() {
		return "Pop3Client";
	}

	public void processEvent(IPCEventLTV ev) {
		Pop3ClientEvent pce = null;
		String eventName = ev.getEventName();

		// Names match ignoring case; any other name returns before listeners run, so unknown
		// events are dropped.
		if (eventName.equalsIgnoreCase("mailReceived")) {
			pce = new Pop3ClientEvent.MailReceived(ev);
		} else if (eventName.equalsIgnoreCase("errorReceivingMail")) {
			pce = new Pop3ClientEvent.ErrorReceivingMail(ev);
		} else {
			return;
		}

		// Global listeners run before client-specific ones, and a listener added both ways
		// receives the event twice.
		for (Pop3ClientEventListener listener : globalListeners) {
			listener.handleEvent(pce);
		}

		System.out.println("UUID = " + pce.objectUUID);
		Set<Pop3ClientEventListener> specificListeners = specificObjectListeners.get(pce.objectUUID.toString());

		System.out.println("specificListeners  = " + specificListeners);
		if (specificListeners != null) {
			for (Pop3ClientEventListener listener : specificListeners) {
				listener.handleEvent(pce);
			}
		}
	}

	/**
	 * The register calls happen only for the first global listener, so that caller's list decides
	 * the registered names; null registers both names, and later lists are ignored.
	 */
	public void addListenerFiltered(Pop3ClientEventListener listener, List<String> events) throws IOException {
		if (globalListeners.size() == 0) {
			if (events == null) {
				register("mailReceived");
				register("errorReceivingMail");
			} else {
				for (int j = 0; j < events.size(); j++) {
					register(events.get(j));
				}
			}
		}
		globalListeners.add(listener);
	}

	/**
	 * Example: a second listener for the same client only joins the existing set and causes no
	 * further register calls.
	 */
	public void addSpecificListenerFiltered(Pop3ClientEventListener listener, Pop3Client object,  List<String> events) throws IOException {
		UUID objectUUID = object.getObjectUUID();
		String uuidString = objectUUID.toString();
		System.out.println("Specific uuid = " + uuidString);
		Set<Pop3ClientEventListener> specificListeners = specificObjectListeners.get(uuidString);
		
		if (specificListeners == null) {
			specificListeners = new HashSet<Pop3ClientEventListener>();
			// The set is stored before registering, so if register throws IOException the empty
			// set stays mapped, and later calls for this client skip registration.
			specificObjectListeners.put(uuidString, specificListeners);
			
			if (events == null) {
				register(objectUUID, "mailReceived");
				register(objectUUID, "errorReceivingMail");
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
	 * The deregister calls run whenever the set is empty after removal, even when the listener was
	 * absent; the names come from this list (both for null).
	 */
	public void removeListenerFiltered(Pop3ClientEventListener listener, List<String> events) throws IOException {
		globalListeners.remove(listener);
		// the events are only deregistered once the last listener is gone
		if (globalListeners.size() == 0) {
			if (events == null) {
				deregister("mailReceived");
				deregister("errorReceivingMail");
			} else {
				for (int j = 0; j < events.size(); j++) {
					deregister(events.get(j));
				}
			}
		}
	}
	
	/**
	 * Clients with no set are ignored; the entry is dropped and its events deregistered only once
	 * the last listener is removed.
	 */
	public void removeSpecificListenerFiltered(Pop3ClientEventListener listener, Pop3Client object,  List<String> events) throws IOException {
		UUID objectUUID = object.getObjectUUID();
		String uuidString = objectUUID.toString();
		Set<Pop3ClientEventListener> specificListeners = specificObjectListeners.get(uuidString);
		
		if (specificListeners != null) {
			specificListeners.remove(listener);
			if (specificListeners.isEmpty()) {
				specificObjectListeners.remove(uuidString);
				if (events == null) {
					deregister(objectUUID, "mailReceived");
					deregister(objectUUID, "errorReceivingMail");
				} else {
					for (int j = 0; j < events.size(); j++) {
						deregister(objectUUID, events.get(j));
					}
				}
			}
		}
	}
	
	/**
	 * Registers both event names when this is the first global listener.
	 */
	public void addListener(Pop3ClientEventListener listener) throws IOException {
		addListenerFiltered(listener, null);
	}
	
	public void addListener(Pop3ClientEventListener listener, Pop3Client object) throws IOException {
		addSpecificListenerFiltered(listener, object, null);
	}
	
	public void removeListener(Pop3ClientEventListener listener) throws IOException {
		removeListenerFiltered(listener, null);
	}
	
	/**
	 * Deregisters both names for the client when its last listener is removed.
	 */
	public void removeListener(Pop3ClientEventListener listener, Pop3Client object) throws IOException {
		removeSpecificListenerFiltered(listener, object, null);
	}
}
