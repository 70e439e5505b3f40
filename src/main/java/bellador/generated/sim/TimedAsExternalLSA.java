/*
 * Wraps one OSPF AS-external LSA. read decodes one nested data object and casts it, which throws
 * ClassCastException if the buffer holds a different type.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCData;
import bellador.ipc.IPCResponseFactory;

public class TimedAsExternalLSA extends IPCData
{
    protected OSPFAsExternalLSA lsa;

    public TimedAsExternalLSA(IPCResponseFactory factory){super(factory);}

    public OSPFAsExternalLSA getLsa()
    {
        return lsa;
    }

    public void setLsa(OSPFAsExternalLSA lsa)
    {
        this.lsa = lsa;
    }

    public void read(EncodedBuffer buffer)
    {
        lsa = (OSPFAsExternalLSA) readIPCData(buffer);
    }
}
