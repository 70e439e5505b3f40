package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

/**
 * A directory of a device's file system; FileSystem is the root one.
 */
public class Directory extends IPCObject {

	/**
	 * Only passes the arguments on; this class adds no calls of its own.
	 */
	public Directory(IPCFactory factory, PacketTracerSession session, IPCMessageLTV message)  {
		super(factory, session, message);
	}

}
