/*
 * Wraps a remote wireless router in a Packet Tracer session. Each method forwards a call through
 * the helpers inherited from Router, and each call is named by the same string as the Java method.
 * Enums are converted to and from their int values, and object replies are cast to their expected
 * types.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.generated.enums.InternetConnectionType;
import bellador.generated.enums.LinksysProtocol;
import bellador.ipc.IPCMessageLTV;

import java.util.ArrayList;
import java.util.List;

public class WirelessRouter extends Router {

    /**
     * The factory, session and message go straight to Router, and this class keeps no fields of
     * its own.
     */
    public WirelessRouter(IPCFactory factory, PacketTracerSession session, IPCMessageLTV ltv) {
        super(factory, session, ltv);
    }

    public void setDefaultGateway(IPAddress gateway) {
        send("setDefaultGateway", gateway);
    }

    /**
     * Sends the enum's int value rather than the enum itself, so a null type throws
     * NullPointerException before anything is sent.
     */
    public void setInternetConnectionType(InternetConnectionType type) {
        send("setInternetConnectionType", type.getIntValue());
    }

    public InternetConnectionType getInternetConnectionType() {
        return InternetConnectionType.fromIntValue(getInt("getInternetConnectionType"));
    }

    public IPAddress getDefaultGateway() {
        return (IPAddress) getObject("getDefaultGateway");
    }

    public void setRemoteManagementEnable(boolean enabled) {
        send("setRemoteManagementEnable", enabled);
    }

    public boolean isRemoteManagementEnable() {
        return getBool("isRemoteManagementEnable");
    }

    /**
     * The protocol goes out as its int value, and the six values are sent in the same order as the
     * parameters.
     */
    public void addNatEntry(String name, int externalPort, int internalPort, LinksysProtocol protocol, IPAddress address, boolean enabled) {
        send("addNatEntry", name, externalPort, internalPort, protocol.getIntValue(), address, enabled);
    }

    /**
     * Takes the same argument list, in the same order, as addNatEntry, and the protocol is
     * likewise sent as its int value.
     */
    public void removeNatEntry(String name, int externalPort, int internalPort, LinksysProtocol protocol, IPAddress address, boolean enabled) {
        send("removeNatEntry", name, externalPort, internalPort, protocol.getIntValue(), address, enabled);
    }

    public void removeAllNatEntries() {
        send("removeAllNatEntries");
    }

    public int getNatEntryCount() {
        return getInt("getNatEntryCount");
    }

    public NATConfigEntry getNatEntryAt(int index) {
        return (NATConfigEntry) getObject("getNatEntryAt", index);
    }

    /**
     * Copies the reply into a new ArrayList and casts each element. A non-NATConfigEntry element
     * throws ClassCastException at the add, and a null reply throws NullPointerException in the
     * loop.
     */
    public List<NATConfigEntry> getNatEntries() {
        List<NATConfigEntry> l_ret = (List<NATConfigEntry>) getObject("getNatEntries");
        List<NATConfigEntry> l_typedRet = new ArrayList<>();

        for (Object o : l_ret) {
            l_typedRet.add((NATConfigEntry) o);
        }

        return l_typedRet;
    }

    /**
     * Uses sendQ, unlike the other setters here, which use send.
     */
    public void setFirmwareVersion(String version) {
        sendQ("setFirmwareVersion", version);
    }

    public String getFirmwareVersion() {
        return (String) getObject("getFirmwareVersion");
    }

    public void setDMZEntry(boolean enabled, IPAddress address) {
        send("setDMZEntry", enabled, address);
    }

    public void removeDMZEntry() {
        send("removeDMZEntry");
    }
}
