/*
 * Holds a summary LSA: after the inherited LSA fields, a network mask and an integer metric are
 * read from the encoded buffer and exposed through plain accessors.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCResponseFactory;

public class OSPFSummaryLSA extends OSPFLSA {
    protected IPAddress networkMask;
    protected int metric;

    public OSPFSummaryLSA(IPCResponseFactory factory) {
	super(factory);
    }

    public IPAddress getNetworkMask() { return networkMask; }
    public void setNetworkMask(IPAddress networkMask) { this.networkMask = networkMask; }

    public int getMetric() { return metric; }
    public void setMetric(int metric) { this.metric = metric; }

    /**
     * The mask is read before the metric; the buffer layout fixes this order.
     */
    public void read(EncodedBuffer ebuf) {
	super.read(ebuf);
	this.networkMask = this.readIPAddress(ebuf);
	this.metric = this.readInt(ebuf);
    }
}
