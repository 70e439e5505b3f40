/*
 * Turns a POP3 server process on or off and reads that state back. setEnable sends without a
 * reply, while isEnabled asks through getBool.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

/**
 * wrapper class for Pop3ServerS and Pop3ServerSC
 */
public class Pop3Server extends Process {

  public Pop3Server(IPCFactory parentFactory, PacketTracerSession session, IPCMessageLTV ltv) {
    super(parentFactory, session, ltv);
  } 

  /* @param boolean isEnable $*/
  public void setEnable(boolean isEnable) {
    send("setEnable", isEnable);
  }

  public boolean isEnabled() {

    return getBool("isEnabled"); 
  }

}
