/*
 * Reads and sets a port's physical settings: power, bandwidth, duplex, clock rate, MAC address and
 * description, plus its name, type, up state and remote port name. Setters go through send, and
 * getters go through getInt, getBool or getObject. The link and the encapsulation and keep-alive
 * processes come from the factory, which receives this port.
 */
package bellador.generated.sim;

import apicore.message.MACAddress;
import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.generated.enums.PortType;
import bellador.ipc.IPCMessageLTV;

/**
 * wrapper class for PortS and PortSC
 */
public class Port extends Process {

  public Port(IPCFactory parentFactory, PacketTracerSession session, IPCMessageLTV ltv) {
    super(parentFactory, session, ltv);
  } 

  public String getName() {

    return (String) getObject("getName"); 
  }

  public PortType getType() {
    int intVal = getInt("getType"); 
    // The type arrives as an integer and is turned into a PortType by fromIntValue before it is
    // returned.
    return PortType.fromIntValue(intVal);
  }

  /* @param String description $*/
  public void setDescription(String description) {
    send("setDescription", description);
  }

  public String getDescription() {

    return (String) getObject("getDescription"); 
  }

  /* @param boolean power $*/
  public void setPower(boolean power) {
    send("setPower", power);
  }

  public boolean getPower() {

    return getBool("getPower"); 
  }

  /* @param int bandwidth $*/
  public void setBandwidth(int bandwidth) {
    send("setBandwidth", bandwidth);
  }

  public int getBandwidth() {

    return getInt("getBandwidth"); 
  }

  /* @param boolean isFull $*/
  public void setDuplex(boolean isFull) {
    send("setDuplex", isFull);
  }

  public boolean getDuplex() {

    return getBool("getDuplex"); 
  }

  /* @param MACAddress macAddress $*/
  public void setMacAddress(MACAddress macAddress) {
    // The MACAddress object is passed to send as it is, unlike the enum arguments elsewhere, which
    // are turned into integers first.
    send("setMacAddress", macAddress);
  }

  public MACAddress getMacAddress() {

    return (MACAddress) getObject("getMacAddress"); 
  }

  public MACAddress getBia() {

    // This address has only a getter, while getMacAddress is paired with setMacAddress.
    return (MACAddress) getObject("getBia"); 
  }

  /* @param int clockRate $*/
  public void setClockRate(int clockRate) {
    send("setClockRate", clockRate);
  }

  public int getClockRate() {

    return getInt("getClockRate"); 
  }

  public Link getLink() {

    return getFactory().getLink(this);
  }

  public boolean isProtocolUp() {

    return getBool("isProtocolUp"); 
  }

  public boolean isPortUp() {

    return getBool("isPortUp"); 
  }

  public Process getEncapProcess() {

    return getFactory().getEncapProcess(this);
  }

  public Process getKeepAliveProcess() {

    // The result is typed as the base Process, so calling PortKeepAliveProcess methods on it needs
    // a cast.
    return getFactory().getKeepAliveProcess(this);
  }

  public String getRemotePortName() {

    return (String) getObject("getRemotePortName"); 
  }

}
