package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCResponseFactory;

/**
 * A NAT list that translates to the address of an interface.
 */
@Generated
public class NATListInterface extends NATList {

    protected String interfaceName;

    @Generated
    public NATListInterface(IPCResponseFactory responseFactory) {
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
