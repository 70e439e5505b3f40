/*
 * Holds one decoded spanning-tree frame and exposes its fields two ways: as typed properties and
 * as an ordered name/value table. read decodes fourteen fields from an EncodedBuffer in a fixed
 * sequence, after the inherited read, and then fills fieldTable through populateFieldTable. Each
 * setter writes its typed field and, once the table has been filled, replaces the matching table
 * entry so the two views agree. The static getOrderedFieldNames and getFieldType describe the same
 * fourteen fields, in the same order, for callers that walk the table by name.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.generated.enums.STPBpduType;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

 public class STPFrame extends Pdu  { 

  protected Short 	protocolId; 
  protected Byte 	version; 
  protected STPBpduType 	messageType; 
  protected Byte 	flags; 
  protected STPId 	 rootBridgeId;
  /**
   * Unlike the Short, Byte and object fields, rootPathCost and vlanId are primitive ints, so they
   * read as 0 rather than null before decoding, and the table holds them boxed as Integer.
   */
  protected int 	rootPathCost; 
  protected STPId 	 bridgeId;
  protected Short 	portId; 
  protected Short 	messageAge; 
  protected Short 	maxAge; 
  protected Short 	helloTime; 
  protected Short 	forwardDelay; 
  protected int 	vlanId; 
  /**
   * Set by read to a new list built from the decoded vector; stays null until read or
   * setLengthValues runs.
   */
  protected List<STPTypeLengthValue> lengthValues; 


  // Begin: IPCData Interface
  private ArrayList< Pair<String,Object> > fieldTable = 
    new ArrayList< Pair<String,Object> >();
  private static ArrayList< Pair<String, PtmpTypeValue> > typeTable = 
    new ArrayList<Pair<String, PtmpTypeValue> >();
  /**
   * Construction leaves fieldTable empty, so setters called before read or populateFieldTable
   * change only the typed field.
   */
  public STPFrame( IPCResponseFactory context ) { super( context ); }
  public Short getProtocolId() { return protocolId; } 
  /**
   * Every setter follows this pattern: it assigns the field, then scans fieldTable for the first
   * entry whose name matches case-insensitively and replaces that pair at the same index, which
   * keeps the table order intact. If the table is still empty, the loop body never runs.
   */
  public void setProtocolId( Short protocolId ) { 
      this.protocolId = protocolId;
  for ( int i = 0; i < fieldTable.size(); i++ ) { 
        if ( fieldTable.get(i).getFirst().equalsIgnoreCase( "protocolId" ) ) { 
          fieldTable.set( i, new Pair<String, Object>( "protocolId", 
            protocolId  ) );
          return; 
        } 
      } 
  } 
  public Byte getVersion() { return version; } 
  public void setVersion( Byte version ) { 
      this.version = version;
  for ( int i = 0; i < fieldTable.size(); i++ ) { 
        if ( fieldTable.get(i).getFirst().equalsIgnoreCase( "version" ) ) { 
          fieldTable.set( i, new Pair<String, Object>( "version", 
            version  ) );
          return; 
        } 
      } 
  } 
  public STPBpduType getMessageType() { return messageType; } 
  public void setMessageType( STPBpduType messageType ) { 
      this.messageType = messageType;
  for ( int i = 0; i < fieldTable.size(); i++ ) { 
        if ( fieldTable.get(i).getFirst().equalsIgnoreCase( "messageType" ) ) { 
          fieldTable.set( i, new Pair<String, Object>( "messageType", 
            messageType  ) );
          return; 
        } 
      } 
  } 
  public Byte getFlags() { return flags; } 
  public void setFlags( Byte flags ) { 
      this.flags = flags;
  for ( int i = 0; i < fieldTable.size(); i++ ) { 
        if ( fieldTable.get(i).getFirst().equalsIgnoreCase( "flags" ) ) { 
          fieldTable.set( i, new Pair<String, Object>( "flags", 
            flags  ) );
          return; 
        } 
      } 
  } 
  public STPId getRootBridgeId() { return rootBridgeId; } 
  public void setRootBridgeId( STPId rootBridgeId ) { 
      this.rootBridgeId = rootBridgeId;
  for ( int i = 0; i < fieldTable.size(); i++ ) { 
        if ( fieldTable.get(i).getFirst().equalsIgnoreCase( "rootBridgeId" ) ) { 
          fieldTable.set( i, new Pair<String, Object>( "rootBridgeId", 
            rootBridgeId  ) );
          return; 
        } 
      } 
  } 
  public int getRootPathCost() { return rootPathCost; } 
  /**
   * Example: after read, "rootPathCost" is the sixth entry (index 5), so setRootPathCost(19)
   * replaces index 5 with the pair ("rootPathCost", Integer 19) and returns.
   */
  public void setRootPathCost( int rootPathCost ) { 
      this.rootPathCost = rootPathCost;
  for ( int i = 0; i < fieldTable.size(); i++ ) { 
        if ( fieldTable.get(i).getFirst().equalsIgnoreCase( "rootPathCost" ) ) { 
          fieldTable.set( i, new Pair<String, Object>( "rootPathCost", 
            rootPathCost  ) );
          return; 
        } 
      } 
  } 
  public STPId getBridgeId() { return bridgeId; } 
  public void setBridgeId( STPId bridgeId ) { 
      this.bridgeId = bridgeId;
  for ( int i = 0; i < fieldTable.size(); i++ ) { 
        if ( fieldTable.get(i).getFirst().equalsIgnoreCase( "bridgeId" ) ) { 
          fieldTable.set( i, new Pair<String, Object>( "bridgeId", 
            bridgeId  ) );
          return; 
        } 
      } 
  } 
  public Short getPortId() { return portId; } 
  public void setPortId( Short portId ) { 
      this.portId = portId;
  for ( int i = 0; i < fieldTable.size(); i++ ) { 
        if ( fieldTable.get(i).getFirst().equalsIgnoreCase( "portId" ) ) { 
          fieldTable.set( i, new Pair<String, Object>( "portId", 
            portId  ) );
          return; 
        } 
      } 
  } 
  public Short getMessageAge() { return messageAge; } 
  public void setMessageAge( Short messageAge ) { 
      this.messageAge = messageAge;
  for ( int i = 0; i < fieldTable.size(); i++ ) { 
        if ( fieldTable.get(i).getFirst().equalsIgnoreCase( "messageAge" ) ) { 
          fieldTable.set( i, new Pair<String, Object>( "messageAge", 
            messageAge  ) );
          return; 
        } 
      } 
  } 
  public Short getMaxAge() { return maxAge; } 
  public void setMaxAge( Short maxAge ) { 
      this.maxAge = maxAge;
  for ( int i = 0; i < fieldTable.size(); i++ ) { 
        if ( fieldTable.get(i).getFirst().equalsIgnoreCase( "maxAge" ) ) { 
          fieldTable.set( i, new Pair<String, Object>( "maxAge", 
            maxAge  ) );
          return; 
        } 
      } 
  } 
  public Short getHelloTime() { return helloTime; } 
  public void setHelloTime( Short helloTime ) { 
      this.helloTime = helloTime;
  for ( int i = 0; i < fieldTable.size(); i++ ) { 
        if ( fieldTable.get(i).getFirst().equalsIgnoreCase( "helloTime" ) ) { 
          fieldTable.set( i, new Pair<String, Object>( "helloTime", 
            helloTime  ) );
          return; 
        } 
      } 
  } 
  public Short getForwardDelay() { return forwardDelay; } 
  public void setForwardDelay( Short forwardDelay ) { 
      this.forwardDelay = forwardDelay;
  for ( int i = 0; i < fieldTable.size(); i++ ) { 
        if ( fieldTable.get(i).getFirst().equalsIgnoreCase( "forwardDelay" ) ) { 
          fieldTable.set( i, new Pair<String, Object>( "forwardDelay", 
            forwardDelay  ) );
          return; 
        } 
      } 
  } 
  public int getVlanId() { return vlanId; } 
  public void setVlanId( int vlanId ) { 
      this.vlanId = vlanId;
  for ( int i = 0; i < fieldTable.size(); i++ ) { 
        if ( fieldTable.get(i).getFirst().equalsIgnoreCase( "vlanId" ) ) { 
          fieldTable.set( i, new Pair<String, Object>( "vlanId", 
            vlanId  ) );
          return; 
        } 
      } 
  } 
  public List<STPTypeLengthValue> getLengthValues() { return lengthValues; } 
  public void setLengthValues( List<STPTypeLengthValue> lengthValues ) { 
      // The table entry receives the same list reference as the field, so later changes made to
      // that list show through both views.
      this.lengthValues = lengthValues;
  for ( int i = 0; i < fieldTable.size(); i++ ) { 
        if ( fieldTable.get(i).getFirst().equalsIgnoreCase( "lengthValues" ) ) { 
          fieldTable.set( i, new Pair<String, Object>( "lengthValues", 
            lengthValues  ) );
          return; 
        } 
      } 
  } 
  /**
   * Builds a new list on each call. Its order matches populateFieldTable and read, so reordering
   * one of the three without the others would misalign names with table positions.
   */
  public static List<String> getOrderedFieldNames() {
    ArrayList<String> list = new ArrayList<String>();
    list.add( "protocolId" );
    list.add( "version" );
    list.add( "messageType" );
    list.add( "flags" );
    list.add( "rootBridgeId" );
    list.add( "rootPathCost" );
    list.add( "bridgeId" );
    list.add( "portId" );
    list.add( "messageAge" );
    list.add( "maxAge" );
    list.add( "helloTime" );
    list.add( "forwardDelay" );
    list.add( "vlanId" );
    list.add( "lengthValues" );
     return list; 
  } 
  /**
   * Uses exact, case-sensitive comparison, unlike the setters' equalsIgnoreCase. Any unrecognised
   * name returns null, and a null name throws NullPointerException. messageType is reported as
   * DATA even though read decodes it from an int.
   */
  public static PtmpTypeValue getFieldType(String fieldName) {
    if ( fieldName.equals("protocolId") ) 
       return PtmpTypeValue.SHORT; 
    if ( fieldName.equals("version") ) 
       return PtmpTypeValue.BYTE; 
    if ( fieldName.equals("messageType") ) 
       return PtmpTypeValue.DATA; 
    if ( fieldName.equals("flags") ) 
       return PtmpTypeValue.BYTE; 
    if ( fieldName.equals("rootBridgeId") ) 
       return PtmpTypeValue.DATA; 
    if ( fieldName.equals("rootPathCost") ) 
       return PtmpTypeValue.INT; 
    if ( fieldName.equals("bridgeId") ) 
       return PtmpTypeValue.DATA; 
    if ( fieldName.equals("portId") ) 
       return PtmpTypeValue.SHORT; 
    if ( fieldName.equals("messageAge") ) 
       return PtmpTypeValue.SHORT; 
    if ( fieldName.equals("maxAge") ) 
       return PtmpTypeValue.SHORT; 
    if ( fieldName.equals("helloTime") ) 
       return PtmpTypeValue.SHORT; 
    if ( fieldName.equals("forwardDelay") ) 
       return PtmpTypeValue.SHORT; 
    if ( fieldName.equals("vlanId") ) 
       return PtmpTypeValue.INT; 
    if ( fieldName.equals("lengthValues") ) 
       return PtmpTypeValue.DATA; 
     return null; 
  } 
  @Override
  public void populateFieldTable() { 
    fieldTable.add( new Pair<String,Object>( "protocolId", protocolId ) );
    fieldTable.add( new Pair<String,Object>( "version", version ) );
    fieldTable.add( new Pair<String,Object>( "messageType", messageType ) );
    fieldTable.add( new Pair<String,Object>( "flags", flags ) );
    fieldTable.add( new Pair<String,Object>( "rootBridgeId", rootBridgeId ) );
    fieldTable.add( new Pair<String,Object>( "rootPathCost", rootPathCost ) );
    fieldTable.add( new Pair<String,Object>( "bridgeId", bridgeId ) );
    fieldTable.add( new Pair<String,Object>( "portId", portId ) );
    fieldTable.add( new Pair<String,Object>( "messageAge", messageAge ) );
    fieldTable.add( new Pair<String,Object>( "maxAge", maxAge ) );
    fieldTable.add( new Pair<String,Object>( "helloTime", helloTime ) );
    fieldTable.add( new Pair<String,Object>( "forwardDelay", forwardDelay ) );
    fieldTable.add( new Pair<String,Object>( "vlanId", vlanId ) );
    fieldTable.add( new Pair<String,Object>( "lengthValues", lengthValues ) );
  } 

  @Override
  public void read(EncodedBuffer stream) { 
   // The inherited read runs first, and the reads below continue from where it stops. Their
   // sequence must match the encoding on the sending side.
   super.read( stream );
    protocolId = readShort( stream ); 
    version = readByte( stream ); 
    // The message type arrives as a plain int and is mapped to an enum constant through
    // fromIntValue.
    messageType = STPBpduType.fromIntValue( readInt( stream ) ); 
    flags = readByte( stream ); 
    // The nested identifier is decoded as a generic IPC object and then cast. Any object other
    // than an STPId throws ClassCastException here; the same applies to bridgeId below.
    rootBridgeId = (STPId)readIPCData( stream ); 
    rootPathCost = readInt( stream ); 
    bridgeId = (STPId)readIPCData( stream ); 
    portId = readShort( stream ); 
    messageAge = readShort( stream ); 
    maxAge = readShort( stream ); 
    helloTime = readShort( stream ); 
    forwardDelay = readShort( stream ); 
    vlanId = readInt( stream ); 
    // readVector returns untyped elements. Each one is cast to STPTypeLengthValue and copied into
    // a fresh list, so an empty vector gives an empty list.
    List<Object> list = readVector( stream ); 
    lengthValues = new ArrayList<STPTypeLengthValue>(); 
    for ( Object obj : list ) 
      lengthValues.add( (STPTypeLengthValue)obj ); 
 // The table is filled only after every field is decoded, so its entries hold the read values from
 // the start.
 this.populateFieldTable(); 
    } 
 
}
