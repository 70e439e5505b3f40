/*
 * Decodes a security-association payload on top of the IkePayload base: a doi int, a situation int
 * and a list of ProposalPayload objects. It mirrors these three values in a name/value field
 * table. read runs the base read, reads the two ints and a vector, copies the vector into a typed
 * list and then fills the table. From then on, each setter updates both its field and the matching
 * table entry.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class SaPayload extends IkePayload  { 

  /**
   * doi and situation are primitive ints, so they are 0 before read and are stored in the table as
   * boxed Integer values.
   */
  protected int 	doi; 
  protected int 	situation; 
  protected List<ProposalPayload> proposalPayloadList; 


  // Begin: IPCData Interface
  private ArrayList< Pair<String,Object> > fieldTable = 
    new ArrayList< Pair<String,Object> >();
  private static ArrayList< Pair<String, PtmpTypeValue> > typeTable = 
    new ArrayList<Pair<String, PtmpTypeValue> >();
  public SaPayload( IPCResponseFactory context ) { super( context ); }
  public int getDoi() { return doi; } 
  public void setDoi( int doi ) { 
      this.doi = doi;
  for ( int i = 0; i < fieldTable.size(); i++ ) { 
        if ( fieldTable.get(i).getFirst().equalsIgnoreCase( "doi" ) ) { 
          fieldTable.set( i, new Pair<String, Object>( "doi", 
            doi  ) );
          return; 
        } 
      } 
  } 
  public int getSituation() { return situation; } 
  public void setSituation( int situation ) { 
      this.situation = situation;
  for ( int i = 0; i < fieldTable.size(); i++ ) { 
        if ( fieldTable.get(i).getFirst().equalsIgnoreCase( "situation" ) ) { 
          fieldTable.set( i, new Pair<String, Object>( "situation", 
            situation  ) );
          return; 
        } 
      } 
  } 
  public List<ProposalPayload> getProposalPayloadList() { return proposalPayloadList; } 
  /**
   * Stores the caller's list reference itself, and the replacement table entry gets that same
   * reference rather than a copy.
   */
  public void setProposalPayloadList( List<ProposalPayload> proposalPayloadList ) { 
      this.proposalPayloadList = proposalPayloadList;
  for ( int i = 0; i < fieldTable.size(); i++ ) { 
        if ( fieldTable.get(i).getFirst().equalsIgnoreCase( "proposalPayloadList" ) ) { 
          fieldTable.set( i, new Pair<String, Object>( "proposalPayloadList", 
            proposalPayloadList  ) );
          return; 
        } 
      } 
  } 
  public static List<String> getOrderedFieldNames() {
    ArrayList<String> list = new ArrayList<String>();
    list.add( "doi" );
    list.add( "situation" );
    list.add( "proposalPayloadList" );
     return list; 
  } 
  /**
   * Exact, case-sensitive comparison. The proposal list is reported as DATA, and any other name
   * returns null.
   */
  public static PtmpTypeValue getFieldType(String fieldName) {
    if ( fieldName.equals("doi") ) 
       return PtmpTypeValue.INT; 
    if ( fieldName.equals("situation") ) 
       return PtmpTypeValue.INT; 
    if ( fieldName.equals("proposalPayloadList") ) 
       return PtmpTypeValue.DATA; 
     return null; 
  } 
  @Override
  public void populateFieldTable() { 
    fieldTable.add( new Pair<String,Object>( "doi", doi ) );
    fieldTable.add( new Pair<String,Object>( "situation", situation ) );
    fieldTable.add( new Pair<String,Object>( "proposalPayloadList", proposalPayloadList ) );
  } 

  @Override
  public void read(EncodedBuffer stream) { 
   // The base class reads first. The two ints and the vector are then read from where it leaves
   // off, in the sender's order.
   super.read( stream );
    doi = readInt( stream ); 
    situation = readInt( stream ); 
    // Each untyped vector element is cast to ProposalPayload, so a different element type throws
    // ClassCastException. An empty vector leaves an empty list, never null.
    List<Object> list = readVector( stream ); 
    proposalPayloadList = new ArrayList<ProposalPayload>(); 
    for ( Object obj : list ) 
      proposalPayloadList.add( (ProposalPayload)obj ); 
 // The table is filled only once all three fields are decoded, so its entries match the values
 // just read.
 this.populateFieldTable(); 
    } 
 
}
