package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCResponseFactory;

/**
 * A NAT list for IPv6 that translates to the address of an interface.
 */
@Generated
public class NATv6ListInterface extends NATv6List {

    protected String interfaceName;

    @Generated
    public NATv6ListInterface(IPCResponseFactory responseFactory) {
        super(responseFactory);
    }

    public String getInterfaceName() { return interfaceName; }


    @Override
    @Generated
    public void read(EncodedBuffer buffer) {
        super.read(buffer);
        interfaceName = readString(buffer); 
    }
}
