/*
 * Represents an open network file on the remote side: its descriptive strings, options, main
 * network, user profile and main simulation. It also gives access to a script engine and a store
 * of scripts and data-store entries keyed by string IDs. Object-valued parts are built by the
 * factory from this file. Scripts and data stores are added, read and removed through the Q
 * helpers and are listed by ID. ActivityFile extends this class.
 */
package bellador.generated.system;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.generated.sim.Network;
import bellador.generated.sim.Simulation;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The NetworkFile object.
 */
public class NetworkFile extends IPCObject {

    public NetworkFile(IPCFactory factory, PacketTracerSession session, IPCMessageLTV ltv) {
        super(factory, session, ltv);
    }

    public String getSavedFilename() {
        return (String) getObject("getSavedFilename");
    }

    public String getVersion() {
        return (String) getObject("getVersion");
    }

    public String getNetworkDescription() {
        return (String) getObject("getNetworkDescription");
    }

    /**
     * Uses sendQ rather than send.
     */
    public void setNetworkDescription(String description) {
        sendQ("setNetworkDescription", description);
    }

    public Options getOptions() {
        return getFactory().getOptions(this);
    }

    public Network getMainNetwork() {
        return getFactory().getMainNetwork(this);
    }

    public UserProfile getUserProfile() {
        return getFactory().getUserProfile(this);
    }

    public Simulation getMainSimulation() {
        return getFactory().getMainSimulation(this);
    }

    public ActivityScriptEngine getActivityScriptEngine() {
        return getFactory().getActivityScriptEngine(this);
    }

    /**
     * Both this method and getActivityScriptEngine return an ActivityScriptEngine, but each goes
     * through a separate factory method.
     */
    public ActivityScriptEngine getScriptEngine() {
        return getFactory().getScriptEngine(this);
    }

    public void resetScriptEngine() {
        send("resetScriptEngine");
    }

    public boolean addScript(String id, String script) {
        return getBoolQ("addScript", id, script);
    }

    public boolean addScriptFile(String id, String path) {
        return getBoolQ("addScriptFile", id, path);
    }

    public void addDefaultScripts() {
        send("addDefaultScripts");
    }

    public boolean removeScript(String id) {
        return getBoolQ("removeScript", id);
    }

    public String getScript(String id) {
        return (String) getObjectQ("getScript", id);
    }

    /**
     * Copies the ID list into a new ArrayList and casts each element to String, so a null reply
     * throws NullPointerException in the loop. getScriptDataStoreIDs below works the same way.
     */
    public List<String> getScriptIDs() {
        List<String> l_ret = (List<String>) getObject("getScriptIDs");
        List<String> l_typedRet = new ArrayList<>();

        for (Object o : l_ret) {
            l_typedRet.add((String) o);
        }

        return l_typedRet;
    }

    public boolean addScriptDataStore(String id, String data) {
        return getBoolQ("addScriptDataStore", id, data);
    }

    public boolean removeScriptDataStore(String id) {
        return getBoolQ("removeScriptDataStore", id);
    }

    public String getScriptDataStore(String id) {
        return (String) getObjectQ("getScriptDataStore", id);
    }

    public List<String> getScriptDataStoreIDs() {
        List<String> l_ret = (List<String>) getObject("getScriptDataStoreIDs");
        List<String> l_typedRet = new ArrayList<>();

        for (Object o : l_ret) {
            l_typedRet.add((String) o);
        }

        return l_typedRet;
    }
}
