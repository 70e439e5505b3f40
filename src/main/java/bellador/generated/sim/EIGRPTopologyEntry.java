/*
 * Holds one destination in the topology table: network, mask, state, feasible and reported
 * distances, successor count, and the routing entries toward that destination. read decodes these
 * in field order, with no parent read and no field table, and the setters just replace fields.
 * EIGRPTopologyTable builds its list from these objects, and each of them carries
 * EIGRPRoutingEntry objects decoded from a nested vector.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.EncodedBuffer;

import bellador.generated.enums.EIGRPTopologyEntryState;
import bellador.ipc.IPCData;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class EIGRPTopologyEntry extends IPCData{

    protected IPAddress network;
    protected IPAddress subnetMask;
    protected EIGRPTopologyEntryState state;
    protected int feasibleDistance;
    protected int reportedDistance;
    protected int successorCount;
    protected List<EIGRPRoutingEntry> routingEntries;

    public EIGRPTopologyEntry(IPCResponseFactory factory) {
        super(factory);
    }
    
    public IPAddress getNetwork() {
        return network;
    }
    
    public void setNetwork(IPAddress network) {
        this.network = network;
    }

    public IPAddress getSubnetMask() {
        return subnetMask;
    }
    
    public void setSubnetMask(IPAddress subnetMask) {
        this.subnetMask = subnetMask;
    }

    public EIGRPTopologyEntryState getState() {
        return state;
    }
    
    public void setState(EIGRPTopologyEntryState state) {
        this.state = state;
    }

    public int getFeasibleDistance() {
        return feasibleDistance;
    }
    
    public void setFeasibleDistance(int feasibleDistance) {
        this.feasibleDistance = feasibleDistance;
    }

    public int getReportedDistance() {
        return reportedDistance;
    }
    
    public void setReportedDistance(int reportedDistance) {
        this.reportedDistance = reportedDistance;
    }

    public int getSuccessorCount() {
        return successorCount;
    }
    
    public void setSuccessorCount(int successorCount) {
        this.successorCount = successorCount;
    }

    public List<EIGRPRoutingEntry> getRoutingEntries() {
        return routingEntries;
    }
    
    public void setRoutingEntries(List<EIGRPRoutingEntry> routingEntries) {
        this.routingEntries = routingEntries;
    }



    @Override
    public void read(EncodedBuffer buffer) {

        //read the local variable
        network = readIPAddress(buffer);
        subnetMask = readIPAddress(buffer);
        // The state arrives as an int and is mapped through the enum's fromIntValue; what an
        // unknown value yields depends on that method.
        state = EIGRPTopologyEntryState.fromIntValue(readInt(buffer));
        feasibleDistance = readInt(buffer);
        reportedDistance = readInt(buffer);
        successorCount = readInt(buffer);
        List<EIGRPRoutingEntry> readList = new ArrayList<EIGRPRoutingEntry>();
        // readVector's result is cast through Object to List<Object>, and each element is then
        // cast to EIGRPRoutingEntry, so an element of any other type throws ClassCastException.
        // When the vector has no elements the loop adds nothing, and routingEntries becomes an
        // empty list.
        List<Object> tempList = (List<Object>)(Object)readVector(buffer);
        for(Object temp : tempList) {
            readList.add((EIGRPRoutingEntry)temp);
        }
        routingEntries = readList;
    }

}
