/*
 * Wraps one OSPF network LSA, decoded as a nested data object. Unlike the field-table classes it
 * keeps no name-value table, and read does not call a parent read.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCData;
import bellador.ipc.IPCResponseFactory;

public class TimedNetworkLSA extends IPCData
{
    protected OSPFNetworkLSA lsa;

    public TimedNetworkLSA(IPCResponseFactory factory){super(factory);}

    public OSPFNetworkLSA getLsa()
    {
        return lsa;
    }

    public void setLsa(OSPFNetworkLSA lsa)
    {
        this.lsa = lsa;
    }

    public void read(EncodedBuffer buffer)
    {
        lsa = (OSPFNetworkLSA) readIPCData(buffer);
    }
}
