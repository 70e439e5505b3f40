package bellador.generated.events;

/**
 * The interface provides a method called handleEvent that contains
 * as its argument a DHCPClientProcessEvent. This DHCPClientProcessEvent object
 * that is passed to the handleEvent method can be of any of the specific
 * classes which extend DHCPClientProcessEvent.
 *
**/
public interface DHCPClientProcessEventListener
{
	/**
	 * Receives DhcpSucceed, DhcpConfigured or DhcpFailed, so check event.type before casting.
	 */
	void handleEvent(DHCPClientProcessEvent event);
}
