/*
 * Wraps a remote zone. getZoneName casts its getObject reply to String, setZone sends a new name,
 * and each call goes through the inherited IPCObject helpers under the Java method's own name.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class Zone extends IPCObject {

    public Zone(IPCFactory factory, PacketTracerSession session, IPCMessageLTV ltv) {
        super(factory, session, ltv);
    }

    public String getZoneName() {
        return (String) getObject("getZoneName");
    }

    public void setZone(String zoneName) {
        send("setZone", zoneName);
    }
}
