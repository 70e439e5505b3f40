package bellador.generated.events;

/**
 * The interface provides a method called handleEvent that contains
 * as its argument a CommandLogEvent. This CommandLogEvent object
 * that is passed to the handleEvent method can be of any of the specific
 * classes which extend CommandLogEvent.
 *
**/
public interface CommandLogEventListener
{
	/**
	 * Receives every subtype, so test event.type or use instanceof before reading subclass fields.
	 */
	void handleEvent(CommandLogEvent event);
}
