/*
 * Holds the AS-external part of an OSPF LSA on top of the common LSA fields of its parent. read
 * lets the parent consume its fields first and then takes the network mask, eBit, metric,
 * forwarding address and route tag in that order. The setters only change the in-memory values and
 * do no encoding.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCResponseFactory;

public class OSPFAsExternalLSA extends OSPFLSA {
    protected IPAddress networkMask;
    protected boolean eBit;
    protected int metric;
    protected IPAddress forwardingAddress;
    protected int externalRouteTag;

    public OSPFAsExternalLSA(IPCResponseFactory factory)
    {
        super(factory);
    }

    public IPAddress getNetworkMask()
    {
        return networkMask;
    }

    public void setNetworkMask(IPAddress networkMask)
    {
        this.networkMask = networkMask;
    }

    public boolean getEBit()
    {
        return eBit;
    }

    public void setEBit(boolean eBit)
    {
        this.eBit = eBit;
    }

    public int getMetric()
    {
        return metric;
    }

    public void setMetric(int metric)
    {
        this.metric = metric;
    }

    public IPAddress getForwardingAddress()
    {
        return forwardingAddress;
    }

    public void setForwardingAddress(IPAddress forwardingAddress)
    {
        this.forwardingAddress = forwardingAddress;
    }

    public int getExternalRouteTag()
    {
        return externalRouteTag;
    }

    public void setExternalRouteTag(int externalRouteTag)
    {
        this.externalRouteTag = externalRouteTag;
    }

    @Override
    public void read(EncodedBuffer buffer)
    {
        // Must come first: the parent's fields precede these in the buffer, so moving this call
        // would shift every later read onto the wrong bytes.
        super.read(buffer);
        networkMask = readIPAddress(buffer);
        eBit = readBoolean(buffer);
        metric = readInt(buffer);
        forwardingAddress = readIPAddress(buffer);
        externalRouteTag = readInt(buffer);
    }
}
