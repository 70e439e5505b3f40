/*
 * Routes incoming TerminalLine event messages to Java listeners. processEvent builds the matching
 * TerminalLineEvent subclass by case-insensitive event name, then calls every global listener and
 * after them the listeners stored for the event's object UUID. The add methods call the inherited
 * register only when the first listener of a kind arrives, and the remove methods call deregister
 * once the last one leaves. globalListeners and specificObjectListeners therefore hold the state
 * that decides when subscriptions change. The plain addListener and removeListener overloads pass
 * a null filter, which stands for all ten event names.
 */
package bellador.generated.events;

import apicore.message.IPCEventLTV;
import apicore.message.UUID;
import apicore.ptmp.PacketTracerSession;

import bellador.generated.sim.TerminalLine;
import bellador.ipc.IPCEventRegistry;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Event Registry for TerminalLine events
 */
public class TerminalLineEventRegistry extends IPCEventRegistry {
  /**
   * Holds listeners for events from any TerminalLine object. Because it is a HashSet, adding the
   * same listener twice keeps one entry, and that listener is called once per event.
   */
  protected Set<TerminalLineEventListener> globalListeners = new HashSet<TerminalLineEventListener>();
  /**
   * Keyed by the string form of an object's UUID, the same form processEvent looks up. An entry
   * exists only while its set is non-empty, because removal drops sets that become empty.
   */
  protected Map<String, Set<TerminalLineEventListener>> specificObjectListeners = new HashMap<String, Set<TerminalLineEventListener>>();

  public TerminalLineEventRegistry(PacketTracerSession parent) {
    super(parent);
  }

  public String getClassName() {
    return "TerminalLine";
  }

  public void processEvent(IPCEventLTV eventStruct) {

    // The name selects the subclass, and the subclass decides how the parameters are cast.
    String eventName = eventStruct.getEventName();

    TerminalLineEvent event = null; 

    // Names are compared ignoring case, so "CommandEnded" and "commandended" both build a
    // CommandEnded. A name that matches none of the ten returns before any listener is called.
    if (eventName.equalsIgnoreCase("terminalUpdated")) {
      event = new TerminalLineEvent.TerminalUpdated(eventStruct);
    }
    else
      if (eventName.equalsIgnoreCase("outputWritten")) {
        event = new TerminalLineEvent.OutputWritten(eventStruct);
      }
      else
        if (eventName.equalsIgnoreCase("cursorPositionChanged")) {
          event = new TerminalLineEvent.CursorPositionChanged(eventStruct);
        }
        else
          if (eventName.equalsIgnoreCase("directiveSent")) {
            event = new TerminalLineEvent.DirectiveSent(eventStruct);
          }
          else
            if (eventName.equalsIgnoreCase("commandStarted")) {
              event = new TerminalLineEvent.CommandStarted(eventStruct);
            }
            else
              if (eventName.equalsIgnoreCase("commandEnded")) {
                event = new TerminalLineEvent.CommandEnded(eventStruct);
              }
              else
                if (eventName.equalsIgnoreCase("commandAutoCompleted")) {
                  event = new TerminalLineEvent.CommandAutoCompleted(eventStruct);
                }
                else
                  if (eventName.equalsIgnoreCase("modeChanged")) {
                    event = new TerminalLineEvent.ModeChanged(eventStruct);
                  }
                  else
                    if (eventName.equalsIgnoreCase("promptChanged")) {
                      event = new TerminalLineEvent.PromptChanged(eventStruct);
                    }
                    else
                      if (eventName.equalsIgnoreCase("commandSelectedFromHistory")) {
                        event = new TerminalLineEvent.CommandSelectedFromHistory(eventStruct);
                      }
                      else
                        return; /* Cannot find matching event object */

    // Global listeners run first, then specific ones. A listener held in both places is called
    // twice, and every call receives the same event object.
    Iterator<TerminalLineEventListener> genericIterator = globalListeners.iterator();
    while (genericIterator.hasNext()) {
      genericIterator.next().handleEvent(event);
    }

    // get specific listeners
    System.out.println("UUID = " + event.objectUUID);
    // Looked up by the UUID's toString, which matches the key addSpecificListenerFiltered stores.
    // The result is null when no listener is registered for that object.
    Set<TerminalLineEventListener> specificListeners = (Set<TerminalLineEventListener>) specificObjectListeners.get(event.objectUUID.toString());
    
    System.out.println("specificListeners  = " + specificListeners );
    
    // The null check skips specific delivery for objects that nobody watches individually.
    if (specificListeners != null) {
      Iterator<TerminalLineEventListener> specificIterator = specificListeners.iterator();
      while (specificIterator.hasNext()) {
        specificIterator.next().handleEvent(event);
      }
    }
  }

