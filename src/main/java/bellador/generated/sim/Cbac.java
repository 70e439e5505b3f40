/*
 * Wraps a remote CBAC object: the setter sends the inspect name as a named message over the
 * session, and the getter requests it by name and casts the reply to String.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class Cbac extends IPCObject {

    //ctor
    public Cbac(IPCFactory factory, PacketTracerSession session, IPCMessageLTV message){
        super(factory, session, message);
    }

    public void setInspectName(String inspectName)
    {
        send("setInspectName",inspectName);
    }

    public String getInspectName()
    {
        return (String)getObject("getInspectName");
    }
}
