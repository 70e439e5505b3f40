/*
 * Holds a decoded H.323 message header: the message type, RTP port, MAC address, IP address as
 * text, caller and called numbers, a caller display flag and the called phone's state. read takes
 * these from an EncodedBuffer after the base Header data and then calls populateFieldTable, which
 * copies each one into fieldTable as a name/value pair. Each setter changes its field and replaces
 * the field's pair when one exists. The static getOrderedFieldNames and getFieldType give the
 * field names in read order and the wire type of each, so these two methods, read and
 * populateFieldTable must be edited together.
 */
package bellador.generated.sim;

import apicore.message.MACAddress;
import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.H323MessageType;
import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class H323Message extends Header
{

/**
 * Sent as an int and decoded with H323MessageType.fromIntValue, while getFieldType lists it as
 * DATA.
 */
protected H323MessageType msgType;


protected int rtpPort;


protected MACAddress macAddress;


/**
 * Kept as text rather than as an address object, so getFieldType gives STRING for it.
 */
protected String strIpAddress;


protected String callerNumber;


protected String calledNumber;


protected boolean displayCallerFlag;


protected String calledPhoneState;

/**
 * Holds one pair per field and is filled only by populateFieldTable; the setters replace a pair in
 * place but never add one.
 */
private ArrayList< Pair< String, Object > > fieldTable = new ArrayList< Pair< String, Object > >();

private static ArrayList< Pair< String, PtmpTypeValue > > typeTable = new ArrayList< Pair< String, PtmpTypeValue > >();

public H323Message( IPCResponseFactory factory )
{
 super( factory );
 
}


    public H323MessageType getMsgType()
    {
        return msgType;
    }

    /**
     * If fieldTable holds no msgType pair yet, because read has not run, only the field is set.
     */
    public void setMsgType(H323MessageType msgType)
    {
        this.msgType = msgType;
        for( int i = 0;  i < fieldTable.size();  i++ )
        {
           if( fieldTable.get( i ).getFirst().equalsIgnoreCase("msgType") )
           {
              fieldTable.set( i, new Pair< String, Object >( "msgType", msgType ));
              break;
           }
        }
    }


    public int getRtpPort()
    {
        return rtpPort;
    }

    /**
     * The int is boxed to Integer when it is stored in the pair, so readers of fieldTable see an
     * Integer.
     */
    public void setRtpPort(int rtpPort)
    {
        this.rtpPort = rtpPort;
        for( int i = 0;  i < fieldTable.size();  i++ )
        {
           if( fieldTable.get( i ).getFirst().equalsIgnoreCase("rtpPort") )
           {
              fieldTable.set( i, new Pair< String, Object >( "rtpPort", rtpPort ));
              break;
           }
        }
    }


    public MACAddress getMacAddress()
    {
        return macAddress;
    }

    /**
     * The same MACAddress reference is stored in the field and in the pair.
     */
    public void setMacAddress(MACAddress macAddress)
    {
        this.macAddress = macAddress;
        for( int i = 0;  i < fieldTable.size();  i++ )
        {
           if( fieldTable.get( i ).getFirst().equalsIgnoreCase("macAddress") )
           {
              fieldTable.set( i, new Pair< String, Object >( "macAddress", macAddress ));
              break;
           }
        }
    }


    public String getStrIpAddress()
    {
        return strIpAddress;
    }

    public void setStrIpAddress(String strIpAddress)
    {
        this.strIpAddress = strIpAddress;
        for( int i = 0;  i < fieldTable.size();  i++ )
        {
           if( fieldTable.get( i ).getFirst().equalsIgnoreCase("strIpAddress") )
           {
              fieldTable.set( i, new Pair< String, Object >( "strIpAddress", strIpAddress ));
              break;
           }
        }
    }


    public String getCallerNumber()
    {
        return callerNumber;
    }

    public void setCallerNumber(String callerNumber)
    {
        this.callerNumber = callerNumber;
        for( int i = 0;  i < fieldTable.size();  i++ )
        {
           if( fieldTable.get( i ).getFirst().equalsIgnoreCase("callerNumber") )
           {
              fieldTable.set( i, new Pair< String, Object >( "callerNumber", callerNumber ));
              break;
           }
        }
    }


    public String getCalledNumber()
    {
        return calledNumber;
    }

    public void setCalledNumber(String calledNumber)
    {
        this.calledNumber = calledNumber;
        for( int i = 0;  i < fieldTable.size();  i++ )
        {
           if( fieldTable.get( i ).getFirst().equalsIgnoreCase("calledNumber") )
           {
              fieldTable.set( i, new Pair< String, Object >( "calledNumber", calledNumber ));
              break;
           }
        }
    }


    public boolean getDisplayCallerFlag()
    {
        return displayCallerFlag;
    }

    /**
     * The boolean is boxed to Boolean in the pair, which matches the BOOL type that getFieldType
     * reports for this name.
     */
    public void setDisplayCallerFlag(boolean displayCallerFlag)
    {
        this.displayCallerFlag = displayCallerFlag;
        for( int i = 0;  i < fieldTable.size();  i++ )
        {
           if( fieldTable.get( i ).getFirst().equalsIgnoreCase("displayCallerFlag") )
           {
              fieldTable.set( i, new Pair< String, Object >( "displayCallerFlag", displayCallerFlag ));
              break;
           }
        }
    }


    public String getCalledPhoneState()
    {
        return calledPhoneState;
    }

    public void setCalledPhoneState(String calledPhoneState)
    {
        this.calledPhoneState = calledPhoneState;
        for( int i = 0;  i < fieldTable.size();  i++ )
        {
           if( fieldTable.get( i ).getFirst().equalsIgnoreCase("calledPhoneState") )
           {
              fieldTable.set( i, new Pair< String, Object >( "calledPhoneState", calledPhoneState ));
              break;
           }
        }
    }

/**
 * The order here must match read and populateFieldTable: eight names in all, with msgType first
 * and calledPhoneState last.
 */
public static List<String> getOrderedFieldNames()
{
  ArrayList<String> siblings = new ArrayList<String>();
  siblings.add( "msgType" );
  
  siblings.add( "rtpPort" );
  
  siblings.add( "macAddress" );
  
  siblings.add( "strIpAddress" );
  
  siblings.add( "callerNumber" );
  
  siblings.add( "calledNumber" );
  
  siblings.add( "displayCallerFlag" );
  
  siblings.add( "calledPhoneState" );
  
  return siblings;
}

/**
 * A chain of case-sensitive equals checks: for example, "rtpPort" gives INT, while "RtpPort" or
 * any unknown name falls through to null. A null argument throws NullPointerException at the first
 * check.
 */
public static PtmpTypeValue getFieldType( String pFieldName )
{
    
    if( pFieldName.equals( "msgType" ) )
    {
        return PtmpTypeValue.DATA;
    }
    
    if( pFieldName.equals( "rtpPort" ) )
    {
        return PtmpTypeValue.INT;
    }
    
    if( pFieldName.equals( "macAddress" ) )
    {
        return PtmpTypeValue.MAC_ADDRESS;
    }
    
    if( pFieldName.equals( "strIpAddress" ) )
    {
        return PtmpTypeValue.STRING;
    }
    
    if( pFieldName.equals( "callerNumber" ) )
    {
        return PtmpTypeValue.STRING;
    }
    
    if( pFieldName.equals( "calledNumber" ) )
    {
        return PtmpTypeValue.STRING;
    }
    
    if( pFieldName.equals( "displayCallerFlag" ) )
    {
        return PtmpTypeValue.BOOL;
    }
    
    if( pFieldName.equals( "calledPhoneState" ) )
    {
        return PtmpTypeValue.STRING;
    }
   
 return null;
}

/**
 * Appends eight pairs on each call, so calling it twice leaves duplicates, and the setters then
 * update only the first pair of each name.
 */
public void populateFieldTable()
{
	
   fieldTable.add( new Pair< String, Object >( "msgType", msgType ) );
   	
   fieldTable.add( new Pair< String, Object >( "rtpPort", rtpPort ) );
   	
   fieldTable.add( new Pair< String, Object >( "macAddress", macAddress ) );
   	
   fieldTable.add( new Pair< String, Object >( "strIpAddress", strIpAddress ) );
   	
   fieldTable.add( new Pair< String, Object >( "callerNumber", callerNumber ) );
   	
   fieldTable.add( new Pair< String, Object >( "calledNumber", calledNumber ) );
   	
   fieldTable.add( new Pair< String, Object >( "displayCallerFlag", displayCallerFlag ) );
   	
   fieldTable.add( new Pair< String, Object >( "calledPhoneState", calledPhoneState ) );
      }

/**
 * super.read consumes the base Header data first. The method then reads an int message type, an
 * int port, a MAC address, three strings, a boolean and a final string, in exactly this order,
 * because each read starts where the previous one ended.
 */
public void read( EncodedBuffer in )
{ 
    super.read( in );

	msgType = H323MessageType.fromIntValue( readInt( in ) );
	
	rtpPort = readInt( in );
	
	macAddress = readMACAddress( in );
	
	strIpAddress = readString( in );
	
	callerNumber = readString( in );
	
	calledNumber = readString( in );
	
	displayCallerFlag = readBoolean( in );
	
	calledPhoneState = readString( in );
	
   // Runs only after every field has been read, so the pairs hold the newly decoded values.
   populateFieldTable();

}

}
