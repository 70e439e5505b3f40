/*
 * Callback that ActivityFileEventRegistry invokes with each decoded ActivityFile event.
 */
package bellador.generated.events;

public interface ActivityFileEventListener
{
    public void handleEvent(ActivityFileEvent ev);
}
