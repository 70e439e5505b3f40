package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCData;
import bellador.ipc.IPCResponseFactory;

/**
 * One neighbor of an EIGRP process: its address, the port it is heard on, and its hold time.
 */
@Generated
public class EIGRPNeighbor extends IPCData {

    protected IPAddress address;
    protected String port;
    protected int holdTime;

    @Generated
    public EIGRPNeighbor(IPCResponseFactory responseFactory) {
        super(responseFactory);
    }

    public IPAddress getAddress() { return address; }
    public String getPort() { return port; }
    public int getHoldTime() { return holdTime; }


    @Override
    @Generated
    public void read(EncodedBuffer buffer) {
        address = readIPAddress(buffer); 
        port = readString(buffer); 
        holdTime = readInt(buffer); 
    }
}
