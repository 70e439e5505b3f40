package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

/** 
 *	A VLAN defined on a device.
 */
public class VLAN extends bellador.ipc.IPCObject {
    /**
     * Public Constructor that would be invoked from 
     * IPCFactory for creating instance of this class.
     * @param factory IPCFactory
     * @param session Session
     * @param ltv The LTV representing the object.
     */
    public VLAN(bellador.generated.IPCFactory factory, PacketTracerSession session, bellador.ipc.IPCMessageLTV ltv)
    {
        super(factory, session, ltv);
    }
    
    /**
     * Each getter is a remote query, so repeated calls can see the VLAN change between them.
     */
    public String getName() 
    {
        String ret = (String)getObject("getName");
        return ret;
    }
	
    public MACTable getMacTable() 
    {
        MACTable ret = (MACTable)getObject("getMacTable");
        return ret;
    }
	
	/**
	 *	Determines if this is the default vlan.
	 */	
    public boolean isDefault() 
    {
        // A primitive boolean is returned, so the reply has to carry a value.
        boolean ret = getBool("isDefault");
        return ret;
    }
	
	/**
	 *	This returns the vlan number that was specified in the creation of the VLAN.
	 */	
    public int getVlanNumber() 
    {
        // Unboxing the reply throws if it comes back empty.
        int ret = (Integer)getInt("getVlanNumber");
        return ret;
    }
}
