package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCResponseFactory;

/**
 * A DNS address record.
 */
@Generated
public class DNSRrA extends DNSResourceRecord {

    protected IPAddress address;

    @Generated
    public DNSRrA(IPCResponseFactory responseFactory) {
        super(responseFactory);
    }

    public IPAddress getAddress() { return address; }


    @Override
    @Generated
    public void read(EncodedBuffer buffer) {
        super.read(buffer);
        address = readIPAddress(buffer); 
    }
}
