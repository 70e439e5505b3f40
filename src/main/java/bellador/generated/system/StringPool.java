/*
 * Adds valuesToString to the Pool wrapper; it is fetched through getObject in the same way as
 * Pool's name().
 */
package bellador.generated.system;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

public class StringPool extends Pool {

    public StringPool(IPCFactory factory, PacketTracerSession connection, IPCMessageLTV message) {
        super(factory, connection, message);
    }


    public String valuesToString() {
        return getObject("valuesToString");
    }


}
