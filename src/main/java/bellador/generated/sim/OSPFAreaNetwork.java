/*
 * Data record of one OSPF area network, an area id plus an address-and-mask pair, filled by read
 * from an EncodedBuffer.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.ipc.IPCData;
import bellador.ipc.IPCResponseFactory;

public class OSPFAreaNetwork extends IPCData  {
    protected IPAddress areaId;
    protected Pair<IPAddress, IPAddress> ipAndMask;

    public OSPFAreaNetwork(IPCResponseFactory factory)
    {
        super(factory);
    }

    public IPAddress getAreaId()
    {
        return areaId;
    }

    public void setAreaId(IPAddress areaId)
    {
        this.areaId = areaId;
    }

    public Pair<IPAddress, IPAddress> getIpAndMask()
    {
        return ipAndMask;
    }

    public void setIpAndMask(Pair<IPAddress, IPAddress> ipAndMask)
    {
        this.ipAndMask = ipAndMask;
    }

    @Override
    public void read(EncodedBuffer buffer)
    {
        areaId = readIPAddress(buffer);
        // The raw pair's two elements are cast to IPAddress and rewrapped in a typed Pair; an
        // element of any other type throws ClassCastException.
        Pair r = readPair(buffer);
        ipAndMask = new Pair<IPAddress, IPAddress>((IPAddress) r.getFirst(), (IPAddress) r.getSecond());
    }
}
