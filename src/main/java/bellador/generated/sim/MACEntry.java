package bellador.generated.sim;

import apicore.message.MACAddress;
import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCData;
import bellador.ipc.IPCResponseFactory;

@Generated
public class MACEntry extends IPCData {

    protected MACAddress macAddress;
    protected String port;
    protected boolean isDynamic;

    @Generated
    public MACEntry(IPCResponseFactory responseFactory) {
        super(responseFactory);
    }

    public MACAddress getMacAddress() { return macAddress; }
    public void setMacAddress(MACAddress macAddress) {
        this.macAddress = macAddress;
    }
    public String getPort() { return port; }
    public void setPort(String port) {
        this.port = port;
    }
    public boolean getIsDynamic() { return isDynamic; }
    public void setIsDynamic(boolean isDynamic) {
        this.isDynamic = isDynamic;
    }


    @Override
    @Generated
    public void read(EncodedBuffer buffer) {
        macAddress = readMACAddress(buffer); 
        port = readString(buffer); 
        isDynamic = readBoolean(buffer); 
    }
}
