package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCResponseFactory;

/**
 * A NAT list for IPv6 that translates to the addresses of a pool.
 */
@Generated
public class NATv6ListPool extends NATv6List {

    protected String poolName;

    @Generated
    public NATv6ListPool(IPCResponseFactory responseFactory) {
        super(responseFactory);
    }

    public String getPoolName() { return poolName; }


    @Override
    @Generated
    public void read(EncodedBuffer buffer) {
        super.read(buffer);
        poolName = readString(buffer); 
    }
}
