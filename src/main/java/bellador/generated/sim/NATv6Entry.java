/*
 * Holds one translation entry decoded from an IPC response as four addresses, two named for v6 and
 * two for v4, all stored as IPV6Address values. Each field is null until read or its setter
 * assigns it, and the accessors only pass the references through.
 */
package bellador.generated.sim;

import apicore.message.IPV6Address;
import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCData;
import bellador.ipc.IPCResponseFactory;

public class NATv6Entry extends IPCData {
    protected IPV6Address v6SrcIp;
    protected IPV6Address v6DstIp;
    protected IPV6Address v4SrcIp;
    protected IPV6Address v4DstIp;

    public NATv6Entry(IPCResponseFactory factory) {
        super(factory);
    }

    public IPV6Address getV6SrcIp() {
        return v6SrcIp;
    }

    public void setV6SrcIp(IPV6Address v6SrcIp) {
        this.v6SrcIp = v6SrcIp;
    }

    public IPV6Address getV6DstIp() {
        return v6DstIp;
    }

    public void setV6DstIp(IPV6Address v6DstIp) {
        this.v6DstIp = v6DstIp;
    }

    public IPV6Address getV4SrcIp() {
        return v4SrcIp;
    }

    public void setV4SrcIp(IPV6Address v4SrcIp) {
        this.v4SrcIp = v4SrcIp;
    }

    public IPV6Address getV4DstIp() {
        return v4DstIp;
    }

    public void setV4DstIp(IPV6Address v4DstIp) {
        this.v4DstIp = v4DstIp;
    }

    @Override
    public void read(EncodedBuffer eb) {
        // The addresses are consumed by position: the v6 source and destination first, then the v4
        // pair. This order must match the order in which they were written to the buffer.
        v6SrcIp = readIPV6Address(eb);
        v6DstIp = readIPV6Address(eb);
        v4SrcIp = readIPV6Address(eb);
        v4DstIp = readIPV6Address(eb);
    }
}
