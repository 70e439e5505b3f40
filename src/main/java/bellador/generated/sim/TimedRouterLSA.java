/*
 * Holds one OSPF router LSA. read takes it from the buffer as a nested data object and casts it,
 * so an object of another type raises ClassCastException.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCData;
import bellador.ipc.IPCResponseFactory;

public class TimedRouterLSA extends IPCData
{
    protected OSPFRouterLSA lsa;

    public TimedRouterLSA(IPCResponseFactory factory){super(factory);}

    public OSPFRouterLSA getLsa()
    {
        return lsa;
    }

    public void setLsa(OSPFRouterLSA lsa)
    {
        this.lsa = lsa;
    }

    public void read(EncodedBuffer buffer)
    {
        lsa = (OSPFRouterLSA) readIPCData(buffer);
    }
}
