package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCData;
import bellador.ipc.IPCResponseFactory;

/**
 * One port-forwarding entry of a wireless router, in the order addNatEntry takes its fields.
 */
@Generated
public class NATConfigEntry extends IPCData {

    protected String name;
    protected int externalPort;
    protected int internalPort;
    protected int protocol;
    protected IPAddress address;
    protected boolean enabled;

    @Generated
    public NATConfigEntry(IPCResponseFactory responseFactory) {
        super(responseFactory);
    }

    public String getName() { return name; }
    public int getExternalPort() { return externalPort; }
    public int getInternalPort() { return internalPort; }
    public int getProtocol() { return protocol; }
    public IPAddress getAddress() { return address; }
    public boolean getEnabled() { return enabled; }


    @Override
    @Generated
    public void read(EncodedBuffer buffer) {
        name = readString(buffer); 
        externalPort = readInt(buffer); 
        internalPort = readInt(buffer); 
        protocol = readInt(buffer); 
        address = readIPAddress(buffer); 
        enabled = readBoolean(buffer); 
    }
}
