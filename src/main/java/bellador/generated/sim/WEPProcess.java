package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

/// This class establishes its parent's functionality to encrypt their data
public class WEPProcess extends Process {
	public WEPProcess(IPCFactory factory, PacketTracerSession session, IPCMessageLTV message) {
		super(factory, session, message);
	}

	/// Sets the string as the new key
	public void setKey(String newKey) {
		// WPAProcess inherits this and getKey unchanged, so both use the same remote call names.
		send("setKey", newKey);
	}

	/// Retrieves the current key being used
	public String getKey() {
		return (String)getObject("getKey");
	}

}
