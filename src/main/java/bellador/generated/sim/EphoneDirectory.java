/*
 * Remote handle for a directory entry. setLineNumber forwards the number and returns nothing,
 * while getLineNumber and getDnTag fetch String and int replies with a fresh remote call each
 * time.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class EphoneDirectory extends IPCObject
{
    public EphoneDirectory(IPCFactory itFactory, PacketTracerSession itSocket, IPCMessageLTV itMessage)
    {
        super(itFactory, itSocket, itMessage);
    }

    public void setLineNumber(String number)
    {
        send("setLineNumber", number);
    }

    public String getLineNumber()
    {
        return (String) getObject("getLineNumber");
    }

    public int getDnTag()
    {
        return getInt("getDnTag");
    }

}
