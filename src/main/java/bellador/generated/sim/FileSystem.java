/*
 * Remote handle to a file system, a kind of directory, whose size, capacity and free space are
 * each fetched as an int by a named call.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

public class FileSystem extends Directory {

	public FileSystem(IPCFactory factory, PacketTracerSession session, IPCMessageLTV message)  {
		super(factory, session, message);
	}

	public int getSize() {
		return getInt("getSize");
	}

	public int getCapacity() {
		return getInt("getCapacity");
	}

	public int getSpaceFree() {
		return getInt("getSpaceFree");
	}

}
