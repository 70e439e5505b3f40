/*
 * Holds an access-list identifier and an overload flag decoded from an IPC response. The flag
 * defaults to false until read or its setter assigns it.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCData;
import bellador.ipc.IPCResponseFactory;

public class NATv6List extends IPCData {
    protected String aclId;
    protected boolean isOverload;

    public NATv6List(IPCResponseFactory factory) {
        super(factory);
    }

    public String getAclId() {
        return aclId;
    }

    public void setAclId(String aclId) {
        this.aclId = aclId;
    }

    public boolean getIsOverload() {
        return isOverload;
    }

    public void setIsOverload(boolean isOverload) {
        this.isOverload = isOverload;
    }

    @Override
    public void read(EncodedBuffer eb) {
        // The string comes before the boolean in the buffer, so these two reads cannot be swapped.
        aclId = readString(eb);
        isOverload = readBoolean(eb);
    }
}
