/*
 * Callback the window event registry invokes for each delivered event.
 */
package bellador.generated.events;

public interface AppWindowEventListener {
    void handleEvent(AppWindowEvent e);
}
