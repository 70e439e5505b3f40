/*
 * Acts as a proxy for a remote spanning-tree process. Each query passes its method name, and for
 * hasPort also the port name, to the inherited getInt, getBool or getObject calls. getRootPort
 * instead obtains a SwitchPort through the factory.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

 public class STPProcess extends Process  { 


  // Begin: p.Process Interface
  public STPProcess( IPCFactory context, PacketTracerSession thisSession, 
    IPCMessageLTV message ) { super( context, thisSession, message ); } 
  public int getSwitchPriority(  ) { return getInt("getSwitchPriority") ; } 
  /**
   * The reply from getObject is cast to String, so a reply of any other type throws
   * ClassCastException.
   */
  public String getRootBridgeId(  ) { return (String)getObject("getRootBridgeId") ; } 
  public int getPortCount(  ) { return getInt("getPortCount") ; } 
  public boolean isRootBridge(  ) { return getBool("isRootBridge") ; } 
  public String getSwitchId(  ) { return (String)getObject("getSwitchId") ; } 
  public boolean hasPort(String portName ) { return getBool("hasPort" , portName) ; } 
  public SwitchPort getRootPort(  ) { 
    return getFactory().getRootPort( this  ); 
  } 
  public int getRootPathCost(  ) { return getInt("getRootPathCost") ; } 

}
