package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.message.MACAddress;
import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCData;
import bellador.ipc.IPCResponseFactory;

/**
 * One lease of a DHCP pool: the address given and the client it went to.
 */
@Generated
public class DHCPPoolLease extends IPCData {

    protected IPAddress ipAddress;
    protected MACAddress macAddress;

    @Generated
    public DHCPPoolLease(IPCResponseFactory responseFactory) {
        super(responseFactory);
    }

    public IPAddress getIpAddress() { return ipAddress; }
    public MACAddress getMacAddress() { return macAddress; }


    @Override
    @Generated
    public void read(EncodedBuffer buffer) {
        ipAddress = readIPAddress(buffer); 
        macAddress = readMACAddress(buffer); 
    }
}
