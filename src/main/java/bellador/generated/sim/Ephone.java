/*
 * Remote handle with a type and a tag. setType returns the boolean reply of its remote call,
 * getType casts its reply to String, and getTag reads an int reply.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class Ephone extends IPCObject
{
    public Ephone(IPCFactory itFactory, PacketTracerSession itSocket, IPCMessageLTV itMessage)
    {
        super(itFactory, itSocket, itMessage);
    }

    public boolean setType(String type)
    {
        return getBool("setType", type);
    }

    public String getType()
    {
        return (String) getObject("getType");
    }

    public int getTag()
    {
        return getInt("getTag");
    }

}
