package bellador.generated.events;

import apicore.message.IPCEventLTV;
import apicore.message.UUID;
import apicore.ptmp.PacketTracerSession;

import bellador.generated.system.CommandLog;
import bellador.ipc.IPCEventRegistry;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class will translate received LTVs from the
 * CommandLogEvent subscription category of IPC events
 * and generate CommandLogEvent objects. This translation will
 * be outbound to all registered listeners.
 *
 * The CommandLogEventListener interface will be called, passing the
 * generated CommandLogEvent.
 *
**/
public class CommandLogEventRegistry extends IPCEventRegistry
{

  /**
   * The list of all listeners waiting for an event that were
   * registered without specifying a particular object.
   */
  protected Set<CommandLogEventListener> globalListeners
    = new HashSet<CommandLogEventListener>();

  /**
   * List of specific listeners for objects that were registered
   * with a particular object.
   *
   * A map is used, mapping object UUID (as a string) to the
   * appropriate set of listeners
   */
  protected Map< String, Set<CommandLogEventListener> > specificObjectListeners =
    new HashMap<String, Set<CommandLogEventListener> >();

  /**
   * Constructor, pass in session object
   */
  public CommandLogEventRegistry(PacketTracerSession session){
    super(session);
  }

  /**
   * getClassName implementation for the CommandLogEventRegistry
   * class. This is the key method that binds the class to a given name.
   *
   */
  public String getClassName()
  {
    return "CommandLog";
  }

  /**
   * processEvent implementation specialized for the CommandLog
   * event. This will create the appropriate event object and distribute
   * event to all subscribed listeners.
   */
  public void processEvent(IPCEventLTV ltv)
  {
    String eventName = ltv.getEventName();
    // Event names are matched ignoring case. An unrecognised name returns before any listener
    // runs, so event is never null past this point.
    CommandLogEvent event = null;

    // Create the appropriate type of event for the received event name.
    if (eventName.equalsIgnoreCase("entryAdded"))
      event = new CommandLogEvent.EntryAdded(ltv);
    else
      return;
    // this will distribute the event to all global listeners
    for (CommandLogEventListener listener : globalListeners)
      listener.handleEvent(event);

    // now check specific listeners for objects
    System.out.println("UUID = " + event.objectUUID);
    // Global listeners have already run at this point, so a listener registered both globally and
    // for this object gets the event twice. Neither loop catches, so a listener that throws stops
    // delivery to the rest.
    Set<CommandLogEventListener> specificListeners = specificObjectListeners.get(event.objectUUID.toString());
    System.out.println("specificListeners  = " + specificListeners);
    // special listeners were registered for this object, notify them all.
    if (specificListeners != null)
      for (CommandLogEventListener listener : specificListeners)
        listener.handleEvent(event);
  }

  /**
   * Add a listener that will be called for every CommandLog event.
   * When the first global listener is added, it registers for all events,
   * or only for the events named in eventList if eventList is not null.
   */
  public void addListenerFiltered(CommandLogEventListener listener, List<String> eventList) throws IOException
  {
    // Registration happens only while the set is still empty, that is, for the first listener.
    // Later calls add their listener but register nothing, whatever eventList they pass.
    if (globalListeners.size() == 0)
    {
      if (eventList == null) {
        // Without a filter, every event this class knows is registered, which here is only
        // entryAdded.
        register("entryAdded");
      }
      else {
        for (int index = 0; index < eventList.size(); ++index)
        register(eventList.get(index));
      }
    }
    // The listener is added only after registration returns, so if register throws the set is
    // unchanged. A HashSet keeps a listener passed twice only once.
    globalListeners.add(listener);
  }

