/*
 * Acts as a remote handle for an IKE policy and keeps no local state. Each method forwards a
 * method-name string, plus its argument for setters, through the inherited send or getInt call.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class IkePolicy extends IPCObject {

    // =============================== IkePolicy Methods =============================//

    public IkePolicy(IPCFactory factory, PacketTracerSession conn, IPCMessageLTV msg) {
        super(factory, conn, msg);
    }

	
	public void setPriorityNum (int arg) {
        send("setPriorityNum", arg);
	}

	
	public int getPriorityNum () {
        return getInt("getPriorityNum");
	}


	/**
	 * Read-only; there is no matching setter.
	 */
	public int getEncryKeyBits() {
        return getInt("getEncryKeyBits");
    }

	
	public void setLifetime (int arg) {
        send("setLifetime", arg);
	}
	
	
	public int getLifetime () {
        return getInt("getLifetime");
	}

}
