package bellador.generated.events;

/**
 * Specific listener for handling Event of TreeNode
 */
public interface TreeNodeEventListener {
  /**
   * Called synchronously during processEvent for each matching event.
   */
  public void handleEvent(TreeNodeEvent event);
}
