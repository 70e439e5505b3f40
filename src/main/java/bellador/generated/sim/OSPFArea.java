/*
 * Handle to an OSPF area reached over the IPC session: each query passes a method name, plus a
 * port name or index where needed, to an inherited getter and returns the reply. The
 * authentication type crosses as its integer value in both directions, converted through
 * OSPFAuthType.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.PacketTracerSession;
import apicore.util.Pair;

import bellador.generated.IPCFactory;
import bellador.generated.enums.OSPFAuthType;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class OSPFArea extends IPCObject {
    public OSPFArea(IPCFactory f, apicore.ptmp.PacketTracerSession session, IPCMessageLTV msg)
    {
        super(f, session, msg);
    }

    public IPAddress getAreaId()
    {
        return (IPAddress)getObject("getAreaId");
    }

    /**
     * A null type throws NullPointerException at getIntValue, before anything is sent.
     */
    public void setAuthentication(OSPFAuthType type)
    {
        send("setAuthentication", type.getIntValue());
    }

    public OSPFAuthType getAuthentication()
    {
        return OSPFAuthType.fromIntValue(getInt("getAuthentication"));
    }

    public int getConfiguredPortCount()
    {
        return getInt("getConfiguredPortCount");
    }

    public int getConfiguredNetworkCount()
    {
        return getInt("getConfiguredNetworkCount");
    }

    public Pair<IPAddress, IPAddress> getConfiguredNetworkAt(int index)
    {
        // The reply is copied into a new typed Pair of its two addresses; a null reply throws
        // NullPointerException at getFirst.
        Pair<IPAddress, IPAddress> r = (Pair<IPAddress, IPAddress>)getObject("getConfiguredNetworkAt", index);
        return new Pair<IPAddress, IPAddress>(r.getFirst(), r.getSecond());
    }

    public OSPFNeighborTable getNeighborTable(String portName)
    {
        // Unlike the other queries this goes through the factory, passing this area and the port
        // name.
        return getFactory().getNeighborTable(this, portName);
    }

    public OSPFDatabase getDatabase()
    {
        return (OSPFDatabase)getObject("getDatabase");
    }

    public int getFloodLength(String portName)
    {
        return getInt("getFloodLength", portName);
    }

    public int getLastFloodLength(String portName)
    {
        return getInt("getLastFloodLength", portName);
    }

    public int getLastFloodTime(String portName)
    {
        return getInt("getLastFloodTime", portName);
    }

    public int getMaxFloodLength(String portName)
    {
        return getInt("getMaxFloodLength", portName);
    }

    public int getMaxFloodTime(String portName)
    {
        return getInt("getMaxFloodTime", portName);
    }

    public int getSpfCount()
    {
        return getInt("getSpfCount");
    }
    
}
