package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCData;
import bellador.ipc.IPCResponseFactory;

@Generated
public class NATList extends IPCData {

    protected String aclId;
    protected boolean isOverload;

    @Generated
    public NATList(IPCResponseFactory responseFactory) {
        super(responseFactory);
    }

    public String getAclId() { return aclId; }
    public void setAclId(String aclId) {
        this.aclId = aclId;
    }
    public boolean getIsOverload() { return isOverload; }
    public void setIsOverload(boolean isOverload) {
        this.isOverload = isOverload;
    }


    @Override
    @Generated
    public void read(EncodedBuffer buffer) {
        aclId = readString(buffer); 
        isOverload = readBoolean(buffer); 
    }
}
