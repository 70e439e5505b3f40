/*
 * Holds the decoded fields of a Frame Relay header that follow the common Header part. read fills
 * them from an EncodedBuffer in a fixed order, and then populateFieldTable copies them as
 * name/value pairs into fieldTable. Each setter updates both the field and its pair, which it
 * finds by a case-insensitive name match. The static getOrderedFieldNames and getFieldType
 * describe the same five fields by name, in read order and with the wire type of each, without
 * needing an instance.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class FrameRelayHeader extends Header
{

protected Short DlciNumber;


protected Short controlCode;


protected int protocolId;


protected int frameCheckSequence;


protected boolean ciscoEncap;

/**
 * Empty until populateFieldTable runs, so a setter called before read changes only the field,
 * because the lookup loop finds no pair.
 */
private ArrayList< Pair< String, Object > > fieldTable = new ArrayList< Pair< String, Object > >();

private static ArrayList< Pair< String, PtmpTypeValue > > typeTable = new ArrayList< Pair< String, PtmpTypeValue > >();

public FrameRelayHeader( IPCResponseFactory factory )
{
 super( factory );
 
}


    public Short getDlciNumber()
    {
        return DlciNumber;
    }

    /**
     * The loop stops at the first pair whose name matches ignoring case, so if populateFieldTable
     * has run twice, only the earlier DlciNumber pair is replaced.
     */
    public void setDlciNumber(Short dlciNumber)
    {
        this.DlciNumber = dlciNumber;
        for( int i = 0;  i < fieldTable.size();  i++ )
        {
           if( fieldTable.get( i ).getFirst().equalsIgnoreCase("DlciNumber") )
           {
              fieldTable.set( i, new Pair< String, Object >( "DlciNumber", dlciNumber ));
              break;
           }
        }
    }


    public Short getControlCode()
    {
        return controlCode;
    }

    public void setControlCode(Short controlCode)
    {
        this.controlCode = controlCode;
        for( int i = 0;  i < fieldTable.size();  i++ )
        {
           if( fieldTable.get( i ).getFirst().equalsIgnoreCase("controlCode") )
           {
              fieldTable.set( i, new Pair< String, Object >( "controlCode", controlCode ));
              break;
           }
        }
    }


    public int getProtocolId()
    {
        return protocolId;
    }

    public void setProtocolId(int protocolId)
    {
        this.protocolId = protocolId;
        for( int i = 0;  i < fieldTable.size();  i++ )
        {
           if( fieldTable.get( i ).getFirst().equalsIgnoreCase("protocolId") )
           {
              fieldTable.set( i, new Pair< String, Object >( "protocolId", protocolId ));
              break;
           }
        }
    }


    public int getFrameCheckSequence()
    {
        return frameCheckSequence;
    }

    public void setFrameCheckSequence(int frameCheckSequence)
    {
        this.frameCheckSequence = frameCheckSequence;
        for( int i = 0;  i < fieldTable.size();  i++ )
        {
           if( fieldTable.get( i ).getFirst().equalsIgnoreCase("frameCheckSequence") )
           {
              fieldTable.set( i, new Pair< String, Object >( "frameCheckSequence", frameCheckSequence ));
              break;
           }
        }
    }


    public boolean getCiscoEncap()
    {
        return ciscoEncap;
    }

    public void setCiscoEncap(boolean ciscoEncap)
    {
        this.ciscoEncap = ciscoEncap;
        for( int i = 0;  i < fieldTable.size();  i++ )
        {
           if( fieldTable.get( i ).getFirst().equalsIgnoreCase("ciscoEncap") )
           {
              fieldTable.set( i, new Pair< String, Object >( "ciscoEncap", ciscoEncap ));
              break;
           }
        }
    }

/**
 * A new list is built on each call, and its order matches the order in which read takes the fields
 * from the buffer.
 */
public static List<String> getOrderedFieldNames()
{
  ArrayList<String> siblings = new ArrayList<String>();
  siblings.add( "DlciNumber" );
  
  siblings.add( "controlCode" );
  
  siblings.add( "protocolId" );
  
  siblings.add( "frameCheckSequence" );
  
  siblings.add( "ciscoEncap" );
  
  return siblings;
}

/**
 * Names are matched with equals, so case matters here even though the setters ignore it. For
 * example, "dlcinumber" returns null, as does any name outside the five. A null name throws
 * NullPointerException at the first check.
 */
public static PtmpTypeValue getFieldType( String pFieldName )
{
    
    if( pFieldName.equals( "DlciNumber" ) )
    {
        return PtmpTypeValue.SHORT;
    }
    
    if( pFieldName.equals( "controlCode" ) )
    {
        return PtmpTypeValue.SHORT;
    }
    
    if( pFieldName.equals( "protocolId" ) )
    {
        return PtmpTypeValue.INT;
    }
    
    if( pFieldName.equals( "frameCheckSequence" ) )
    {
        return PtmpTypeValue.INT;
    }
    
    if( pFieldName.equals( "ciscoEncap" ) )
    {
        return PtmpTypeValue.BOOL;
    }
   
 return null;
}

/**
 * Appends rather than replaces, so each call adds five more pairs. The stored values are the
 * fields as they stand at the moment of the call, with the int and boolean fields boxed.
 */
public void populateFieldTable()
{
	
   fieldTable.add( new Pair< String, Object >( "DlciNumber", DlciNumber ) );
   	
   fieldTable.add( new Pair< String, Object >( "controlCode", controlCode ) );
   	
   fieldTable.add( new Pair< String, Object >( "protocolId", protocolId ) );
   	
   fieldTable.add( new Pair< String, Object >( "frameCheckSequence", frameCheckSequence ) );
   	
   fieldTable.add( new Pair< String, Object >( "ciscoEncap", ciscoEncap ) );
      }

/**
 * super.read must run first because the base Header data comes before these fields in the buffer.
 * The reads then take two shorts, two ints and a boolean in that order, and changing the order
 * would misalign every later field.
 */
public void read( EncodedBuffer in )
{ 
    super.read( in );

	DlciNumber = readShort( in );
	
	controlCode = readShort( in );
	
	protocolId = readInt( in );
	
	frameCheckSequence = readInt( in );
	
	ciscoEncap = readBoolean( in );
	
   populateFieldTable();

}

}
