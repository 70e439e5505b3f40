package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

/** 
 *	Manages VLANs on a device.
 */
public class VLANManager extends Process {
    /**
     * Public Constructor that would be invoked from 
     * IPCFactory for creating instance of this class.
     * @param factory IPCFactory
     * @param session Session
     * @param ltv The LTV representing the object.
     */
    public VLANManager(bellador.generated.IPCFactory factory, PacketTracerSession session, bellador.ipc.IPCMessageLTV ltv)
    {
        super(factory, session, ltv);
    }
    
	// functions
    public VLAN getVlan(int number) 
    {
        // Looks up by VLAN number, unlike getVlanAt, which takes a position in the list.
        return getFactory().getVlan(this, number);
    }

    public VLAN getVlanAt(int index) 
    {
        // Index runs from zero below getVlanCount.
        return getFactory().getVlanAt(this, index);
    }
	
	/**
	 *	Adds a new VLAN with the specified number and name.
	 */	
    public boolean addVlan(int number, String name) 
    {
        // The return value reports success; a failure does not throw, so the caller must check it.
        boolean ret = (Boolean)getBool("addVlan", number, name);
        return ret;
    }
	
	/**
	 *	Removes a VLAN with the specified number.
	 */	
    public boolean removeVlan(int number) 
    {
        // Reports through the boolean result, as addVlan does.
        boolean ret = (Boolean)getBool("removeVlan", number);
        return ret;
    }
	
	/**
	 *	Gets the number of VLANs as a count
	 */	
    public int getVlanCount() 
    {
        int ret = (Integer)getInt("getVlanCount");
        return ret;
    }
	
	/**
	 *	Gets the maximum number of VLANs that may be supported by this device.
	 */	
    public int getMaxVlans() 
    {
        int ret = (Integer)getInt("getMaxVlans");
        return ret;
    }
	
	/**
	 *	Gets a VLAN by name.
	 */	
    public VLAN getVlanByName(String name) 
    {
        // Goes through the factory so the returned VLAN belongs to this session.
        return getFactory().getVlanByName(this, name);
    }
	
	/**
	 *	Changes the name of a VLAN.
	 */	
    public boolean changeVlanName(int number, String name) 
    {
        boolean ret = (Boolean)getBool("changeVlanName", number, name);
        return ret;
    }
	
	/**
	 *	Creates a logical router interface corresponding to the VLAN specified. For example, VLAN 1 corresponds to port Vlan1.
	 */	
    public boolean addVlanInt(int number) 
    {
        // Only the VLAN number is passed; the interface name is derived from it.
        boolean ret = (Boolean)getBool("addVlanInt", number);
        return ret;
    }
	
	/**
	 *	Removes router logical interface corresponding to the VLAN specified. For example, VLAN 1 corresponds to port Vlan1.
	 */	
    public boolean removeVlanInt(int number) 
    {
        boolean ret = (Boolean)getBool("removeVlanInt", number);
        return ret;
    }
	
	/**
	 *	Gets a router logical interface corresponding to the VLAN specified. For example, VLAN 1 corresponds to port Vlan1.
	 */	
    public RouterPort getVlanInt(int number) 
    {
        return getFactory().getVlanInt(this, number);
    }
	
	/**
	 *	Gets a router logical interface by index starting at zero.
	 */	
    public RouterPort getVlanIntAt(int index) 
    {
        // Index runs from zero below getVlanIntCount.
        return getFactory().getVlanIntAt(this, index);
    }
	
	/**
	 *	Gets a count of the router logical interfaces.
	 */	
    public int getVlanIntCount() 
    {
        int ret = (Integer)getInt("getVlanIntCount");
        return ret;
    }
}
