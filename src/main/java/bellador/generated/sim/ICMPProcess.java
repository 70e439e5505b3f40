/*
 * Wraps a remote ICMP process: startPing and startTraceRoute forward their arguments by name
 * through getShort and return its Short, while the two get methods ask the IPC factory for a ping
 * or trace-route handle built from this process and a Short id.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

public class ICMPProcess extends Process {
    public ICMPProcess(IPCFactory factory, PacketTracerSession s, IPCMessageLTV ltv) {
        super(factory,s,ltv);
    }
    
    public Short startPing(IPAddress destination, int flags, int size, int timeout, String dnsName) {
        return getShort("startPing",destination,flags,size,timeout,dnsName);
    }
    
    public PingProcess getPingProcess(Short processId) {
        return getFactory().getPingProcess(this,processId);
    }
    
    public Short startTraceRoute(IPAddress destination, int flags, int minTtl, int maxTtl, int timeout, int size, String dnsName) {
        return getShort("startTraceRoute",destination,flags,minTtl,maxTtl,timeout,size,dnsName);
    }
    
    public TraceRouteProcess getTraceRouteProcess(Short processId) {
        return getFactory().getTraceRouteProcess(this,processId);
    }
}
