/*
 * Extends the common routing entry with a reported distance and a nested internal-route object.
 * read lets RoutingEntry decode its fields first, then reads an int and one IPC data object. That
 * object is cast to EIGRPInternal, so a different type there throws ClassCastException.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCResponseFactory;

public class EIGRPRoutingEntry extends RoutingEntry{

    protected int reportedDistance;
    protected EIGRPInternal internal;

    public EIGRPRoutingEntry(IPCResponseFactory factory) {
        super(factory);
    }
    
    public int getReportedDistance() {
        return reportedDistance;
    }
    
    public void setReportedDistance(int reportedDistance) {
        this.reportedDistance = reportedDistance;
    }

    public EIGRPInternal getInternal() {
        return internal;
    }
    
    public void setInternal(EIGRPInternal internal) {
        this.internal = internal;
    }



    @Override
    public void read(EncodedBuffer buffer) {

        //read the parent fields
        super.read(buffer);

        //read the local variable
        reportedDistance = readInt(buffer);
        internal = (EIGRPInternal) readIPCData(buffer);
    }

}
