/*
 * Acts as a root handle for reaching the program's top-level objects: none of its methods call
 * send or a get helper directly. Each accessor hands this object to the matching IPCFactory method
 * and returns the wrapper that factory builds. The constructor passes factory, session and message
 * straight to IPCObject, so every later lookup uses that same factory.
 */
package bellador.generated.ui;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.generated.sim.Network;
import bellador.generated.sim.Simulation;
import bellador.generated.system.CommandLog;
import bellador.generated.system.IPCManager;
import bellador.generated.system.MultiUserManager;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class IPC extends IPCObject {

    public IPC(
        IPCFactory factory,
        PacketTracerSession session,
        IPCMessageLTV message
    ) {
        super(factory, session, message);
    }

    public Network network() {
        return this.getFactory().network(this);
    }

    public AppWindow appWindow() {
        return this.getFactory().appWindow(this);
    }

    public MultiUserManager multiUserManager() {
        return this.getFactory().multiUserManager(this);
    }

    public IPCManager ipcManager() {
        return this.getFactory().ipcManager(this);
    }

    public CommandLog commandLog() {
        return this.getFactory().commandLog(this);
    }

    public Simulation simulation() {
        return this.getFactory().simulation(this);
    }

}
