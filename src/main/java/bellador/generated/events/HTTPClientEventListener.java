package bellador.generated.events;

/**
 * The interface provides a method called handleEvent that contains
 * as its argument a HTTPClientEvent. This HTTPClientEvent object
 * that is passed to the handleEvent method can be of any of the specific
 * classes which extend HTTPClientEvent.
 *
**/
public interface HTTPClientEventListener
{
	/**
	 * The only subtype is OnDone; check event.type before casting to read its fields.
	 */
	void handleEvent(HTTPClientEvent event);
}
