/*
 * Reads one logged command from the remote side as four strings: the time text, device name,
 * prompt and command. Each is fetched by its own getObject call and cast to String, so reading all
 * four takes four calls.
 */
package bellador.generated.system;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

/**
 * The CommandLogEntry object
 */
public class CommandLogEntry extends IPCObject {

    public CommandLogEntry(IPCFactory factory, PacketTracerSession session, IPCMessageLTV ltv) {
        super(factory, session, ltv);
    }

    public String getTimeToString() {
        return (String) getObject("getTimeToString");
    }

    public String getDeviceName() {
        return (String) getObject("getDeviceName");
    }

    public String getPrompt() {
        return (String) getObject("getPrompt");
    }

    public String getCommand() {
        return (String) getObject("getCommand");
    }
}
