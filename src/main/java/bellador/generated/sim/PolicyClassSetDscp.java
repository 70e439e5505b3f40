/*
 * Reads and updates one DSCP or precedence marking of a QoS class: its WredType, its IPv4-only
 * flag and its value. The enum crosses as an integer, converted with getIntValue on the way out
 * and with fromIntValue on the way back.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.generated.enums.WredType;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

/**
 * wrapper class for class_set_dscp_t
 */
public class PolicyClassSetDscp extends IPCObject {

  public PolicyClassSetDscp(IPCFactory parentFactory, PacketTracerSession session, IPCMessageLTV ltv) {
    super(parentFactory, session, ltv);
  } 

  public WredType getType() {
    int intVal = getInt("getType"); 
    return WredType.fromIntValue(intVal);
  }

  /* @param WredType intVal $*/
  public void update(WredType intVal, boolean ipv4Only, int value) {
    // A null intVal throws NullPointerException here, before anything is sent.
    send("update", intVal.getIntValue(), ipv4Only, value);
  }

  public boolean isIpv4Only() {

    return getBool("isIpv4Only"); 
  }

  public int getValue() {

    return getInt("getValue"); 
  }

  /* @param boolean verbose $*/
  public String toString(boolean verbose) {

    return (String) getObject("toString", verbose); 
  }

}
