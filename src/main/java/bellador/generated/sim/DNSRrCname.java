package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCResponseFactory;

/**
 * A DNS canonical-name record.
 */
@Generated
public class DNSRrCname extends DNSResourceRecord {

    protected String canonicalName;

    @Generated
    public DNSRrCname(IPCResponseFactory responseFactory) {
        super(responseFactory);
    }

    public String getCanonicalName() { return canonicalName; }


    @Override
    @Generated
    public void read(EncodedBuffer buffer) {
        super.read(buffer);
        canonicalName = readString(buffer); 
    }
}
