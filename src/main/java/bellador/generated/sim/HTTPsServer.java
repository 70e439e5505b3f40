/*
 * Adds an HTTPS switch to the server controls, sent and queried by command name like the plain
 * enable flag, which stays separate.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

public class HTTPsServer extends bellador.generated.sim.HTTPServer {
    public HTTPsServer(IPCFactory factory, PacketTracerSession session, IPCMessageLTV msg) {
        super(factory, session, msg);
    }

    public void setHttpsEnable(boolean enableServer) {
        send("setHttpsEnable", enableServer);
    }

    public boolean isHttpsEnabled(){
        return getBool( "isHttpsEnabled");
    }
}
