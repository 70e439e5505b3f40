package bellador.generated.events;

import apicore.message.IPAddress;
import apicore.message.IPCEventLTV;

import bellador.generated.enums.HTTPResponseType;
import bellador.ipc.IPCEvent;

/**
 *
 * Base class for all HTTPClient events.
 * This class is abstract, and documents the events
 * defined for the HTTPClient class. The inner classes define the
 * specific events, and the EventType enum defines the possible
 * event types.
 *
**/
public abstract class HTTPClientEvent extends IPCEvent
{
  // //////////////////////////////////////////////////////////////////////////
  // HTTPClientEvent Enums
  // //////////////////////////////////////////////////////////////////////////

  /**
   * Contains all the possible events that can be generated
   * from the HTTPClientEvent class.
   */
  public static enum EventType
  {
    /**
     * One constant for the single inner class; OnDone stores it in type.
     */
    ON_DONE,
  }; // END EventType

  // //////////////////////////////////////////////////////////////////////////
  // HTTPClientEvent Members
  // //////////////////////////////////////////////////////////////////////////

  public EventType type;

  // //////////////////////////////////////////////////////////////////////////
  // HTTPClientEvent Methods
  // //////////////////////////////////////////////////////////////////////////
  public HTTPClientEvent(IPCEventLTV ltv)
  {
    // type stays null here; OnDone assigns it right after this call.
    super (ltv);
  }

  // //////////////////////////////////////////////////////////////////////////
  // Inner Classes
  // //////////////////////////////////////////////////////////////////////////
  /**
   * Automatically generated IPCEvent for
   * HTTPClient/ON_DONE
   */
  public static class OnDone extends HTTPClientEvent
  {
    public String url;
    public IPAddress serverIp;
    public HTTPResponseType responseType;
    /**
     * This class contains all the data/functionality
     * related to this HTTPClient event.
     * Constructor takes the ltv and unpacks all the
     * event parameters.
     */
    public OnDone(IPCEventLTV ltv)
    {
      super(ltv);
      super.type = HTTPClientEvent.EventType.ON_DONE;
      url = (String)ltv.getEventParameters().get(0);
      serverIp = (IPAddress)ltv.getEventParameters().get(1);
      // Position 0 is the URL string and position 1 an IPAddress. Position 2 arrives as an Integer
      // and is converted with HTTPResponseType.fromIntValue.
      responseType = HTTPResponseType.fromIntValue((Integer)ltv.getEventParameters().get(2));
    }

    /**
     * Create a string representation of the entire event with
     * all of the data members.
     */
    public String toString()
    {
      // Each field goes on its own tab-indented line after the base text, and null fields print as
      // "null".
      return super.toString() + "\n\turl = " + url + "\n\tserverIp = " + serverIp + "\n\tresponseType = " + responseType;
    }
  }; // END OF CLASS OnDone
}// END OF CLASS HTTPClientEvent
