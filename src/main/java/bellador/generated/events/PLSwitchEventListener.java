/*
 * Callback that PLSwitchEventRegistry invokes for each mode switch event.
 */
package bellador.generated.events;

public interface PLSwitchEventListener {
	public void handleEvent(PLSwitchEvent event);
}
