package bellador.generated.events;

import apicore.message.IPCEventLTV;

import bellador.ipc.IPCEvent;

/**
 *
 * Base class for all CommandLog events.
 * This class is abstract, and documents the events
 * defined for the CommandLog class. The inner classes define the
 * specific events, and the EventType enum defines the possible
 * event types.
 *
**/
public abstract class CommandLogEvent extends IPCEvent
{
  // //////////////////////////////////////////////////////////////////////////
  // CommandLogEvent Enums
  // //////////////////////////////////////////////////////////////////////////

  /**
   * Contains all the possible events that can be generated
   * from the CommandLogEvent class.
   */
  public static enum EventType
  {
    /**
     * One constant per inner event class; each subclass constructor stores its own constant in
     * type.
     */
    ENTRY_ADDED,
  }; // END EventType

  // //////////////////////////////////////////////////////////////////////////
  // CommandLogEvent Members
  // //////////////////////////////////////////////////////////////////////////

  public EventType type;

  // //////////////////////////////////////////////////////////////////////////
  // CommandLogEvent Methods
  // //////////////////////////////////////////////////////////////////////////
  public CommandLogEvent(IPCEventLTV ltv)
  {
    // type stays null here; each concrete subclass assigns it right after this call.
    super (ltv);
  }

  // //////////////////////////////////////////////////////////////////////////
  // Inner Classes
  // //////////////////////////////////////////////////////////////////////////
  /**
   * Automatically generated IPCEvent for
   * CommandLog/entryAdded
   */
  public static class EntryAdded extends CommandLogEvent
  {
    public Integer index;
    /**
     * This class contains all the data/functionality
     * related to this CommandLog event.
     * Constructor takes the ltv and unpacks all the
     * event parameters.
     */
    public EntryAdded(IPCEventLTV ltv)
    {
      super(ltv);
      super.type = CommandLogEvent.EventType.ENTRY_ADDED;
      // Parameter 0 must be an Integer at runtime, otherwise the cast throws ClassCastException. A
      // null parameter leaves index null.
      index = (Integer)ltv.getEventParameters().get(0);
    }

    /**
     * Create a string representation of the entire event with
     * all of the data members.
     */
    public String toString()
    {
      // Each field goes on its own tab-indented line after the base text, and a null field prints
      // as "null".
      return super.toString() + "\n\tindex = " + index;
    }
  }; // END OF CLASS EntryAdded
}// END OF CLASS CommandLogEvent
