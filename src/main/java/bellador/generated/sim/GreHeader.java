/*
 * Holds the two decoded fields of a GRE header, a byte flag and an int proposal type, which are
 * read after the common Header part. populateFieldTable then records them as name/value pairs, and
 * the setters keep those pairs in step with the fields.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class GreHeader extends Header
{

protected Byte flag;


protected int proposalType;

/**
 * Holds one name/value pair per field in read order, and is filled only by populateFieldTable.
 */
private ArrayList< Pair< String, Object > > fieldTable = new ArrayList< Pair< String, Object > >();

private static ArrayList< Pair< String, PtmpTypeValue > > typeTable = new ArrayList< Pair< String, PtmpTypeValue > >();

public GreHeader( IPCResponseFactory factory )
{
 super( factory );
 
}


    public Byte getFlag()
    {
        return flag;
    }

    /**
     * The pair is found by a case-insensitive name match. Before read has run, fieldTable is
     * empty, so only the field changes.
     */
    public void setFlag(Byte flag)
    {
        this.flag = flag;
        for( int i = 0;  i < fieldTable.size();  i++ )
        {
           if( fieldTable.get( i ).getFirst().equalsIgnoreCase("flag") )
           {
              fieldTable.set( i, new Pair< String, Object >( "flag", flag ));
              break;
           }
        }
    }


    public int getProposalType()
    {
        return proposalType;
    }

    public void setProposalType(int proposalType)
    {
        this.proposalType = proposalType;
        for( int i = 0;  i < fieldTable.size();  i++ )
        {
           if( fieldTable.get( i ).getFirst().equalsIgnoreCase("proposalType") )
           {
              fieldTable.set( i, new Pair< String, Object >( "proposalType", proposalType ));
              break;
           }
        }
    }

public static List<String> getOrderedFieldNames()
{
  ArrayList<String> siblings = new ArrayList<String>();
  siblings.add( "flag" );
  
  siblings.add( "proposalType" );
  
  return siblings;
}

/**
 * Uses an exact-case match, so unknown or differently cased names return null.
 */
public static PtmpTypeValue getFieldType( String pFieldName )
{
    
    if( pFieldName.equals( "flag" ) )
    {
        return PtmpTypeValue.BYTE;
    }
    
    if( pFieldName.equals( "proposalType" ) )
    {
        return PtmpTypeValue.INT;
    }
   
 return null;
}

public void populateFieldTable()
{
	
   fieldTable.add( new Pair< String, Object >( "flag", flag ) );
   	
   fieldTable.add( new Pair< String, Object >( "proposalType", proposalType ) );
      }

/**
 * Calls super.read first, then reads one byte and one int. populateFieldTable appends on each
 * call, so a second read adds a second pair for each field.
 */
public void read( EncodedBuffer in )
{ 
    super.read( in );

	flag = readByte( in );
	
	proposalType = readInt( in );
	
   populateFieldTable();

}

}
