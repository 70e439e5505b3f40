package bellador.generated.events;

/**
 * The interface provides a method called handleEvent that contains
 * as its argument a DeviceEvent. This DeviceEvent object
 * that is passed to the handleEvent method can be of any of the specific
 * classes which extend DeviceEvent.
 *
**/
public interface DeviceEventListener
{
	/**
	 * Receives any of the six Device subtypes, so check event.type before casting.
	 */
	void handleEvent(DeviceEvent event);
}
