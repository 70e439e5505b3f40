/*
 * Switches keep-alive on a port on or off and sets its interval, reading both back. Setters use
 * send, while getters use getBool and getInt. Port.getKeepAliveProcess returns this kind of object
 * typed as Process.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

/**
 * wrapper class for PortKeepAliveProcessS and PortKeepAliveProcessSC
 */
public class PortKeepAliveProcess extends Process {

  public PortKeepAliveProcess(IPCFactory parentFactory, PacketTracerSession session, IPCMessageLTV ltv) {
    super(parentFactory, session, ltv);
  } 

  /* @param boolean keepAliveOn $*/
  public void setKeepAliveOn(boolean keepAliveOn) {
    send("setKeepAliveOn", keepAliveOn);
  }

  public boolean isKeepAliveOn() {

    return getBool("isKeepAliveOn"); 
  }

  /* @param int interval $*/
  public void setKeepAliveInterval(int interval) {
    send("setKeepAliveInterval", interval);
  }

  public int getKeepAliveInterval() {

    return getInt("getKeepAliveInterval"); 
  }

}
