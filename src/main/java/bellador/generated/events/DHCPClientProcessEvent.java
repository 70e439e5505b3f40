package bellador.generated.events;

import apicore.message.IPAddress;
import apicore.message.IPCEventLTV;

import bellador.ipc.IPCEvent;

/**
 *
 * Base class for all DHCPClientProcess events.
 * This class is abstract, and documents the events
 * defined for the DHCPClientProcess class. The inner classes define the
 * specific events, and the EventType enum defines the possible
 * event types.
 *
**/
public abstract class DHCPClientProcessEvent extends IPCEvent
{
  // //////////////////////////////////////////////////////////////////////////
  // DHCPClientProcessEvent Enums
  // //////////////////////////////////////////////////////////////////////////

  /**
   * Contains all the possible events that can be generated
   * from the DHCPClientProcessEvent class.
   */
  public static enum EventType
  {
    /**
     * One constant per inner class; each subclass constructor stores its own in type.
     */
    DHCP_SUCCEED,
    DHCP_CONFIGURED,
    DHCP_FAILED,
  }; // END EventType

  // //////////////////////////////////////////////////////////////////////////
  // DHCPClientProcessEvent Members
  // //////////////////////////////////////////////////////////////////////////

  public EventType type;

  // //////////////////////////////////////////////////////////////////////////
  // DHCPClientProcessEvent Methods
  // //////////////////////////////////////////////////////////////////////////
  public DHCPClientProcessEvent(IPCEventLTV ltv)
  {
    // type stays null here; each concrete subclass assigns it right after this call.
    super (ltv);
  }

  // //////////////////////////////////////////////////////////////////////////
  // Inner Classes
  // //////////////////////////////////////////////////////////////////////////
  /**
   * Automatically generated IPCEvent for
   * DHCPClientProcess/dhcpSucceed
   */
  public static class DhcpSucceed extends DHCPClientProcessEvent
  {
    public String deviceName;
    public String portName;
    /**
     * Taken directly as IPAddress objects from the parameter list, not converted from another
     * type.
     */
    public IPAddress newip;
    public IPAddress newmask;
    /**
     * This class contains all the data/functionality
     * related to this DHCPClientProcess event.
     * Constructor takes the ltv and unpacks all the
     * event parameters.
     */
    public DhcpSucceed(IPCEventLTV ltv)
    {
      super(ltv);
      super.type = DHCPClientProcessEvent.EventType.DHCP_SUCCEED;
      // Parameters are read by position: device name, port name, address, mask. A different order
      // or runtime type makes a cast throw ClassCastException.
      deviceName = (String)ltv.getEventParameters().get(0);
      portName = (String)ltv.getEventParameters().get(1);
      newip = (IPAddress)ltv.getEventParameters().get(2);
      newmask = (IPAddress)ltv.getEventParameters().get(3);
    }

    /**
     * Create a string representation of the entire event with
     * all of the data members.
     */
    public String toString()
    {
      // Each field goes on its own tab-indented line after the base text, and null fields print as
      // "null".
      return super.toString() + "\n\tdeviceName = " + deviceName + "\n\tportName = " + portName + "\n\tnewip = " + newip + "\n\tnewmask = " + newmask;
    }
  }; // END OF CLASS DhcpSucceed
  /**
   * Automatically generated IPCEvent for
   * DHCPClientProcess/dhcpConfigured
   */
  public static class DhcpConfigured extends DHCPClientProcessEvent
  {
    public String deviceName;
    public String portName;
    /**
     * Boxed Boolean, so a null parameter leaves it null and unboxing it would throw.
     */
    public Boolean isConfigured;
    /**
     * This class contains all the data/functionality
     * related to this DHCPClientProcess event.
     * Constructor takes the ltv and unpacks all the
     * event parameters.
     */
    public DhcpConfigured(IPCEventLTV ltv)
    {
      super(ltv);
      super.type = DHCPClientProcessEvent.EventType.DHCP_CONFIGURED;
      deviceName = (String)ltv.getEventParameters().get(0);
      portName = (String)ltv.getEventParameters().get(1);
      // Position 2 must be a Boolean; positions 0 and 1 have the same layout as in DhcpSucceed.
      isConfigured = (Boolean)ltv.getEventParameters().get(2);
    }

    /**
     * Create a string representation of the entire event with
     * all of the data members.
     */
    public String toString()
    {
      return super.toString() + "\n\tdeviceName = " + deviceName + "\n\tportName = " + portName + "\n\tisConfigured = " + isConfigured;
    }
  }; // END OF CLASS DhcpConfigured
  /**
   * Automatically generated IPCEvent for
   * DHCPClientProcess/dhcpFailed
   */
  public static class DhcpFailed extends DHCPClientProcessEvent
  {
    public String deviceName;
    public String portName;
    /**
     * This class contains all the data/functionality
     * related to this DHCPClientProcess event.
     * Constructor takes the ltv and unpacks all the
     * event parameters.
     */
    public DhcpFailed(IPCEventLTV ltv)
    {
      super(ltv);
      super.type = DHCPClientProcessEvent.EventType.DHCP_FAILED;
      // Only device and port names are read; no address parameters are carried.
      deviceName = (String)ltv.getEventParameters().get(0);
      portName = (String)ltv.getEventParameters().get(1);
    }

    /**
     * Create a string representation of the entire event with
     * all of the data members.
     */
    public String toString()
    {
      return super.toString() + "\n\tdeviceName = " + deviceName + "\n\tportName = " + portName;
    }
  }; // END OF CLASS DhcpFailed
}// END OF CLASS DHCPClientProcessEvent
