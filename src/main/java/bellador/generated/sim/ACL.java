/*
 * Client-side handle for an access list: each method passes its remote method name and arguments
 * to helpers inherited from IPCObject and returns the reply as a boolean, an int or a cast object,
 * while addRemark uses send and returns nothing.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class ACL extends IPCObject {

	public ACL(IPCFactory factory, PacketTracerSession session, IPCMessageLTV ltv) {
		super(factory, session, ltv);
	}

	public boolean addStatement(String statement) {
		return getBool("addStatement", statement);
	}

	public boolean removeStatement(String statement) {
		return getBool("removeStatement", statement);
	}

	public ACLStatement getStatementAt(int index) {
		// The reply is cast, so a result of another type fails with ClassCastException.
		return (ACLStatement) getObject("getStatementAt", index);
	}

	public int getStatementCount() {
		return getInt("getStatementCount");
	}

	public void addRemark(String remark) {
		send("addRemark", remark);
	}

	public String getRemark(int index) {
		return (String) getObject("getRemark", index);
	}

	public int getRemarkCount() {
		return getInt("getRemarkCount");
	}

	public int getCommandCount() {
		return getInt("getCommandCount");
	}

	public String getCommandAt(int index) {
		return (String) getObject("getCommandAt", index);
	}

	public boolean isExtended() {
		return getBool("isExtended");
	}

	public String getAclId() {
		return (String) getObject("getAclId");
	}

}
