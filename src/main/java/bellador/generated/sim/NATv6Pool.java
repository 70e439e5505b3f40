/*
 * Holds a named address range decoded from an IPC response: a pool name, start and end addresses,
 * and a mask. Each is null until read or a setter fills it, and the accessors only pass the stored
 * references in and out.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCData;
import bellador.ipc.IPCResponseFactory;

public class NATv6Pool extends IPCData {
    protected String poolName;
    protected IPAddress startIp;
    protected IPAddress endIp;
    protected IPAddress mask;

    public NATv6Pool(IPCResponseFactory factory) {
        super(factory);
    }

    public String getPoolName() {
        return poolName;
    }

    public void setPoolName(String poolName) {
        this.poolName = poolName;
    }

    public IPAddress getStartIp() {
        return startIp;
    }

    public void setStartIp(IPAddress startIp) {
        this.startIp = startIp;
    }

    public IPAddress getEndIp() {
        return endIp;
    }

    public void setEndIp(IPAddress endIp) {
        this.endIp = endIp;
    }

    public IPAddress getMask() {
        return mask;
    }

    public void setMask(IPAddress mask) {
        this.mask = mask;
    }

    @Override
    public void read(EncodedBuffer eb) {
        // Reads are positional: the name comes first, then the start, end and mask addresses, in
        // the order they sit in the buffer.
        poolName = readString(eb);
        startIp = readIPAddress(eb);
        endIp = readIPAddress(eb);
        mask = readIPAddress(eb);
    }
}
