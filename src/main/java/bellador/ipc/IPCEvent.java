package bellador.ipc;

import apicore.message.IPCEventLTV;
import apicore.message.UUID;

/**
 * Base of the typed events that the registries build from an event LTV. objectUUID names the
 * remote object that raised the event; the subclasses unpack the event's parameters.
 */
public abstract class IPCEvent {
	public UUID objectUUID;
	protected String eventClassName;
	protected String eventName;

	public IPCEvent(IPCEventLTV ltv) {
		// Every event keeps the raising object's UUID, so one handler can tell apart objects of
		// the same class.
		this.objectUUID = ltv.getUUID();
		this.eventClassName = ltv.getClassName();
		this.eventName = ltv.getEventName();
	}

	/**
	 * The subclasses append one tab-indented line per field to this text.
	 */
	public String toString() {
		return eventClassName + "/" + eventName + " from " + objectUUID;
	}
}
