package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.enums.TrafficStatus;

/** 
 *	Defines a traffic flow for use by the visualizer. 
 */
public class UserTraffic extends bellador.ipc.IPCObject {
    /**
     * Public Constructor that would be invoked from 
     * IPCFactory for creating instance of this class.
     * @param factory IPCFactory
     * @param session Session
     * @param ltv The LTV representing the object.
     */
    public UserTraffic(bellador.generated.IPCFactory factory, PacketTracerSession session, bellador.ipc.IPCMessageLTV ltv)
    {
        super(factory, session, ltv);
    }
    
	// properties
	/**
	 *	Color code of the traffic (32 bit int).
	 */	
    public int getTrafficColorCode() 
    {
        // The reply comes back boxed; unboxing it throws if the remote side sends no value.
        int ret = (Integer)getInt("getTrafficColorCode");
        return ret;
    }
	
	/**
	 *	Represents the (visual only) traffic type as a human readable string.
	 */	
    public String getTrafficTypeString() 
    {
        String ret = (String)getObject("getTrafficTypeString");
        return ret;
    }
	
	/**
	 *	Originating device for the traffic flow.
	 */	
    public Device getSourceDevice() 
    {
        // Built through the factory rather than read as a property, so the caller gets an object
        // tied to this session.
        return getFactory().getSourceDevice(this);
    }
	
	/**
	 *	Destination end device for the traffic flow.
	 */	
    public Device getDestinationDevice() 
    {
        return getFactory().getDestinationDevice(this);
    }
	
	/**
	 *	The PDU representing the traffic type.
	 */	
    public Pdu getPdu() 
    {
        Pdu ret = (Pdu)getObject("getPdu");
        return ret;
    }
	
	/**
	 *	The port that sent the traffic.
	 */	
    public Port getSendPort() 
    {
        return getFactory().getSendPort(this);
    }
	
	/**
	 *	Canonical identifier of the traffic source.
	 */	
    public String getCanonicalSource() 
    {
        String ret = (String)getObject("getCanonicalSource");
        return ret;
    }
	
	/**
	 *	Canonical identifier of the traffic destination.
	 */	
    public String getCanonicalDestination() 
    {
        String ret = (String)getObject("getCanonicalDestination");
        return ret;
    }
	
	/**
	 *	Status (success or fail) of the PDU.
	 */	
    public TrafficStatus getStatus() 
    {
        // The raw int goes through TrafficStatus.fromIntValue, so the enum mapping decides what an
        // unlisted code becomes.
        TrafficStatus ret = TrafficStatus.fromIntValue((Integer)getInt("getStatus"));
        return ret;
    }
	
	/**
	 *	NetReq test condition used to test network connectivity.
	 */	
    public TrafficStatus getTestCondition() 
    {
        // Shares the TrafficStatus type with getStatus, so one enum has to cover both the result
        // and the expected condition.
        TrafficStatus ret = TrafficStatus.fromIntValue((Integer)getInt("getTestCondition"));
        return ret;
    }
	
	/**
	 *	Point value of the traffic.
	 */	
    public int getPoints() 
    {
        int ret = (Integer)getInt("getPoints");
        return ret;
    }
	
	/**
	 *	Size of the PDU.
	 */	
    public int getPduSize() 
    {
        int ret = (Integer)getInt("getPduSize");
        return ret;
    }
}
