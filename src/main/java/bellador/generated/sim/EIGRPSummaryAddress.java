/*
 * Plain holder for one summary route: network, mask and administrative distance. read calls no
 * parent read and takes exactly two addresses and an int, in that order. getSummaryAddressAt in
 * EIGRPProcess casts its reply to this type. The setters only change the local field.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCData;
import bellador.ipc.IPCResponseFactory;

public class EIGRPSummaryAddress extends IPCData{

    protected IPAddress network;
    protected IPAddress subnetMask;
    protected int adminDistance;

    public EIGRPSummaryAddress(IPCResponseFactory factory) {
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

    public int getAdminDistance() {
        return adminDistance;
    }
    
    public void setAdminDistance(int adminDistance) {
        this.adminDistance = adminDistance;
    }



    @Override
    public void read(EncodedBuffer buffer) {

        //read the local variable
        network = readIPAddress(buffer);
        subnetMask = readIPAddress(buffer);
        adminDistance = readInt(buffer);
    }

}
