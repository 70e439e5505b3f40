/*
 * Client-side handle for a routing process in a session. Each method forwards its call as a
 * request named after itself, passing its arguments in order, through helpers inherited from
 * RoutingProtocol. Setters go through send and return nothing. Queries go through getInt, getBool
 * or getObject and cast the reply to the declared type. getNeighborTable is the one exception: it
 * is obtained through the factory instead.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

public class EIGRPProcess extends RoutingProtocol{

	public EIGRPProcess(IPCFactory factory, PacketTracerSession session, IPCMessageLTV data){
		super(factory, session, data);
	}
	
    public int getASNumber() {
        return (int)getInt("getASNumber");
    }

    public void setKs(int k1, int k2, int k3, int k4, int k5) {
        send("setKs", k1, k2, k3, k4, k5);

    }

    public void setVariance(int variance) {
        send("setVariance", variance);

    }

    public int getVariance() {
        return (int)getInt("getVariance");
    }

    public void setAutoSummary(boolean b) {
        send("setAutoSummary", b);

    }

    public boolean getAutoSummary() {
        return getBool("getAutoSummary");
    }

    public void setDefaultPassiveInt(boolean b) {
        send("setDefaultPassiveInt", b);

    }

    public boolean getDefaultPassiveInt() {
        return getBool("getDefaultPassiveInt");
    }

    public void setPassiveInt(String passiveInt, boolean b) {
        send("setPassiveInt", passiveInt, b);

    }

    public boolean isPassiveInt(String passiveInt) {
        return getBool("isPassiveInt", passiveInt);
    }

    public void setIntAdminDistance(int intAdminDistance) {
        send("setIntAdminDistance", intAdminDistance);

    }

    public void setExtAdminDistance(int extAdminDistance) {
        send("setExtAdminDistance", extAdminDistance);

    }

    public void addConfiguredNetwork(IPAddress network, IPAddress subnetMask) {
        send("addConfiguredNetwork", network, subnetMask);

    }

    public void removeConfiguredNetwork(IPAddress network, IPAddress subnetMask) {
        send("removeConfiguredNetwork", network, subnetMask);

    }

    public int getConfiguredNetworkCount() {
        return (int)getInt("getConfiguredNetworkCount");
    }

    /**
     * addSummaryAddress and removeSummaryAddress return their boolean reply as the outcome, unlike
     * the void calls that add or remove configured networks.
     */
    public boolean addSummaryAddress(String iface, IPAddress network, IPAddress subnetMask, int adminDistance) {
        return getBool("addSummaryAddress", iface, network, subnetMask, adminDistance);
    }

    public boolean removeSummaryAddress(String iface, IPAddress network, IPAddress subnetMask, int adminDistance) {
        return getBool("removeSummaryAddress", iface, network, subnetMask, adminDistance);
    }

    public int getSummaryAddressCount(String iface) {
        return (int)getInt("getSummaryAddressCount", iface);
    }

    /**
     * index and idx are both passed through unchanged, in this order. The reply is cast to
     * EIGRPSummaryAddress, so a reply of another type throws ClassCastException.
     */
    public EIGRPSummaryAddress getSummaryAddressAt(String iface, int index, int idx) {
        return (EIGRPSummaryAddress)getObject("getSummaryAddressAt", iface, index, idx);
    }

    public EIGRPTopologyTable getTopologyTable() {
        return (EIGRPTopologyTable)getObject("getTopologyTable");
    }

    public EIGRPNeighborTable getNeighborTable() {
        // This does not go through getObject. The factory is handed this process and returns the
        // table.
        return getFactory().getNeighborTable(this);
    }

}
