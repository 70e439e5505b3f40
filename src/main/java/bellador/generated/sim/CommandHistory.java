package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCData;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * The commands entered on a terminal line, oldest first.
 */
@Generated
public class CommandHistory extends IPCData {

    protected List<String> commands;

    @Generated
    public CommandHistory(IPCResponseFactory responseFactory) {
        super(responseFactory);
    }

    public List<String> getCommands() { return commands; }


    @Override
    @Generated
    public void read(EncodedBuffer buffer) {
        commands = new ArrayList<String>();
        for (Object object : readVector(buffer)) {
            commands.add((String) object);
        }
    }
}
