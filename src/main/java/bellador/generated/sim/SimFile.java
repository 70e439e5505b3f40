/*
 * Exposes a file's properties through IPCObject queries. Each getter passes its own method name as
 * a string to getObject, getInt or getBool. getPermission turns the returned int into a
 * SimFilePermission.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.generated.enums.SimFilePermission;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class  SimFile extends  IPCObject {

	public SimFile(IPCFactory factory, PacketTracerSession session,
			IPCMessageLTV msgLtv) {
		super(factory, session, msgLtv);
	}
    
	public String getName() {
		// The returned Object is cast to String, so a result of another type throws
		// ClassCastException.
		return (String)getObject("getName");
	}

	public SimFilePermission getPermission() {
		// The integer reply is mapped through SimFilePermission.fromIntValue.
		return SimFilePermission.fromIntValue(getInt("getPermission"));
	}

	public boolean isExecutable() {
		return getBool("isExecutable");
	}

	public boolean isWritable() {
		return getBool("isWritable");
	}

	public boolean isReadable() {
		return getBool("isReadable");
	}

	public int getSize() {
		return getInt("getSize");
	}
}
