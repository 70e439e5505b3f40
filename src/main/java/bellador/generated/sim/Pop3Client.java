/*
 * Wraps a POP3 client process; it adds no members of its own, so all behaviour is inherited from
 * Process.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

/**
 * wrapper class for Pop3ClientS and Pop3ClientSC
 */
public class Pop3Client extends Process {

  public Pop3Client(IPCFactory parentFactory, PacketTracerSession session, IPCMessageLTV ltv) {
    super(parentFactory, session, ltv);
  } 

}
