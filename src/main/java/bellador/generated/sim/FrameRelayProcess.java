/*
 * Controls a device's Frame Relay process by passing named calls, with their arguments, to
 * inherited helpers: setters use send, and queries use getBool, getInt, getShort or getObject.
 * Enum arguments are sent as their getIntValue ints and come back through fromIntValue. The
 * per-port tables are read by index, with a matching count query that takes the same port name,
 * while the LMI tables take only an index.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.generated.enums.FrameRelayEncapsulationType;
import bellador.generated.enums.LMIType;
import bellador.ipc.IPCMessageLTV;

public class FrameRelayProcess extends PortKeepAliveProcess
{
    public FrameRelayProcess( IPCFactory factory, PacketTracerSession session, IPCMessageLTV obj )
    {
        super( factory, session, obj );
    }
     

    	


public void setLmiType(LMIType val)
{
    // val must not be null, since getIntValue is called on it before anything is sent.
    send( "setLmiType", val.getIntValue() );
}



public void setEncapType(FrameRelayEncapsulationType val)
{
    send( "setEncapType", val.getIntValue() );
}



public FrameRelayEncapsulationType getEncapType()
{
    return FrameRelayEncapsulationType.fromIntValue( getInt( "getEncapType" ) );
}

public LMIType getLmiType()
{
    return LMIType.fromIntValue( getInt( "getLmiType" ) );
}

    




/**
 * dlci is sent as an int, although getIntDlciEntryAt reads entries back as Short. The boolean
 * result is the reply to the addMapEntry call.
 */
public boolean addMapEntry(IPAddress addr, int dlci, boolean isBroadcast, FrameRelayEncapsulationType encapType, String port)
{
    return getBool( "addMapEntry", addr, dlci, isBroadcast, encapType.getIntValue(), port);
}


public boolean addIntDlciEntry(String port, int dlci)
{
    return getBool( "addIntDlciEntry", port, dlci);
}


public boolean deleteMapEntry(String port, IPAddress addr)
{
    return getBool( "deleteMapEntry", port, addr);
}


public boolean deleteIntDlciEntry(String port, int dlci)
{
    return getBool( "deleteIntDlciEntry", port, dlci);
}


public FrameRelayMapEntry getMapEntryAt(int index, String port)
{
    return (FrameRelayMapEntry)getObject( "getMapEntryAt", index, port);
}


public Short getIntDlciEntryAt(int index, String port)
{
    return getShort( "getIntDlciEntryAt", index, port);
}


public Short getLmiDlciEntryAt(int index)
{
    return getShort( "getLmiDlciEntryAt", index);
}


public boolean getLmiDlciStatusEntryAt(int index)
{
    return getBool( "getLmiDlciStatusEntryAt", index);
}


public int getMapEntryCount(String port)
{
    return getInt( "getMapEntryCount", port);
}


public int getIntDlciEntryCount(String port)
{
    return getInt( "getIntDlciEntryCount", port);
}


public int getLmiDlciEntryCount()
{
    return getInt( "getLmiDlciEntryCount");
}

    

        /**
         * The port is resolved through the IPCFactory, which receives this process and the DLCI.
         */
        public Port getIntDlciToPort( int dlci )
        {
            return( (IPCFactory)getFactory() ).getIntDlciToPort( this, dlci );
        }
        	


public void clearInvArpEntries()
{
    send( "clearInvArpEntries" );
}



public DLCITable getDlciTable()
{
    return (DLCITable)getObject( "getDlciTable" );
}

    }
