/*
 * Thin wrapper whose only query, name(), fetches a string through the inherited getObject;
 * StringPool extends it and inherits that query.
 */
package bellador.generated.system;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class Pool extends IPCObject {

    public Pool(IPCFactory factory, PacketTracerSession connection, IPCMessageLTV message) {
        super(factory, connection, message);
    }


    public String name() {
        return getObject("name");
    }


}
