package bellador.generated.events;

import apicore.message.IPCEventLTV;

import bellador.generated.enums.ModuleType;
import bellador.ipc.IPCEvent;

/**
 *
 * Base class for all Device events.
 * This class is abstract, and documents the events
 * defined for the Device class. The inner classes define the
 * specific events, and the EventType enum defines the possible
 * event types.
 *
**/
public abstract class DeviceEvent extends IPCEvent
{
  // //////////////////////////////////////////////////////////////////////////
  // DeviceEvent Enums
  // //////////////////////////////////////////////////////////////////////////

  /**
   * Contains all the possible events that can be generated
   * from the DeviceEvent class.
   */
  public static enum EventType
  {
    /**
     * One constant per inner class; each subclass constructor stores its own in type.
     */
    NAME_CHANGED,
    POWER_CHANGED,
    MODULE_ADDED,
    MODULE_REMOVED,
    PORT_ADDED,
    PORT_REMOVED,
  }; // END EventType

  // //////////////////////////////////////////////////////////////////////////
  // DeviceEvent Members
  // //////////////////////////////////////////////////////////////////////////

  public EventType type;

  // //////////////////////////////////////////////////////////////////////////
  // DeviceEvent Methods
  // //////////////////////////////////////////////////////////////////////////
  public DeviceEvent(IPCEventLTV ltv)
  {
    // type stays null here; each concrete subclass assigns it right after this call.
    super (ltv);
  }

  // //////////////////////////////////////////////////////////////////////////
  // Inner Classes
  // //////////////////////////////////////////////////////////////////////////
  /**
   * Automatically generated IPCEvent for
   * Device/nameChanged
   */
  public static class NameChanged extends DeviceEvent
  {
    public String newName;
    public String oldName;
    /**
     * This class contains all the data/functionality
     * related to this Device event.
     * Constructor takes the ltv and unpacks all the
     * event parameters.
     */
    public NameChanged(IPCEventLTV ltv)
    {
      super(ltv);
      super.type = DeviceEvent.EventType.NAME_CHANGED;
      // Position 0 is the new name and position 1 the old one. Swapping them in the sender swaps
      // these fields without any error.
      newName = (String)ltv.getEventParameters().get(0);
      oldName = (String)ltv.getEventParameters().get(1);
    }

    /**
     * Create a string representation of the entire event with
     * all of the data members.
     */
    public String toString()
    {
      // Each field goes on its own tab-indented line after the base text, and null fields print as
      // "null".
      return super.toString() + "\n\tnewName = " + newName + "\n\toldName = " + oldName;
    }
  }; // END OF CLASS NameChanged
  /**
   * Automatically generated IPCEvent for
   * Device/powerChanged
   */
  public static class PowerChanged extends DeviceEvent
  {
    public Boolean on;
    /**
     * This class contains all the data/functionality
     * related to this Device event.
     * Constructor takes the ltv and unpacks all the
     * event parameters.
     */
    public PowerChanged(IPCEventLTV ltv)
    {
      super(ltv);
      super.type = DeviceEvent.EventType.POWER_CHANGED;
      // Boxed Boolean for the power state, so a null parameter leaves it null and unboxing it
      // would throw NullPointerException.
      on = (Boolean)ltv.getEventParameters().get(0);
    }

    /**
     * Create a string representation of the entire event with
     * all of the data members.
     */
    public String toString()
    {
      return super.toString() + "\n\ton = " + on;
    }
  }; // END OF CLASS PowerChanged
  /**
   * Automatically generated IPCEvent for
   * Device/moduleAdded
   */
  public static class ModuleAdded extends DeviceEvent
  {
    public ModuleType inType;
    public String model;
    /**
     * This class contains all the data/functionality
     * related to this Device event.
     * Constructor takes the ltv and unpacks all the
     * event parameters.
     */
    public ModuleAdded(IPCEventLTV ltv)
    {
      super(ltv);
      super.type = DeviceEvent.EventType.MODULE_ADDED;
      // Position 0 arrives as an Integer and is converted with ModuleType.fromIntValue; position 1
      // is the model string. Any other runtime type makes a cast throw.
      inType = ModuleType.fromIntValue((Integer)ltv.getEventParameters().get(0));
      model = (String)ltv.getEventParameters().get(1);
    }

    /**
     * Create a string representation of the entire event with
     * all of the data members.
     */
    public String toString()
    {
      return super.toString() + "\n\tinType = " + inType + "\n\tmodel = " + model;
    }
  }; // END OF CLASS ModuleAdded
  /**
   * Automatically generated IPCEvent for
   * Device/moduleRemoved
   */
  public static class ModuleRemoved extends DeviceEvent
  {
    public ModuleType inType;
    public String model;
    /**
     * This class contains all the data/functionality
     * related to this Device event.
     * Constructor takes the ltv and unpacks all the
     * event parameters.
     */
    public ModuleRemoved(IPCEventLTV ltv)
    {
      super(ltv);
      super.type = DeviceEvent.EventType.MODULE_REMOVED;
      // Same parameter layout as ModuleAdded.
      inType = ModuleType.fromIntValue((Integer)ltv.getEventParameters().get(0));
      model = (String)ltv.getEventParameters().get(1);
    }

    /**
     * Create a string representation of the entire event with
     * all of the data members.
     */
    public String toString()
    {
      return super.toString() + "\n\tinType = " + inType + "\n\tmodel = " + model;
    }
  }; // END OF CLASS ModuleRemoved
  /**
   * Automatically generated IPCEvent for
   * Device/portAdded
   */
  public static class PortAdded extends DeviceEvent
  {
    public String portName;
    /**
     * This class contains all the data/functionality
     * related to this Device event.
     * Constructor takes the ltv and unpacks all the
     * event parameters.
     */
    public PortAdded(IPCEventLTV ltv)
    {
      super(ltv);
      super.type = DeviceEvent.EventType.PORT_ADDED;
      // Only the port name is read from the event, at position 0.
      portName = (String)ltv.getEventParameters().get(0);
    }

    /**
     * Create a string representation of the entire event with
     * all of the data members.
     */
    public String toString()
    {
      return super.toString() + "\n\tportName = " + portName;
    }
  }; // END OF CLASS PortAdded
  /**
   * Automatically generated IPCEvent for
   * Device/portRemoved
   */
  public static class PortRemoved extends DeviceEvent
  {
    public String portName;
    /**
     * This class contains all the data/functionality
     * related to this Device event.
     * Constructor takes the ltv and unpacks all the
     * event parameters.
     */
    public PortRemoved(IPCEventLTV ltv)
    {
      super(ltv);
      super.type = DeviceEvent.EventType.PORT_REMOVED;
      // Same parameter layout as PortAdded.
      portName = (String)ltv.getEventParameters().get(0);
    }

    /**
     * Create a string representation of the entire event with
     * all of the data members.
     */
    public String toString()
    {
      return super.toString() + "\n\tportName = " + portName;
    }
  }; // END OF CLASS PortRemoved
}// END OF CLASS DeviceEvent
