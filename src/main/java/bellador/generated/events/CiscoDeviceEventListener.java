/*
 * Callback the CiscoDevice event registry invokes for each delivered event.
 */
package bellador.generated.events;

public interface CiscoDeviceEventListener {
    void handleEvent(CiscoDeviceEvent e);
}
