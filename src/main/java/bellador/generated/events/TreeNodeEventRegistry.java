/*
 * Routes TreeNode event messages, which come under the single event name checkChanged, to Java
 * listeners. processEvent builds a CheckChanged for that name, ignoring case, and returns for any
 * other name. It then calls the global listeners, followed by those stored under the string form
 * of the event's object UUID. The add methods call the inherited register only for the first
 * listener of a kind, and the remove methods call deregister when the last one leaves. A null
 * filter stands for checkChanged.
 */
package bellador.generated.events;

import apicore.message.IPCEventLTV;
import apicore.message.UUID;
import apicore.ptmp.PacketTracerSession;

import bellador.generated.system.TreeNode;
import bellador.ipc.IPCEventRegistry;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Event Registry for TreeNode events
 */
public class TreeNodeEventRegistry extends IPCEventRegistry {
  /**
   * Holds listeners for every TreeNode object. As a set, it ignores repeated adds of the same
   * listener.
   */
  protected Set<TreeNodeEventListener> globalListeners = new HashSet<TreeNodeEventListener>();
  /**
   * Keyed by the UUID string that processEvent uses for lookup. Empty sets are removed, so the
   * presence of a key means at least one listener is registered.
   */
  protected Map<String, Set<TreeNodeEventListener>> specificObjectListeners = new HashMap<String, Set<TreeNodeEventListener>>();

  public TreeNodeEventRegistry(PacketTracerSession parent) {
    super(parent);
  }

  public String getClassName() {
    return "TreeNode";
  }

  public void processEvent(IPCEventLTV eventStruct) {

    String eventName = eventStruct.getEventName();

    TreeNodeEvent event = null; 

    // The check ignores case, so "CheckChanged" matches too. Any other name leaves without
    // notifying anyone.
    if (eventName.equalsIgnoreCase("checkChanged")) {
      event = new TreeNodeEvent.CheckChanged(eventStruct);
    }
    else
      return; /* Cannot find matching event object */

    // Global listeners are notified before the object-specific ones, and all of them share one
    // event instance.
    Iterator<TreeNodeEventListener> genericIterator = globalListeners.iterator();
    while (genericIterator.hasNext()) {
      genericIterator.next().handleEvent(event);
    }

    // get specific listeners
    System.out.println("UUID = " + event.objectUUID);
    // This is null when the event's object has no specific listener, and the block below then
    // skips delivery.
    Set<TreeNodeEventListener> specificListeners = (Set<TreeNodeEventListener>) specificObjectListeners.get(event.objectUUID.toString());
    
    System.out.println("specificListeners  = " + specificListeners );
    
    if (specificListeners != null) {
      Iterator<TreeNodeEventListener> specificIterator = specificListeners.iterator();
      while (specificIterator.hasNext()) {
        specificIterator.next().handleEvent(event);
      }
    }
  }

  /**
   * The events list is used only while the global set is empty, meaning for the first listener. A
   * null list registers checkChanged.
   */
  public void addListenerFiltered(TreeNodeEventListener theListener, List<String> events) throws java.io.IOException {
    /* Turn on all registration if not already set */
    if (globalListeners.size() == 0) {
      if (events == null) {
        register("checkChanged");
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

  public void addSpecificListenerFiltered(TreeNodeEventListener theListener, TreeNode object, List<String> events) throws java.io.IOException {
    UUID uuid = object.getObjectUUID();
    String objectUUID = uuid.toString();
    System.out.println ("Specific uuid = " + objectUUID);
    // object uuid key based map.
    Set<TreeNodeEventListener> specificListeners = specificObjectListeners.get(objectUUID);

    /* Turn on specific uuid based registration */
    if (specificListeners == null) { 
      // specific listener list not present
      specificListeners = new HashSet<TreeNodeEventListener>();
      // The set goes into the map before registering, so a second listener for the same TreeNode
      // skips registration.
      specificObjectListeners.put(objectUUID, specificListeners);
      if (events == null) {
        register(uuid, "checkChanged");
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
   * Deregisters only after the last global listener is removed. The names used come from this
   * call's list, with null meaning checkChanged.
   */
  public void removeListenerFiltered(TreeNodeEventListener theListener, List<String> events) throws java.io.IOException {
    globalListeners.remove(theListener);
    /* Turn off all registration once no listener remains */
    if (globalListeners.size() == 0) {
      if (events == null) {
        deregister("checkChanged");
      }
      else {
        for (int i=0; i < events.size(); ++i) {
          deregister(events.get(i));
        }
      }
    }            
  }
  
  /**
   * Unknown objects are ignored. When the set empties, the key is dropped so that a later add
   * registers again.
   */
  public void removeSpecificListenerFiltered(TreeNodeEventListener theListener, TreeNode object, List<String> events) throws java.io.IOException {
    UUID uuid = object.getObjectUUID();
    String objectUUID = uuid.toString();
    
    Set<TreeNodeEventListener> specificListeners = specificObjectListeners.get(objectUUID);
    if (specificListeners != null) {
      specificListeners.remove(theListener);
      if (specificListeners.isEmpty()) {
        specificObjectListeners.remove(objectUUID);
        if (events == null) {
          deregister(uuid, "checkChanged");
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
   * Passing null makes the filtered methods use checkChanged.
   */
  public void addListener(TreeNodeEventListener theListener) throws java.io.IOException {
    addListenerFiltered (theListener, null);
  }
  
  public void addListener (TreeNodeEventListener theListener, TreeNode object) throws java.io.IOException {
    addSpecificListenerFiltered (theListener, object, null);
  }
  
  public void removeListener(TreeNodeEventListener theListener) throws java.io.IOException {
    removeListenerFiltered (theListener, null);
  }
  
  public void removeListener (TreeNodeEventListener theListener, TreeNode object) throws java.io.IOException {
    removeSpecificListenerFiltered (theListener, object, null);
  }
}
