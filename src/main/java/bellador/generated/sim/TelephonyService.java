package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

/**
 * No state is held here. Every method forwards a request named after itself, with its arguments
 * passed unchanged.
 */
public class TelephonyService extends IPCObject{
  public TelephonyService(IPCFactory factory, PacketTracerSession session, IPCMessageLTV mo) {
    super(factory, session, mo);
  }
/** Enable or disable auto registration.
@param enableAutoReg true to enable and false to disable.
*/
  public void setAutoRegistration(boolean enableAutoReg) {
    send("setAutoRegistration", enableAutoReg); 
  }

  /** Return whether auto registration has been enabled. */
  public boolean isAutoRegEnabled() {
    return getBool("isAutoRegEnabled"); 
  }

  /** Set max number of ephones allowed.
@param maxEphone number of ephone allowed
*/
  public void setMaxEphone(int maxEphone) {
    send("setMaxEphone", maxEphone); 
  }

  /** Get max number of ephones allowed. */
  public int getMaxEphoneNumber() {
    return getInt("getMaxEphoneNumber"); 
  }

  /** Set max number of DNs allowed.
@param maxDn number of DN allowed
*/
  public void setMaxDnNumber(int maxDn) {
    send("setMaxDnNumber", maxDn); 
  }

  /** Get max number of DNs allowed. */
  public int getMaxDnNumber() {
    return getInt("getMaxDnNumber"); 
  }

  /** Set the source port.
@param port the source port
*/
  public void setSourcePort(int port) {
    send("setSourcePort", port); 
  }

  /** Get the source port. */
  public int getSourcePort() {
    return getInt("getSourcePort"); 
  }

  /** Sets the system message.
@param message system message
*/
  public void setSystemMessage(String message) {
    send("setSystemMessage", message); 
  }

  /** Set autoassign range.
@param start start DN
@param stop stop DN
*/
  public void setAutoAssign(int start, int stop) {
    // start and stop travel together in that order as one request. The Start and Stop getters read
    // a range back by index, and both ends of one range share that index.
    send("setAutoAssign", start, stop); 
  }

  /** Get the number of autoassign ranges. */
  public int getAutoAssignCount() {
    return getInt("getAutoAssignCount"); 
  }

  /** Get the autoassign start of the range index.
@param index index
*/
  public int getAutoAssignStartDnAt(int index) {
    return getInt("getAutoAssignStartDnAt", index); 
  }

  /** Get the autoassign stop of the range index.
@param index index
*/
  public int getAutoAssignStopDnAt(int index) {
    return getInt("getAutoAssignStopDnAt", index); 
  }

}