  /**
   * Add a listener that will be called only for events of this particular
   * object. When the first listener for the object is added, it registers
   * for all events of the object, or only for the events named in eventList
   * if eventList is not null.
   */
  public void addSpecificListenerFiltered( CommandLogEventListener listener, CommandLog obj, List<String> eventList ) throws IOException
  {
    // Listeners are keyed by the UUID's string form, the same key processEvent looks up.
    UUID uuid = obj.getObjectUUID();
    String uuidStr = uuid.toString() ;
    System.out.println("Specific uuid = " + uuidStr) ;
    Set<CommandLogEventListener> listeners =
      specificObjectListeners.get(uuidStr) ;

    // doesn't exist, create and register
    if (listeners == null)
    {
      listeners = new HashSet<CommandLogEventListener>();
      // The map entry marks the object as registered, so later adds for it skip registration.
      specificObjectListeners.put(uuidStr, listeners);

      if (eventList == null) {
        register(uuid, "entryAdded");
      }
      else {
        for (int index = 0; index < eventList.size(); ++index)
          register(uuid, eventList.get(index));
      }
    }
    listeners.add(listener);
    System.out.println("Specific listeners = " + listeners) ;
  }

  /**
   * Remove a listener that is not tied to a particular object.
   * When no global listeners remain, it deregisters from all events,
   * or only from the events named in eventList if eventList is not null.
   */
  public void removeListenerFiltered( CommandLogEventListener listener, List<String> eventList ) throws IOException
  {
    // only remove global listener here if not doing filtering
    if (eventList == null)
      globalListeners.remove(listener);

    // With an eventList nothing was removed above, so the named events are deregistered only if
    // the set was already empty.
    if (globalListeners.size() == 0)
    {
      if (eventList == null)
      {
        // Mirrors the unfiltered registration done in addListenerFiltered.
        deregister("entryAdded");
      }
      else
      {
        for (int index = 0; index < eventList.size(); ++ index)
          deregister(eventList.get(index));
      }
    }
  }

  /**
   * Remove a listener registered for a particular object.
   * When no listeners remain for the object, it deregisters from the
   * object's events, or only from the events named in eventList if
   * eventList is not null.
   */
  public void removeSpecificListenerFiltered( CommandLogEventListener listener,
                                              CommandLog obj, List<String> eventList )
                                              throws IOException
  {
    UUID uuid = obj.getObjectUUID();
    String uuidStr = uuid.toString() ;

    Set<CommandLogEventListener> listeners =
      specificObjectListeners.get(uuidStr) ;

    // An object never added here is ignored, and no deregistration is sent.
    if (listeners != null)
    {
      if (eventList == null)
        listeners.remove(listener);

      if (listeners.isEmpty())
      {
        if (eventList == null)
        {
          deregister(uuid, "entryAdded");
          // The map entry is dropped only in the unfiltered case, so the next add for this object
          // registers again.
          specificObjectListeners.remove(uuidStr);
        }
        else
        {
          for (int index = 0; index < eventList.size(); ++index)
            deregister(uuid, eventList.get(index));
        }
      }
    }
  }

  /**
   * Add a listener that will be called for every CommandLog event.
   * It registers for the events when the first global listener is added.
   */
  public void addListener(CommandLogEventListener listener) throws IOException
  {
    // A null eventList means register for every event when this is the first listener.
    addListenerFiltered(listener, null);
  }

  /**
   * Overloaded: Add a listener that will be called only for events of this
   * particular object. It registers for the object's events when the first
   * listener for the object is added.
   */
  public void addListener( CommandLogEventListener listener, CommandLog obj )
                         throws IOException
  {
    addSpecificListenerFiltered(listener, obj, null);
  }

  /**
   * Remove a listener that is not tied to a particular object.
   */
  public void removeListener( CommandLogEventListener listener )
                            throws IOException
  {
    // Unfiltered removal takes the listener out and, if none remain, deregisters every event.
    removeListenerFiltered(listener, null);
  }

  /**
   * Overloaded: Remove a listener registered for a particular object.
   */
  public void removeListener( CommandLogEventListener listener,
                                  CommandLog obj )
                                  throws IOException
  {
    // Unfiltered removal also drops the object's map entry once its set is empty.
    removeSpecificListenerFiltered(listener, obj, null);
  }
}
