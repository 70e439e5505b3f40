package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCData;
import bellador.ipc.IPCResponseFactory;

/**
 * The privilege level that a command of a mode needs.
 */
@Generated
public class CommandPrivilege extends IPCData {

    protected int level;

    @Generated
    public CommandPrivilege(IPCResponseFactory responseFactory) {
        super(responseFactory);
    }

    public int getLevel() { return level; }


    @Override
    @Generated
    public void read(EncodedBuffer buffer) {
        level = readInt(buffer); 
    }
}
