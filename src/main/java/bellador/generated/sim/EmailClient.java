/*
 * Remote handle whose three getters each ask the shared IPCFactory for a related object, passing
 * this handle as the parent of the lookup.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class EmailClient extends IPCObject
{
    public EmailClient(IPCFactory itFactory, PacketTracerSession itSocket, IPCMessageLTV itMessage)
    {
        super(itFactory, itSocket, itMessage);
    }

    public EmailUser getEmailUser()
    {
        return getFactory().getEmailUser(this);
    }

    public SmtpClient getSmtpClient()
    {
        return getFactory().getSmtpClient(this);
    }

    public Pop3Client getPop3Client()
    {
        return getFactory().getPop3Client(this);
    }
}
