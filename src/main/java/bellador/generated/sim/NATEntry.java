package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCData;
import bellador.ipc.IPCResponseFactory;

@Generated
public class NATEntry extends IPCData {

    protected IPAddress insideLocalIp;
    protected IPAddress insideGlobalIp;
    protected IPAddress outsideLocalIp;
    protected IPAddress outsideGlobalIp;

    @Generated
    public NATEntry(IPCResponseFactory responseFactory) {
        super(responseFactory);
    }

    public IPAddress getInsideLocalIp() { return insideLocalIp; }
    public void setInsideLocalIp(IPAddress insideLocalIp) {
        this.insideLocalIp = insideLocalIp;
    }
    public IPAddress getInsideGlobalIp() { return insideGlobalIp; }
    public void setInsideGlobalIp(IPAddress insideGlobalIp) {
        this.insideGlobalIp = insideGlobalIp;
    }
    public IPAddress getOutsideLocalIp() { return outsideLocalIp; }
    public void setOutsideLocalIp(IPAddress outsideLocalIp) {
        this.outsideLocalIp = outsideLocalIp;
    }
    public IPAddress getOutsideGlobalIp() { return outsideGlobalIp; }
    public void setOutsideGlobalIp(IPAddress outsideGlobalIp) {
        this.outsideGlobalIp = outsideGlobalIp;
    }


    @Override
    @Generated
    public void read(EncodedBuffer buffer) {
        insideLocalIp = readIPAddress(buffer); 
        insideGlobalIp = readIPAddress(buffer); 
        outsideLocalIp = readIPAddress(buffer); 
        outsideGlobalIp = readIPAddress(buffer); 
    }
}
