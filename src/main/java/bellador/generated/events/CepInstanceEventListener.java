/*
 * Callback the CepInstance event registry invokes for each delivered event.
 */
package bellador.generated.events;

public interface CepInstanceEventListener {
    void handleEvent(CepInstanceEvent e);
}
