package bellador.generated.events;

import apicore.message.IPCEventLTV;
import apicore.message.UUID;
import apicore.ptmp.PacketTracerSession;

import bellador.generated.sim.HTTPClient;
import bellador.ipc.IPCEventRegistry;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class will translate received LTVs from the
 * HTTPClientEvent subscription category of IPC events
 * and generate HTTPClientEvent objects. This translation will
 * be outbound to all registered listeners.
 *
 * The HTTPClientEventListener interface will be called, passing the
 * generated HTTPClientEvent.
 *
**/
public class HTTPClientEventRegistry extends IPCEventRegistry
{

  /**
   * The list of all listeners waiting for an event that were
   * registered without specifying a particular object.
   */
  protected Set<HTTPClientEventListener> globalListeners
    = new HashSet<HTTPClientEventListener>();

  /**
   * List of specific listeners for objects that were registered
   * with a particular object, mapping object UUID (as a string) to the
   * appropriate set of listeners
   */
  protected Map< String, Set<HTTPClientEventListener> > specificObjectListeners =
    new HashMap<String, Set<HTTPClientEventListener> >();

  /**
   * Constructor, pass in session object
   */
  public HTTPClientEventRegistry(PacketTracerSession session){
    super(session);
  }

  /**
   * getClassName implementation for the HTTPClientEventRegistry
   * class. This is the key method that binds the class to a given name.
   */
  public String getClassName()
  {
    return "HTTPClient";
  }

  /**
   * processEvent implementation specialized for the HTTPClient
   * event. This will create the appropriate event object and distribute
   * event to all subscribed listeners.
   */
  public void processEvent(IPCEventLTV ltv)
  {
    String eventName = ltv.getEventName();
    // The name is matched ignoring case, so ON_DONE and on_done both produce an OnDone event.
    HTTPClientEvent event = null;

    // ON_DONE is the one event of this class; any other name is dropped.
    if (eventName.equalsIgnoreCase("ON_DONE"))
      event = new HTTPClientEvent.OnDone(ltv);
    else
      return;
    // this will distribute the event to all global listeners
    for (HTTPClientEventListener listener : globalListeners)
      listener.handleEvent(event);

    // special listeners were registered for this object, notify them all.
    Set<HTTPClientEventListener> specificListeners = specificObjectListeners.get(event.objectUUID.toString());
    // Global listeners run first, so a listener added both globally and for this object is called
    // twice. A listener that adds or removes listeners inside handleEvent changes the set being
    // iterated, which HashSet iterators reject with ConcurrentModificationException.
    if (specificListeners != null)
      for (HTTPClientEventListener listener : specificListeners)
        listener.handleEvent(event);
  }

  /**
   * Add a listener that will be called for every HTTPClient event.
   * When the first global listener is added, it registers for all events,
   * or only for the events named in eventList if eventList is not null.
   */
  public void addListenerFiltered(HTTPClientEventListener listener, List<String> eventList) throws IOException
  {
    // Registration happens only for the first global listener, so eventList on later calls is
    // ignored. It runs before the add, so if register throws, the set stays empty and the next
    // call registers again.
    if (globalListeners.size() == 0)
    {
      if (eventList == null)
        register("ON_DONE");
      else
        for (int index = 0; index < eventList.size(); ++index)
          register(eventList.get(index));
    }
    // A set, so adding the same listener twice keeps one entry and one call per event.
    globalListeners.add(listener);
  }

  /**
   * Add a listener that will be called only for events of this particular
   * object. When the first listener for the object is added, it registers
   * for all events of the object, or only for the events named in eventList.
   */
  public void addSpecificListenerFiltered( HTTPClientEventListener listener, HTTPClient obj, List<String> eventList ) throws IOException
  {
    UUID uuid = obj.getObjectUUID();
    // Listeners are keyed by this string form, the same key processEvent looks up.
    String uuidStr = uuid.toString() ;
    Set<HTTPClientEventListener> listeners =
      specificObjectListeners.get(uuidStr) ;

    // doesn't exist, create and register
    if (listeners == null)
    {
      listeners = new HashSet<HTTPClientEventListener>();
      specificObjectListeners.put(uuidStr, listeners);

      // Only the first listener for an object triggers registration; eventList on later calls is
      // ignored.
      if (eventList == null)
        register(uuid, "ON_DONE");
      else
        for (int index = 0; index < eventList.size(); ++index)
          register(uuid, eventList.get(index));
    }
    listeners.add(listener);
  }

  /**
   * Remove a listener that is not tied to a particular object.
   * When no global listeners remain, it deregisters from all events,
   * or only from the events named in eventList if eventList is not null.
   */
  public void removeListenerFiltered( HTTPClientEventListener listener, List<String> eventList ) throws IOException
  {
    globalListeners.remove(listener);

    // Only the events named in eventList are deregistered; events registered from a different list
    // stay registered.
    if (globalListeners.size() == 0)
    {
      if (eventList == null)
        deregister("ON_DONE");
      else
        for (int index = 0; index < eventList.size(); ++ index)
          deregister(eventList.get(index));
    }
  }

  /**
   * Remove a listener registered for a particular object.
   * When no listeners remain for the object, it deregisters from the
   * object's events, or only from the events named in eventList.
   */
  public void removeSpecificListenerFiltered( HTTPClientEventListener listener,
                                              HTTPClient obj, List<String> eventList )
                                              throws IOException
  {
    UUID uuid = obj.getObjectUUID();
    String uuidStr = uuid.toString() ;

    Set<HTTPClientEventListener> listeners =
      specificObjectListeners.get(uuidStr) ;

    // An object with no listeners is left alone and nothing is deregistered.
    if (listeners != null)
    {
      listeners.remove(listener);

      if (listeners.isEmpty())
      {
        // The entry is removed before deregistering, so processEvent stops reaching this object's
        // listeners even if deregister throws.
        specificObjectListeners.remove(uuidStr);
        if (eventList == null)
          deregister(uuid, "ON_DONE");
        else
          for (int index = 0; index < eventList.size(); ++index)
            deregister(uuid, eventList.get(index));
      }
    }
  }

  /**
   * A null event list means the full event set, here only ON_DONE.
   */
  public void addListener(HTTPClientEventListener listener) throws IOException
  {
    addListenerFiltered(listener, null);
  }

  public void addListener( HTTPClientEventListener listener, HTTPClient obj )
                         throws IOException
  {
    addSpecificListenerFiltered(listener, obj, null);
  }

  public void removeListener( HTTPClientEventListener listener )
                            throws IOException
  {
    removeListenerFiltered(listener, null);
  }

  public void removeListener( HTTPClientEventListener listener,
                                  HTTPClient obj )
                                  throws IOException
  {
    removeSpecificListenerFiltered(listener, obj, null);
  }
}
