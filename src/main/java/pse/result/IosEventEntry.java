package pse.result;

/**
 * An IosEventEntry entry represents an event delivered by Packet Tracer via an
 * Inter-process communication (IPC) connection.
 */
public class IosEventEntry extends IosLogEntry {
	/**
	 * Gets the element name for an IosEventEntry.
	 */
	@Override
	public String getElementName() {
		// This tag name must match the one used in IosLogEntry.createFromElement, or the entry
		// cannot be read back.
		return "ipc-event";
	}
}
