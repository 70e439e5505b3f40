package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.enums.VTPMode;

/** 
 *	Implements Cisco VTP 
 */
public class VTPProcess extends Process {
    /**
     * Public Constructor that would be invoked from 
     * IPCFactory for creating instance of this class.
     * @param factory IPCFactory
     * @param session Session
     * @param ltv The LTV representing the object.
     */
    public VTPProcess(bellador.generated.IPCFactory factory, PacketTracerSession session, bellador.ipc.IPCMessageLTV ltv)
    {
        super(factory, session, ltv);
    }
    
	// functions
    public void setDomainName(String domainName) 
    {
    	// Sent without waiting for a reply, so nothing confirms the change took effect.
    	send("setDomainName", domainName);
    }
    
    public String getDomainName() 
    {
        String ret = (String)getObject("getDomainName");
        return ret;
    }
	
    public void setMode(VTPMode mode) 
    {
    	// The mode goes over the wire as its int value; a null mode throws before anything is
    	// sent.
    	send("setMode", mode.getIntValue());
    }
    
    public VTPMode getMode() 
    {
        VTPMode ret = VTPMode.fromIntValue((Integer)getInt("getMode"));
        return ret;
    }
	
    public void setVersion(Byte version) 
    {
    	// Unboxing a null version throws before anything is sent.
    	send("setVersion", version.byteValue());
    }    
    
    public Byte getVersion() 
    {
        Byte ret = getByte("getVersion");
        return ret;
    }
	
    public void setPassword(String password) 
    {
    	send("setPassword", password);
    }
    
    public String getPassword() 
    {
        String ret = (String)getObject("getPassword");
        return ret;
    }
	
    public int getConfigRevision() 
    {
        int ret = (Integer)getInt("getConfigRevision");
        return ret;
    }
}
