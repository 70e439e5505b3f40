/*
 * Handles inter-process work on the remote side. It reports the listening port, launches CEP
 * targets, and stores and reads save data by UUID. It also sends string messages to a named
 * target, an instance, all instances or remote peers. Each method returns the remote boolean, int
 * or cast object, and thisInstance has the factory build a CepInstance wrapper.
 */
package bellador.generated.system;

import apicore.message.UUID;
import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

/**
 * The IPCManager is responsible for all IPC related communication.
 */
public class IPCManager extends IPCObject {

    public IPCManager(IPCFactory factory, PacketTracerSession session, IPCMessageLTV ltv) {
        super(factory, session, ltv);
    }

    public int getListeningPort() {
        return getInt("getListeningPort");
    }

    public boolean launchCep(String target) {
        return getBool("launchCep", target);
    }

    public void setExclusive(boolean exclusive) {
        send("setExclusive", exclusive);
    }

    public boolean putSaveData(UUID uuid, String data) {
        return getBoolQ("putSaveData", uuid, data);
    }

    public String getOpenData(UUID uuid) {
        return (String) getObject("getOpenData", uuid);
    }

    public CepInstance thisInstance() {
        return getFactory().thisInstance(this);
    }

    /**
     * Sends to a named target use getBoolSQ, while the UUID and send-to-all forms use getBoolQ.
     * Each method is tied to its own helper variant.
     */
    public boolean sendMessageTo(String target, String message) {
        return getBoolSQ("sendMessageTo", target, message);
    }

    public boolean sendMessageToInstance(UUID uuid, String message) {
        return getBoolQ("sendMessageToInstance", uuid, message);
    }

    public boolean sendMessageToAll(String message) {
        return getBoolQ("sendMessageToAll", message);
    }

    public boolean sendMessageToRemote(String target, String message) {
        return getBoolSQ("sendMessageToRemote", target, message);
    }

    public boolean sendMessageToRemoteInstance(UUID uuid, String message) {
        return getBoolQ("sendMessageToRemoteInstance", uuid, message);
    }
}
