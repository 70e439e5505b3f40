/*
 * Wraps one frame's step through the simulation as a handle that keeps no state of its own. Each
 * query names the matching call in a string and passes it, with any arguments, to helpers
 * inherited from IPCObject: getInt, getBool, getLong and getObject for reads, and send or sendSQ
 * for writes. Lookups that return a device, a port or the traffic source go through the IPCFactory
 * instead, which receives this instance as its first argument.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.generated.enums.TrafficType;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class FrameInstance extends IPCObject {
	
	public FrameInstance( IPCFactory factory, PacketTracerSession session , IPCMessageLTV obj)
   {
       super( factory, session, obj );
   }
	  
	 public TrafficType getUserTrafficType()
	   {
		 // The integer reply is turned back into the enum by TrafficType.fromIntValue, so both
		 // sides must agree on the integer encoding of traffic types.
		 return TrafficType.fromIntValue( getInt( "getUserTrafficType" ) );
	   }
		
 public String getDestinationString()
   {
	 return (String)getObject( "getDestinationString" );
   }
	
 public String getSourceString()
   {
	 return (String)getObject( "getSourceString" );
   }
	public Device getDevice()
   {
	 // The result of getFactory is cast to IPCFactory, because the device lookup is a factory
	 // method keyed by this frame instance rather than a string-named call.
	 return( (IPCFactory)getFactory() ).getDevice( this );
   }
	
	public Device getPreviousDevice()
	   {
	 return( (IPCFactory)getFactory() ).getPreviousDevice( this );
   }
	
 public Pdu getInFrame()
   {
	 return (Pdu)getObject( "getInFrame" );
   }
	
	 public Pdu getOutFrame()
	   {
		 return (Pdu)getObject( "getOutFrame" );
	   }
	

	public Port getInPort()
	{
		return( (IPCFactory)getFactory() ).getInPort( this );
	}
	
	/**
	 * srcloc is passed to the factory unchanged, together with this instance.
	 */
	public Port getOutPort( int srcloc )
	{
		return( (IPCFactory)getFactory() ).getOutPort( this , srcloc );
	}

	public int getOutPortCount()
	   {
		 return getInt( "getOutPortCount" );
	   }
	
	


	 /**
	  * Unlike the flag setters below, this uses sendSQ rather than send, and location is the last
	  * argument, after the title, description and success flag.
	  */
	 public void addDecision( String pTitle, String pDescription, boolean pSuccess, int location )
	   {
		 sendSQ( "addDecision", pTitle, pDescription, pSuccess, location );
	   }
	
	 /**
	  * location travels as the call argument and the reply is cast to FlowChartNode, so a reply of
	  * another type throws ClassCastException here.
	  */
	 public FlowChartNode  getFlowChartNodeAt( int location )
	   {
		 return (FlowChartNode )getObject( "getFlowChartNodeAt" , location );
	   }
	 public FrameDecision getFrameDecsionAt( int location )
	   {
		 return (FrameDecision)getObject( "getFrameDecsionAt" , location );
	   }
	
	 public int getFlowChartNodeCount()
	   {
		 return getInt( "getFlowChartNodeCount" );
	   }
	
	 public String getDecisionAt( int location )
	   {
		 return (String)getObject( "getDecisionAt" , location );
	   }
	
	 /**
	  * The status flags come in pairs: each setX sends the flag with send, and the matching isX
	  * reads it back with getBool under the same name stem.
	  */
	 public void setFrameSent( boolean pSent )
	   {
		 send( "setFrameSent", pSent );
	   }
	
	 public boolean isFrameSent()
	   {
		 return getBool( "isFrameSent" );
	   }
	
	 public void setFrameBuffered( boolean pBuffered )
	   {
		 send( "setFrameBuffered", pBuffered );
	   }
	
	 public boolean isFrameBuffered()
	   {
		 return getBool( "isFrameBuffered" );
	   }
	
	 public void setFrameDropped( boolean pDropped )
	   {
		 send( "setFrameDropped", pDropped );
	   }
	
	 public boolean isFrameDropped()
	   {
		 return getBool( "isFrameDropped" );
	   }
	
	 public void setFrameNotForwarded( boolean pNotForwarded )
	   {
		 send( "setFrameNotForwarded", pNotForwarded );
	   }
	
	 public boolean isFrameNotForwarded()
	   {
		 return getBool( "isFrameNotForwarded" );
	   }
	
	 public void setFrameAccepted( boolean pAccepted )
	   {
		 send( "setFrameAccepted", pAccepted );
	   }
	
	 public boolean isFrameAccepted()
	   {
		 return getBool( "isFrameAccepted" );
	   }
	
	 public void setFrameUnexpected( boolean pUnexpected )
	   {
		 send( "setFrameUnexpected", pUnexpected );
	   }
	
	 public boolean isFrameUnexpected()
	   {
		 return getBool( "isFrameUnexpected" );
	   }
	
	 /**
	  * The collision and transit flags have no setters in this class and can only be read.
	  */
	 public boolean isFrameCollidedOnLink()
	   {
		 return getBool( "isFrameCollidedOnLink" );
	   }
	
	 public boolean isFrameCollidedAtDevice()
	   {
		 return getBool( "isFrameCollidedAtDevice" );
	   }
	
	 public boolean isFrameOnTransit()
	   {
		 return getBool( "isFrameOnTransit" );
	   }
	
	 public int getQosStampColorCode()
	   {
		 return getInt( "getQosStampColorCode" );
	   }
	   
	   public int getInQosStampColorCode()
	   {
		 return getInt( "getInQosStampColorCode" );
	   }
	   
	   public int getOutQosStampColorCode()
	   {
		 return getInt( "getOutQosStampColorCode" );
	   }
	
	 public int getTransitTime()
	   {
		 return getInt( "getTransitTime" );
	   }
	
	 public int getPercentageSent()
	   {
		 return getInt( "getPercentageSent" );
	   }
	
	 /**
	  * Read with getLong rather than getInt, so the start time is carried as a 64-bit value.
	  */
	 public long getStartSimTime()
	   {
		 return getLong( "getStartSimTime" );   
	   }
	  
	 public UserTraffic getTrafficSource()
  {
	 return( (IPCFactory)getFactory() ).getTrafficSource( this );
  }
	

	
	
}
