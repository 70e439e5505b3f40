/*
 * Callback that ARPProcessEventRegistry invokes with each decoded ARP process event.
 */
package bellador.generated.events;

public interface ARPProcessEventListener
{
    public void handleEvent(ARPProcessEvent ev);
}
