package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCResponseFactory;

/**
 * An 802.1Q tagged frame header; its fields follow the payload that Header reads.
 */
@Generated
public class Dot1qHeader extends Header {

    protected Byte priority;
    protected Short vlanId;
    protected Short frameType;

    @Generated
    public Dot1qHeader(IPCResponseFactory responseFactory) {
        super(responseFactory);
    }

    public Byte getPriority() { return priority; }
    public Short getVlanId() { return vlanId; }
    public Short getFrameType() { return frameType; }


    @Override
    @Generated
    public void read(EncodedBuffer buffer) {
        super.read(buffer);
        priority = readByte(buffer); 
        vlanId = readShort(buffer); 
        frameType = readShort(buffer); 
    }
}
