/*
 * Decodes a bridge identifier, a MAC address plus an integer priority, from an EncodedBuffer and
 * mirrors both values in a name/value field table. read runs the inherited read, reads the MAC
 * address and then the priority, and then fills the table. After that, each setter also replaces
 * the matching table entry.
 */
package bellador.generated.sim;

import apicore.message.MACAddress;
import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

 public class STPId extends Pdu  { 

  protected MACAddress 	macAddress; 
  /**
   * Primitive int, so it is 0 before read and is stored in the table boxed as Integer.
   */
  protected int 	priority; 


  // Begin: IPCData Interface
  private ArrayList< Pair<String,Object> > fieldTable = 
    new ArrayList< Pair<String,Object> >();
  private static ArrayList< Pair<String, PtmpTypeValue> > typeTable = 
    new ArrayList<Pair<String, PtmpTypeValue> >();
  public STPId( IPCResponseFactory context ) { super( context ); }
  public MACAddress getMacAddress() { return macAddress; } 
  public void setMacAddress( MACAddress macAddress ) { 
      this.macAddress = macAddress;
  for ( int i = 0; i < fieldTable.size(); i++ ) { 
        if ( fieldTable.get(i).getFirst().equalsIgnoreCase( "macAddress" ) ) { 
          fieldTable.set( i, new Pair<String, Object>( "macAddress", 
            macAddress  ) );
          return; 
        } 
      } 
  } 
  public int getPriority() { return priority; } 
  public void setPriority( int priority ) { 
      this.priority = priority;
  for ( int i = 0; i < fieldTable.size(); i++ ) { 
        if ( fieldTable.get(i).getFirst().equalsIgnoreCase( "priority" ) ) { 
          fieldTable.set( i, new Pair<String, Object>( "priority", 
            priority  ) );
          return; 
        } 
      } 
  } 
  public static List<String> getOrderedFieldNames() {
    ArrayList<String> list = new ArrayList<String>();
    list.add( "macAddress" );
    list.add( "priority" );
     return list; 
  } 
  /**
   * Exact, case-sensitive match. Any other name, including a differently cased one that the
   * setters would accept, returns null.
   */
  public static PtmpTypeValue getFieldType(String fieldName) {
    if ( fieldName.equals("macAddress") ) 
       return PtmpTypeValue.MAC_ADDRESS; 
    if ( fieldName.equals("priority") ) 
       return PtmpTypeValue.INT; 
     return null; 
  } 
  @Override
  public void populateFieldTable() { 
    fieldTable.add( new Pair<String,Object>( "macAddress", macAddress ) );
    fieldTable.add( new Pair<String,Object>( "priority", priority ) );
  } 

  @Override
  public void read(EncodedBuffer stream) { 
   super.read( stream );
    // The MAC-then-priority order here must match both the sender's encoding and
    // getOrderedFieldNames.
    macAddress = readMACAddress( stream ); 
    priority = readInt( stream ); 
 this.populateFieldTable(); 
    } 
 
}
