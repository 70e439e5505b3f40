package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.message.MACAddress;
import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCData;
import bellador.ipc.IPCResponseFactory;

/**
 * One entry of an ARP table: the address, the hardware address it resolves to, and the port.
 */
@Generated
public class ARPEntry extends IPCData {

    protected IPAddress ipAddress;
    protected MACAddress macAddress;
    protected String port;

    @Generated
    public ARPEntry(IPCResponseFactory responseFactory) {
        super(responseFactory);
    }

    public IPAddress getIpAddress() { return ipAddress; }
    public MACAddress getMacAddress() { return macAddress; }
    public String getPort() { return port; }


    @Override
    @Generated
    public void read(EncodedBuffer buffer) {
        ipAddress = readIPAddress(buffer); 
        macAddress = readMACAddress(buffer); 
        port = readString(buffer); 
    }
}
