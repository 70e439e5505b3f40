/*
 * Holds one NAT address pool decoded from an IPC response: a pool name plus start, end and mask
 * addresses. Each field stays null until read fills it or a setter is called. The getters and
 * setters only pass the stored references in and out.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCData;
import bellador.ipc.IPCResponseFactory;

public class NATPool extends IPCData {
    protected String poolName;
    protected IPAddress startIp;
    protected IPAddress endIp;
    protected IPAddress mask;

    public NATPool(IPCResponseFactory factory) {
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
        // Values are taken from the buffer by position, so reordering these four reads would shift
        // every value into the wrong field.
        poolName = readString(eb);
        startIp = readIPAddress(eb);
        endIp = readIPAddress(eb);
        mask = readIPAddress(eb);
    }
}
