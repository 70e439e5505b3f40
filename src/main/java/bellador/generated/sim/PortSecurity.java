/*
 * Controls port security: the enable flag, the maximum and current MAC counts, the violation mode
 * and count, sticky learning and the secure MAC entries. setMaxMacNumber and adding or removing a
 * secure entry go through getBool and return a boolean. The other setters use send and return
 * nothing. getPort returns a Port from the factory given this object.
 */
package bellador.generated.sim;

import apicore.message.MACAddress;
import apicore.ptmp.PacketTracerSession;
import apicore.util.Pair;

import bellador.generated.IPCFactory;
import bellador.generated.enums.PortViolation;
import bellador.ipc.IPCMessageLTV;

/**
 * wrapper class for PortSecurityS and PortSecuritySC
 */
public class PortSecurity extends Process {

  public PortSecurity(IPCFactory factory, PacketTracerSession session, IPCMessageLTV ltv) {
    super(factory, session, ltv);
  } 

  public boolean isEnabled() {

    return getBool("isEnabled"); 
  }

  /* @param boolean enable $*/
  public void setEnabled(boolean enable) {
    send("setEnabled", enable);
  }

  /* @param int maxMacNumber $*/
  public boolean setMaxMacNumber(int maxMacNumber) {

    return getBool("setMaxMacNumber", maxMacNumber); 
  }

  public int getMaxMacNumber() {

    return getInt("getMaxMacNumber"); 
  }

  public int getTotalMac() {

    return getInt("getTotalMac"); 
  }

  public int getViolationCount() {

    return getInt("getViolationCount"); 
  }

  public Pair<MACAddress, Integer> getLastSourceMacVlan() {

    // The cast is unchecked, so a wrong element type only shows when the caller uses it. A null
    // reply throws NullPointerException at getFirst below.
    Pair<MACAddress, Integer> pair = (Pair<MACAddress, Integer>) getObject("getLastSourceMacVlan");
    // Returns a new Pair holding the same two elements, not the Pair that getObject returned.
    return new Pair<MACAddress, Integer>(pair.getFirst(), pair.getSecond());
  }

  /* @param PortViolation value $*/
  public void setViolationMode(PortViolation value) {
    // A null value throws NullPointerException before anything is sent.
    send("setViolationMode", value.getIntValue());
  }

  /* @param MACAddress macAddress @param boolean sticky $*/
  public boolean addSecureMacEntry(MACAddress macAddress, boolean sticky) {

    return getBool("addSecureMacEntry", macAddress, sticky); 
  }

  /* @param MACAddress macAddress $*/
  public boolean removeSecureMacEntry(MACAddress macAddress) {

    return getBool("removeSecureMacEntry", macAddress); 
  }

  public int getSecureMacCount() {

    return getInt("getSecureMacCount"); 
  }

  /* @param MACAddress macAddress $*/
  public boolean secureMacExist(MACAddress macAddress) {

    return getBool("secureMacExist", macAddress); 
  }

  public Port getPort() {

    return getFactory().getPort(this);
  }

  public boolean isStickyOn() {

    return getBool("isStickyOn"); 
  }

  /* @param boolean stickyOn $*/
  public void setStickyflag(boolean stickyOn) {
    send("setStickyflag", stickyOn);
  }

}
