/*
 * Extends a routing entry with an integer cost and an advertising address, both read from an
 * encoded buffer after the inherited fields.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCResponseFactory;

public class OSPFRoutingEntry extends RoutingEntry {
    protected int realCost;
    protected IPAddress advRoute;

    public OSPFRoutingEntry(IPCResponseFactory factory) {
	super(factory);
    }

    public int getRealCost() { return realCost; }
    public void setRealCost(int realCost) { this.realCost = realCost; }

    public IPAddress getAdvRoute() { return advRoute; }
    public void setAdvRoute(IPAddress advRoute) { this.advRoute = advRoute; }

    /**
     * Base fields must be consumed first so that the int and the address that follow line up with
     * the buffer.
     */
    public void read(EncodedBuffer ebuf) {
	super.read(ebuf);
	this.realCost = this.readInt(ebuf);
	this.advRoute = this.readIPAddress(ebuf);
    }
}
