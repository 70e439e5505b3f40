/*
 * Wraps one OSPF summary LSA. read consumes only the nested object from the buffer and, unlike the
 * header classes, keeps no field table.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCData;
import bellador.ipc.IPCResponseFactory;

public class TimedSummaryLSA extends IPCData
{
    protected OSPFSummaryLSA lsa;

    public TimedSummaryLSA(IPCResponseFactory factory){super(factory);}

    public OSPFSummaryLSA getLsa()
    {
        return lsa;
    }

    public void setLsa(OSPFSummaryLSA lsa)
    {
        this.lsa = lsa;
    }

    public void read(EncodedBuffer buffer)
    {
        lsa = (OSPFSummaryLSA) readIPCData(buffer);
    }
}
