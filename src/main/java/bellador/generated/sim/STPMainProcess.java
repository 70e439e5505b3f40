/*
 * Wraps a remote main spanning-tree process and hands out its per-index child STP processes. Each
 * child is obtained through the IPC factory, with this object passed as the parent.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

public class STPMainProcess extends Process { 

  // Begin: p.Process Interface
  public STPMainProcess( IPCFactory context, PacketTracerSession thisSession, 
    IPCMessageLTV message ) { super( context, thisSession, message ); } 
  public STPProcess getStpProcess(int index ) { 
    return getFactory().getStpProcess( this, index ); } 

}
