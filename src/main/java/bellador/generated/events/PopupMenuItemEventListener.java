/*
 * Callback that PopupMenuItemEventRegistry invokes for each menu item click.
 */
package bellador.generated.events;

public interface PopupMenuItemEventListener {
	public void handleEvent(PopupMenuItemEvent event);
}
