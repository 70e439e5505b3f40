/*
 * Holds one Frame Relay map entry (port name, IP address, DLCI, broadcast flag and encapsulation
 * type), decoded from an EncodedBuffer by read and exposed through plain getters and setters.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.EncodedBuffer;

import bellador.generated.enums.FrameRelayEncapsulationType;
import bellador.ipc.IPCData;
import bellador.ipc.IPCResponseFactory;

public class FrameRelayMapEntry extends IPCData
{



protected String port;


protected IPAddress ipAddress;


protected Short dlci;


protected boolean isBroadcast;



protected FrameRelayEncapsulationType encapType;

public FrameRelayMapEntry( IPCResponseFactory factory )
{
 super( factory );
 
}


    public String getPort()
    {
        return port;
    }

    public void setPort(String port)
    {
        this.port = port;
    }


    public IPAddress getIpAddress()
    {
        return ipAddress;
    }

    public void setIpAddress(IPAddress ipAddress)
    {
        this.ipAddress = ipAddress;
    }


    public Short getDlci()
    {
        return dlci;
    }

    public void setDlci(Short dlci)
    {
        this.dlci = dlci;
    }


    public boolean getIsBroadcast()
    {
        return isBroadcast;
    }

    public void setIsBroadcast(boolean isBroadcast)
    {
        this.isBroadcast = isBroadcast;
    }



    public FrameRelayEncapsulationType getEncapType()
    {
        return encapType;
    }

    public void setEncapType(FrameRelayEncapsulationType encapType)
    {
        this.encapType = encapType;
    }


/**
 * The fields are taken in wire order, with no super.read call first. The encapsulation type
 * arrives as an int and is turned into the enum by fromIntValue.
 */
public void read( EncodedBuffer in )
{ 
    

	port = readString( in );
	
	ipAddress = readIPAddress( in );
	
	dlci = readShort( in );
	
	isBroadcast = readBoolean( in );
	
	encapType = FrameRelayEncapsulationType.fromIntValue( readInt( in ) );
	
      }

}
