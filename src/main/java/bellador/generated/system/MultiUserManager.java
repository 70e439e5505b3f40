/*
 * Runs the multi-user server on the remote side. It starts the server with a port and password,
 * stops it, reports its state and port, and holds the password and accept mode. Remote networks
 * are read by index or by name, and the factory builds each RemoteNetwork wrapper from this
 * manager.
 */
package bellador.generated.system;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.generated.enums.AcceptMode;
import bellador.generated.sim.RemoteNetwork;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

/**
 * The multi user manager ipc object.
 */
public class MultiUserManager extends IPCObject {

    public MultiUserManager(IPCFactory factory, PacketTracerSession session, IPCMessageLTV ltv) {
        super(factory, session, ltv);
    }

    public boolean startServer(int port, String password) {
        return getBoolQ("startServer", port, password);
    }

    public boolean stopServer() {
        return getBool("stopServer");
    }

    public boolean isServerStarted() {
        return getBool("isServerStarted");
    }

    public int getPortNumber() {
        return getInt("getPortNumber");
    }

    public void setPassword(String password) {
        sendQ("setPassword", password);
    }

    public String getPassword() {
        return (String) getObject("getPassword");
    }

    /**
     * Sends the mode as its int value, and getAcceptMode maps the reply back through
     * AcceptMode.fromIntValue. A null mode throws NullPointerException before anything is sent.
     */
    public void setAcceptMode(AcceptMode mode) {
        send("setAcceptMode", mode.getIntValue());
    }

    public AcceptMode getAcceptMode() {
        return AcceptMode.fromIntValue(getInt("getAcceptMode"));
    }

    public int getRemoteNetworkCount() {
        return getInt("getRemoteNetworkCount");
    }

    public RemoteNetwork getRemoteNetworkAt(int index) {
        return getFactory().getRemoteNetworkAt(this, index);
    }

    public RemoteNetwork getRemoteNetworkByName(String name) {
        return getFactory().getRemoteNetworkByName(this, name);
    }
}