  /**
   * Registration runs only while the global set is empty, so the events list matters only for the
   * first global listener. A later call with another list adds the listener without registering
   * anything new. A null list registers all ten names.
   */
  public void addListenerFiltered(TerminalLineEventListener theListener, List<String> events) throws java.io.IOException {
    /* Turn on all registration if not already set */
    if (globalListeners.size() == 0) {
      if (events == null) {
        register("terminalUpdated");
        register("outputWritten");
        register("cursorPositionChanged");
        register("directiveSent");
        register("commandStarted");
        register("commandEnded");
        register("commandAutoCompleted");
        register("modeChanged");
        register("promptChanged");
        register("commandSelectedFromHistory");
      }
      else {
        for (int i=0; i < events.size(); ++i) {
          register(events.get(i));
        }
      }
    }

    /* Add the listener */
    globalListeners.add (theListener);
  }

  /**
   * The UUID is read from the TerminalLine object itself and converted to a string to serve as the
   * map key.
   */
  public void addSpecificListenerFiltered(TerminalLineEventListener theListener, TerminalLine object, List<String> events) throws java.io.IOException {
    UUID uuid = object.getObjectUUID();
    String objectUUID = uuid.toString();
    System.out.println ("Specific uuid = " + objectUUID);
    // object uuid key based map.
    Set<TerminalLineEventListener> specificListeners = specificObjectListeners.get(objectUUID);

    /* Turn on specific uuid based registration */
    if (specificListeners == null) { 
      // specific listener list not present
      specificListeners = new HashSet<TerminalLineEventListener>();
      // The set is stored in the map before any register call, so later listeners for the same
      // UUID find it and skip registration.
      specificObjectListeners.put(objectUUID, specificListeners);
      if (events == null) {
        register(uuid, "terminalUpdated");
        register(uuid, "outputWritten");
        register(uuid, "cursorPositionChanged");
        register(uuid, "directiveSent");
        register(uuid, "commandStarted");
        register(uuid, "commandEnded");
        register(uuid, "commandAutoCompleted");
        register(uuid, "modeChanged");
        register(uuid, "promptChanged");
        register(uuid, "commandSelectedFromHistory");
      }
      else {
        for (int i=0; i < events.size(); ++i) {
          register(uuid, events.get(i));
        }
      }
    }

    /* Add the listener */
    specificListeners.add(theListener);
    System.out.println ("Specific listeners = " + specificListeners);
  }

  /**
   * The listener is removed first, and deregistration runs only if no global listener remains
   * afterwards. The list given here is what gets deregistered, and null means all ten names.
   */
  public void removeListenerFiltered(TerminalLineEventListener theListener, List<String> events) throws java.io.IOException {
    globalListeners.remove(theListener);
    /* Turn off all registration once no listener remains */
    if (globalListeners.size() == 0) {
      if (events == null) {
        deregister("terminalUpdated");
        deregister("outputWritten");
        deregister("cursorPositionChanged");
        deregister("directiveSent");
        deregister("commandStarted");
        deregister("commandEnded");
        deregister("commandAutoCompleted");
        deregister("modeChanged");
        deregister("promptChanged");
        deregister("commandSelectedFromHistory");
      }
      else {
        for (int i=0; i < events.size(); ++i) {
          deregister(events.get(i));
        }
      }
    }            
  }
  
  /**
   * Does nothing when no set exists for the object. Otherwise it removes the map entry once the
   * set empties, so the next add for that object registers again.
   */
  public void removeSpecificListenerFiltered(TerminalLineEventListener theListener, TerminalLine object, List<String> events) throws java.io.IOException {
    UUID uuid = object.getObjectUUID();
    String objectUUID = uuid.toString();
    
    Set<TerminalLineEventListener> specificListeners = specificObjectListeners.get(objectUUID);
    if (specificListeners != null) {
      specificListeners.remove(theListener);
      if (specificListeners.isEmpty()) {
        specificObjectListeners.remove(objectUUID);
        if (events == null) {
          deregister(uuid, "terminalUpdated");
          deregister(uuid, "outputWritten");
          deregister(uuid, "cursorPositionChanged");
          deregister(uuid, "directiveSent");
          deregister(uuid, "commandStarted");
          deregister(uuid, "commandEnded");
          deregister(uuid, "commandAutoCompleted");
          deregister(uuid, "modeChanged");
          deregister(uuid, "promptChanged");
          deregister(uuid, "commandSelectedFromHistory");
        }
        else {
          for (int i=0; i < events.size(); ++i) {
            deregister(uuid, events.get(i));
          }
        }
      }
    }
  }

  /**
   * The unfiltered forms pass null, which the filtered methods read as all ten event names.
   */
  public void addListener(TerminalLineEventListener theListener) throws java.io.IOException {
    addListenerFiltered (theListener, null);
  }
  
  public void addListener (TerminalLineEventListener theListener, TerminalLine object) throws java.io.IOException {
    addSpecificListenerFiltered (theListener, object, null);
  }
  
  public void removeListener(TerminalLineEventListener theListener) throws java.io.IOException {
    removeListenerFiltered (theListener, null);
  }
  
  public void removeListener (TerminalLineEventListener theListener, TerminalLine object) throws java.io.IOException {
    removeSpecificListenerFiltered (theListener, object, null);
  }
}
