package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCResponseFactory;

/**
 * A NAT list that translates to the addresses of a pool.
 */
@Generated
public class NATListPool extends NATList {

    protected String poolName;

    @Generated
    public NATListPool(IPCResponseFactory responseFactory) {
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
