package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCResponseFactory;

/**
 * External EIGRP route TLV: the internal route fields, then the router and AS the route came from and its tag.
 */
public class EIGRPExternal extends EIGRPInternal {

    protected IPAddress originalRouter;
    protected int routeAS;
    protected int adminTag;

    public EIGRPExternal(IPCResponseFactory responseFactory) {
        super(responseFactory);
    }

    public IPAddress getOriginalRouter() {
        return this.originalRouter;
    }

    public void setOriginalRouter(IPAddress originalRouter) {
        this.originalRouter = originalRouter;
    }

    public int getRouteAS() {
        return this.routeAS;
    }

    public void setRouteAS(int routeAS) {
        this.routeAS = routeAS;
    }

    public int getAdminTag() {
        return this.adminTag;
    }

    public void setAdminTag(int adminTag) {
        this.adminTag = adminTag;
    }

    /**
     * The internal route fields come first, then these fields in this order.
     */
    @Override
    public void read(EncodedBuffer buffer) {
        // super.read must come first, since the internal route fields precede these. Reading out
        // of order would shift every later field.
        super.read(buffer);
        this.originalRouter = readIPAddress(buffer);
        // routeAS and adminTag are each read as a full int.
        this.routeAS = readInt(buffer);
        this.adminTag = readInt(buffer);
    }
}
