package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCData;
import bellador.ipc.IPCResponseFactory;

/**
 * The part common to every DNS resource record; the record types read their data after it.
 */
@Generated
public class DNSResourceRecord extends IPCData {

    protected String name;
    protected int type;
    protected int ttl;

    @Generated
    public DNSResourceRecord(IPCResponseFactory responseFactory) {
        super(responseFactory);
    }

    public String getName() { return name; }
    public int getType() { return type; }
    public int getTtl() { return ttl; }


    @Override
    @Generated
    public void read(EncodedBuffer buffer) {
        name = readString(buffer); 
        type = readInt(buffer); 
        ttl = readInt(buffer); 
    }
}
