/*
 * Looks up policy maps by count, by position or by name. The count comes from getInt. Both lookups
 * pass this manager and the index or name to the factory, which returns a PolicyMap wrapper.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

/**
 * wrapper class for PolicyMapManagerS and PolicyMapManagerSC
 */
public class PolicyMapManager extends IPCObject {

  public PolicyMapManager(IPCFactory parentFactory, PacketTracerSession session, IPCMessageLTV ltv) {
    super(parentFactory, session, ltv);
  } 

  public int getPolicyMapCount() {

    return getInt("getPolicyMapCount"); 
  }

  public PolicyMap getPolicyMapAt(int index) {

    return getFactory().getPolicyMapAt(this, index);
  }

  public PolicyMap getPolicyMap(String policyMapName) {

    return getFactory().getPolicyMap(this, policyMapName);
  }

}
