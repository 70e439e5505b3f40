/*
 * Wraps a remote zone pair that holds a source zone, a destination zone and a policy map, all as
 * plain strings. Each getter casts its getObject reply to String, and each setter sends the value
 * under the same name as the Java method.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class ZonePair extends IPCObject {

    public ZonePair(IPCFactory factory, PacketTracerSession session, IPCMessageLTV ltv) {
        super(factory, session, ltv);
    }

    public String getSrcZone() {
        return (String) getObject("getSrcZone");
    }

    public String getDestZone() {
        return (String) getObject("getDestZone");
    }

    public void setSrcZone(String zone) {
        send("setSrcZone", zone);
    }

    public void setDestZone(String zone) {
        send("setDestZone", zone);
    }

    public String getPolicyMap() {
        return (String) getObject("getPolicyMap");
    }

    public void setPolicyMap(String policyMap) {
        send("setPolicyMap", policyMap);
    }
}
