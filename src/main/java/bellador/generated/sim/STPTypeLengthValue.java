/*
 * Decodes one type/length/value entry, made of three short values, from an EncodedBuffer and
 * mirrors them in a name/value field table. STPFrame reads a vector of these objects into its
 * lengthValues list. read runs the inherited read, reads type, length and value in that order, and
 * then fills the table. After that, each setter also replaces the matching entry.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class STPTypeLengthValue extends Pdu  { 

  protected Short 	stpType; 
  protected Short 	stpLength; 
  protected Short 	stpValue; 


  // Begin: IPCData Interface
  private ArrayList< Pair<String,Object> > fieldTable = 
    new ArrayList< Pair<String,Object> >();
  private static ArrayList< Pair<String, PtmpTypeValue> > typeTable = 
    new ArrayList<Pair<String, PtmpTypeValue> >();
  /**
   * The table starts empty, so setters used before read change only the typed field.
   */
  public STPTypeLengthValue( IPCResponseFactory context ) { super( context ); }
  public Short getStpType() { return stpType; } 
  /**
   * Example: after read the table holds stpType, stpLength and stpValue at indexes 0 to 2.
   * setStpType((short)2) matches index 0 case-insensitively and replaces it. Before read, the loop
   * does not run at all.
   */
  public void setStpType( Short stpType ) { 
      this.stpType = stpType;
  for ( int i = 0; i < fieldTable.size(); i++ ) { 
        if ( fieldTable.get(i).getFirst().equalsIgnoreCase( "stpType" ) ) { 
          fieldTable.set( i, new Pair<String, Object>( "stpType", 
            stpType  ) );
          return; 
        } 
      } 
  } 
  public Short getStpLength() { return stpLength; } 
  public void setStpLength( Short stpLength ) { 
      this.stpLength = stpLength;
  for ( int i = 0; i < fieldTable.size(); i++ ) { 
        if ( fieldTable.get(i).getFirst().equalsIgnoreCase( "stpLength" ) ) { 
          fieldTable.set( i, new Pair<String, Object>( "stpLength", 
            stpLength  ) );
          return; 
        } 
      } 
  } 
  public Short getStpValue() { return stpValue; } 
  public void setStpValue( Short stpValue ) { 
      this.stpValue = stpValue;
  for ( int i = 0; i < fieldTable.size(); i++ ) { 
        if ( fieldTable.get(i).getFirst().equalsIgnoreCase( "stpValue" ) ) { 
          fieldTable.set( i, new Pair<String, Object>( "stpValue", 
            stpValue  ) );
          return; 
        } 
      } 
  } 
  public static List<String> getOrderedFieldNames() {
    ArrayList<String> list = new ArrayList<String>();
    list.add( "stpType" );
    list.add( "stpLength" );
    list.add( "stpValue" );
     return list; 
  } 
  /**
   * Case-sensitive lookup that reports all three fields as SHORT. An unknown name returns null.
   */
  public static PtmpTypeValue getFieldType(String fieldName) {
    if ( fieldName.equals("stpType") ) 
       return PtmpTypeValue.SHORT; 
    if ( fieldName.equals("stpLength") ) 
       return PtmpTypeValue.SHORT; 
    if ( fieldName.equals("stpValue") ) 
       return PtmpTypeValue.SHORT; 
     return null; 
  } 
  @Override
  public void populateFieldTable() { 
    fieldTable.add( new Pair<String,Object>( "stpType", stpType ) );
    fieldTable.add( new Pair<String,Object>( "stpLength", stpLength ) );
    fieldTable.add( new Pair<String,Object>( "stpValue", stpValue ) );
  } 

  @Override
  public void read(EncodedBuffer stream) { 
   // The inherited read consumes its part of the stream first. The three short reads that follow
   // must keep the sender's type, length, value order.
   super.read( stream );
    stpType = readShort( stream ); 
    stpLength = readShort( stream ); 
    stpValue = readShort( stream ); 
 this.populateFieldTable(); 
    } 
 
}
