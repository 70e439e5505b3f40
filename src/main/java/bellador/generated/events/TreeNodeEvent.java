/*
 * Wraps the TreeNode check-change event message. CheckChanged passes the IPCEventLTV to the
 * IPCEvent base, tags itself CHECK_CHANGED, casts parameters 0 and 1 to Strings and casts
 * parameter 2 to an Integer.
 */
package bellador.generated.events;

import apicore.message.IPCEventLTV;

import bellador.ipc.IPCEvent;

public abstract class TreeNodeEvent extends IPCEvent {
  public enum EventType {
    CHECK_CHANGED,
  }

  public EventType type;

  public TreeNodeEvent(IPCEventLTV eventStruct) {
    super(eventStruct);
  }

  public static class CheckChanged extends TreeNodeEvent {
    public String nodeName;
    public String nodePath;
    public Integer checkType;
    public CheckChanged(IPCEventLTV eventStruct) {
      super(eventStruct);
      this.type = EventType.CHECK_CHANGED;
      nodeName = (String) (eventStruct.getEventParameters().get(0)); 
      nodePath = (String) (eventStruct.getEventParameters().get(1)); 
      // The field is an Integer wrapper, so a null parameter stays null instead of failing the
      // cast.
      checkType = (Integer) (eventStruct.getEventParameters().get(2)); 
    }
    
    public String toString() {
      return super.toString() + "\n" +"\tnodeName = " + nodeName + "\n" +"\tnodePath = " + nodePath + "\n" +"\tcheckType = " + checkType;
    }
  }
}
