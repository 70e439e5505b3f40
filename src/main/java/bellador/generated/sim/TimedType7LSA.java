/*
 * Holds one OSPF type-7 LSA, read from the buffer as a nested data object and cast to that type.
 * The setter only replaces the reference.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCData;
import bellador.ipc.IPCResponseFactory;

public class TimedType7LSA extends IPCData
{
    protected OSPFType7LSA lsa;

    public TimedType7LSA(IPCResponseFactory factory){super(factory);}

    public OSPFType7LSA getLsa()
    {
        return lsa;
    }

    public void setLsa(OSPFType7LSA lsa)
    {
        this.lsa = lsa;
    }

    public void read(EncodedBuffer buffer)
    {
        lsa = (OSPFType7LSA) readIPCData(buffer);
    }
}
