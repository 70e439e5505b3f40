/*
 * Remote handle for one mail account whose getters and setters each forward a named call through
 * the IPC layer. This class stores no values, so every getter makes a fresh remote request.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class EmailUser extends IPCObject
{
    public EmailUser(IPCFactory itFactory, PacketTracerSession itSocket, IPCMessageLTV itMessage)
    {
        super(itFactory, itSocket, itMessage);
    }

    public String getUser()
    {
        // getObject returns Object, so this cast throws ClassCastException if the reply is not a
        // String, and a null reply passes through as null. The other String getters behave the
        // same way.
        return (String) getObject("getUser");
    }

    public String getName()
    {
        return (String) getObject("getName");
    }

    public void setUser(String user)
    {
        send("setUser", user);
    }

    public void setName(String name)
    {
        send("setName", name);
    }

    public String getMailId()
    {
        return (String) getObject("getMailId");
    }

    public String getPassword()
    {
        return (String) getObject("getPassword");
    }

    public void setMailId(String id)
    {
        send("setMailId", id);
    }

    public void setPassword(String password)
    {
        send("setPassword", password);
    }

    public String getSmtpServer()
    {
        return (String) getObject("getSmtpServer");
    }

    public String getPop3Server()
    {
        return (String) getObject("getPop3Server");
    }

    public void setSmtpServer(String server)
    {
        send("setSmtpServer", server);
    }

    public void setPop3Server(String server)
    {
        send("setPop3Server", server);
    }

}
