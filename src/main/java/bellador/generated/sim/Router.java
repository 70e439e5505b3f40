/*
 * Router handle whose sub-interface, encapsulation and user/password methods forward their names
 * and arguments through inherited send, getBool, getInt and getObject helpers. The two manager
 * getters instead ask the factory for objects tied to this router.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

public class Router extends CiscoDevice {

	public Router(IPCFactory factory, PacketTracerSession session, IPCMessageLTV ltv) {
		super(factory, session, ltv);
	}

	public boolean addSubInt(String type, int portNum) {
		return getBool("addSubInt", type, portNum);
	}

	public boolean removeSubInt(String subIntName) {
		return getBool("removeSubInt", subIntName);
	}

	public boolean changePortEncapsulation(String type, String portendcap) {
		return getBool("changePortEncapsulation", type, portendcap);
	}

	public void addUserPass(String username, String password, int privlevel) {
		send("addUserPass", username, password, privlevel);
	}

	public void removeUserPass(String username) {
		send("removeUserPass", username);
	}

	public String getUserPass(String username) {
		// The cast throws ClassCastException if the returned object is not a String; a null result
		// passes through unchanged.
		return (String) getObject("getUserPass", username);
	}

	public int getUserPassCount() {
		return getInt("getUserPassCount");
	}

	/**
	 * Passes this router to the factory, which builds the manager for it; the policy-map getter
	 * below works the same way.
	 */
	public ClassMapManager getClassMapManager() {
		return getFactory().getClassMapManager(this);
	}

	public PolicyMapManager getPolicyMapManager() {
		return getFactory().getPolicyMapManager(this);
	}

}
