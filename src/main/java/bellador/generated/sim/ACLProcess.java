/*
 * Handle for a process that adds and removes access lists by their text; fetching one ACL goes
 * through the factory with this process as owner, while the count is asked for directly.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

public class ACLProcess extends Process {

	public ACLProcess(IPCFactory factory, PacketTracerSession session, IPCMessageLTV ltv) {
		super(factory, session, ltv);
	}

	public void addAcl(String strAcl) {
		send("addAcl", strAcl);
	}

	public void removeAcl(String strAcl) {
		send("removeAcl", strAcl);
	}

	public ACL getAcl(String aclId) {
		return getFactory().getAcl(this, aclId);
	}

	public ACL getAclAt(int index) {
		return getFactory().getAclAt(this, index);
	}

	public int getAclCount() {
		return getInt("getAclCount");
	}
}
