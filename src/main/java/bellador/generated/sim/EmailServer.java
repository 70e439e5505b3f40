/*
 * Remote handle for a mail server process. addUser and deleteUser return the boolean reply of the
 * remote call, changePassword sends its request and returns nothing, and getEmailUser asks the
 * factory for a user handle keyed by this server and the name.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

public class EmailServer extends Process
{
    public EmailServer(IPCFactory itFactory, PacketTracerSession itSocket, IPCMessageLTV itMessage)
    {
        super(itFactory, itSocket, itMessage);
    }

    public boolean addUser(String user, String password)
    {
        return getBool("addUser", user, password);
    }

    public boolean deleteUser(String user)
    {
        return getBool("deleteUser", user);
    }

    public void changePassword(String user, String password)
    {
        send("changePassword", user, password);
    }

    public EmailUser getEmailUser(String user)
    {
        return getFactory().getEmailUser(this, user);
    }

}
