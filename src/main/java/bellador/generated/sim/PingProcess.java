/*
 * Exposes a ping process's destination, last reply address, broadcast flag, packet counts, delays
 * and TTL as read-only values. Each getter passes its own method name to a helper inherited from
 * Process and returns the result. The two address getters cast that result to IPAddress, and there
 * are no setters.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

/**
 * wrapper class for the simulator's ping process
 */
public class PingProcess extends Process {

  /**
   * Hands the factory, session and message unchanged to Process.
   */
  public PingProcess(IPCFactory parentFactory, PacketTracerSession session, IPCMessageLTV ltv) {
    super(parentFactory, session, ltv);
  } 

  public IPAddress getDestinationIP() {

    return (IPAddress) getObject("getDestinationIP"); 
  }

  public IPAddress getLastIP() {

    return (IPAddress) getObject("getLastIP"); 
  }

  public boolean isBroadcast() {

    return getBool("isBroadcast"); 
  }

  public int getSentCount() {

    return getInt("getSentCount"); 
  }

  public int getMinDelay() {

    return getInt("getMinDelay"); 
  }

  public int getMaxDelay() {

    return getInt("getMaxDelay"); 
  }

  public int getReceivedCount() {

    return getInt("getReceivedCount"); 
  }

  public int getLastDelay() {

    return getInt("getLastDelay"); 
  }

  public int getTotalDelay() {

    return getInt("getTotalDelay"); 
  }

  public int getLastTtl() {

    return getInt("getLastTtl"); 
  }

}
