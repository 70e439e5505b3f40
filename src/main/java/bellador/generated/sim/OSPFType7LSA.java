/*
 * Holds a type 7 LSA decoded from an encoded buffer: after the inherited LSA fields it reads a
 * network mask, an E flag, a metric, a forwarding address and a route tag. The accessors return
 * and replace these fields without further checks.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCResponseFactory;

public class OSPFType7LSA extends OSPFLSA {
    protected IPAddress networkMask;
    protected boolean eBit;
    protected int metric;
    protected IPAddress forwardingAddress;
    protected int externalRouteTag;

    public OSPFType7LSA(IPCResponseFactory factory) {
	super(factory);
    }

    public IPAddress getNetworkMask() { return networkMask; }
    public void setNetworkMask(IPAddress networkMask) { this.networkMask = networkMask; }

    public boolean getEBit() { return eBit; }
    public void setEBit(boolean eBit) { this.eBit = eBit; }

    public int getMetric() { return metric; }
    public void setMetric(int metric) { this.metric = metric; }

    public IPAddress getForwardingAddress() { return forwardingAddress; }
    public void setForwardingAddress(IPAddress forwardingAddress) { this.forwardingAddress = forwardingAddress; }

    public int getExternalRouteTag() { return externalRouteTag; }
    public void setExternalRouteTag(int externalRouteTag) { this.externalRouteTag = externalRouteTag; }

    /**
     * Five reads follow the superclass read in buffer order; addresses, a boolean and ints are
     * interleaved, so inserting or moving one read shifts every value after it.
     */
    public void read(EncodedBuffer ebuf) {
	super.read(ebuf);
	this.networkMask = this.readIPAddress(ebuf);
	this.eBit = this.readBoolean(ebuf);
	this.metric = this.readInt(ebuf);
	this.forwardingAddress = this.readIPAddress(ebuf);
	this.externalRouteTag = this.readInt(ebuf);
    }
}
