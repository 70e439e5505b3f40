/*
 * Callback that RSSwitchEventRegistry calls with each ModeSwitched event dispatched to it.
 */
package bellador.generated.events;

public interface RSSwitchEventListener {
	
	public void handleEvent(RSSwitchEvent event);
}
