package bellador.generated.events;

/**
 * Specific listener for handling Event of VLAN
 */
public interface VLANEventListener {
  /**
   * Receives both MAC entry added and removed events; use type to tell them apart.
   */
  public void handleEvent(VLANEvent event);
}
