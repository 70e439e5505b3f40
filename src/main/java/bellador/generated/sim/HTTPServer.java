/*
 * Drives a server process remotely: each method issues a command named after itself through the
 * inherited send, getBool or getObject. Getters cast the reply to their declared type.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

public class HTTPServer extends bellador.generated.sim.Process {
    public HTTPServer(IPCFactory factory, PacketTracerSession session, IPCMessageLTV msg) {
        super(factory, session, msg);
    }

    public void setEnable(boolean enableServer) {
        send("setEnable", enableServer);
    }

    public boolean isEnabled(){
        return getBool( "isEnabled");
    }

    public String getPage(String pageName) {
        // The page name travels as the command argument; the reply is cast to String, so a reply
        // of any other type fails here.
        return (String)getObject("getPage", pageName);
    }

    public String getUsername(){
        return (String)getObject( "getUsername");
    }

    public String getPassword(){
        return (String)getObject( "getPassword");
    }

    public void setUsername(String username) {
        send("setUsername", username);
    }

    public void setPassword(String password) {
        send("setPassword", password);
    }
}
