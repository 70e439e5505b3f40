package bellador.generated.events;

/**
 * Specific listener for handling Event of TerminalLine
 */
public interface TerminalLineEventListener {
  /**
   * Called synchronously on the thread that runs processEvent; an exception here stops delivery to
   * the remaining listeners.
   */
  public void handleEvent(TerminalLineEvent event);
}
