/*
 * Wraps VLAN MAC-table event messages. MacEntryAdded and MacEntryRemoved each pass the IPCEventLTV
 * to the IPCEvent base and set their EventType tag. Each then reads three positional parameters: a
 * MACAddress, a port name String and a Boolean.
 */
package bellador.generated.events;

import apicore.message.IPCEventLTV;
import apicore.message.MACAddress;

import bellador.ipc.IPCEvent;

public abstract class VLANEvent extends IPCEvent {
  public enum EventType {
    MAC_ENTRY_ADDED,
    MAC_ENTRY_REMOVED,
  }

  public EventType type;

  public VLANEvent(IPCEventLTV eventStruct) {
    super(eventStruct);
  }

  public static class MacEntryAdded extends VLANEvent {
    public MACAddress newMac;
    public String portName;
    public Boolean isDynamic;
    public MacEntryAdded(IPCEventLTV eventStruct) {
      super(eventStruct);
      this.type = EventType.MAC_ENTRY_ADDED;
      // Parameter 0 must already be a MACAddress object. The cast does not parse text, so a String
      // there throws ClassCastException.
      newMac = (MACAddress) (eventStruct.getEventParameters().get(0)); 
      portName = (String) (eventStruct.getEventParameters().get(1)); 
      isDynamic = (Boolean) (eventStruct.getEventParameters().get(2)); 
    }
    
    public String toString() {
      return super.toString() + "\n" +"\tnewMac = " + newMac + "\n" +"\tportName = " + portName + "\n" +"\tisDynamic = " + isDynamic;
    }
  }
  public static class MacEntryRemoved extends VLANEvent {
    public MACAddress mac;
    public String portName;
    public Boolean isDynamic;
    public MacEntryRemoved(IPCEventLTV eventStruct) {
      super(eventStruct);
      this.type = EventType.MAC_ENTRY_REMOVED;
      // Uses the same layout as MacEntryAdded: address, then port name, then the Boolean flag.
      // Only the name of the address field differs.
      mac = (MACAddress) (eventStruct.getEventParameters().get(0)); 
      portName = (String) (eventStruct.getEventParameters().get(1)); 
      isDynamic = (Boolean) (eventStruct.getEventParameters().get(2)); 
    }
    
    public String toString() {
      return super.toString() + "\n" +"\tmac = " + mac + "\n" +"\tportName = " + portName + "\n" +"\tisDynamic = " + isDynamic;
    }
  }
}
