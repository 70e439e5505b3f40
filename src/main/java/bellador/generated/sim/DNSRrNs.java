package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCResponseFactory;

/**
 * A DNS name-server record.
 */
@Generated
public class DNSRrNs extends DNSResourceRecord {

    protected String nameServer;

    @Generated
    public DNSRrNs(IPCResponseFactory responseFactory) {
        super(responseFactory);
    }

    public String getNameServer() { return nameServer; }


    @Override
    @Generated
    public void read(EncodedBuffer buffer) {
        super.read(buffer);
        nameServer = readString(buffer); 
    }
}
