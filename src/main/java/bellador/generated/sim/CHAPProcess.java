package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

/**
 * Each accessor makes its own remote call through the session. Nothing is cached in this object.
 */
public class CHAPProcess extends Process {

    //ctor
    public CHAPProcess( IPCFactory factory, PacketTracerSession session, IPCMessageLTV message){
        super( factory, session, message);
    }

    //Section - Custom fields and methods

    /**
     * Set the password of the CHAP process
     * @param pw The password to set.
     */
    public void setPassword( String pw)
    {
        send("setPassword", pw);
    }

    /**
     * Set the username of the CHAP process
     * @param username The username to set.
     */
    public void setUserName(String username){
        send("setUserName", username);
    }

    /**
     * Get the username of the CHAP process
     * @return The username
     */
    public String getUserName()
    {
        // The remote method name uses "UserName" casing. A reply that is not a String throws
        // ClassCastException.
        return (String)getObject("getUserName");
    }

    /**
     * Get the password of the CHAP process
     * @return The password
     */
    public String getPassword()
    {
        return (String)getObject("getPassword");
    }

    //End Section - Custom fields and methods


}
