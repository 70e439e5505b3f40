package bellador.ipc;

import apicore.message.IPCEventLTV;
import apicore.message.IPCEventSubscriptionLTV;
import apicore.message.UUID;
import apicore.ptmp.PacketTracerSession;

import java.io.IOException;

/**
 * Base of the per-class event registries. IPCEventManager hands each event whose class name
 * matches getClassName to processEvent. register and deregister tell the simulator which events
 * of that class to send: for one object, or, without a UUID, for every object of the class.
 */
public abstract class IPCEventRegistry {
	/**
	 * Stands for "every object of the class" in a subscription without an object.
	 */
	protected static final UUID ANY_OBJECT = new UUID(new byte[UUID.UUID_BYTES]);

	protected PacketTracerSession session;

	public IPCEventRegistry(PacketTracerSession session) {
		this.session = session;
	}

	/**
	 * The simulator's class name of the events this registry handles.
	 */
	public abstract String getClassName();

	public abstract void processEvent(IPCEventLTV ltv);

	public void register(String eventName) throws IOException {
		// ANY_OBJECT in place of a UUID makes the subscription cover the whole class.
		register(ANY_OBJECT, eventName);
	}

	public void register(UUID uuid, String eventName) throws IOException {
		// The last argument is true to subscribe; deregister sends the same message with false. An
		// IOException from the session reaches the caller.
		session.write(new IPCEventSubscriptionLTV(getClassName(), uuid, eventName, true));
	}

	public void deregister(String eventName) throws IOException {
		deregister(ANY_OBJECT, eventName);
	}

	public void deregister(UUID uuid, String eventName) throws IOException {
		session.write(new IPCEventSubscriptionLTV(getClassName(), uuid, eventName, false));
	}
}
