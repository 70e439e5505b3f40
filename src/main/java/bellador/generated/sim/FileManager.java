/*
 * Remote handle to a file manager process that obtains a file system by name through the factory,
 * passing itself and the name.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

public class FileManager extends Process {

	public FileManager(IPCFactory factory, PacketTracerSession session, IPCMessageLTV message)  {
		super(factory, session, message);
	}

	public FileSystem getFileSystem(String filesystem) {
		return getFactory().getFileSystem(this, filesystem);
	}

}
