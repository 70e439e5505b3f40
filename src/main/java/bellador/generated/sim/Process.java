/*
 * Base proxy for a process. getOwnerDevice asks the factory for the owning device, passing this
 * object itself.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class Process extends IPCObject {




/*
Constructor
*/
public Process(IPCFactory _factory_, PacketTracerSession _session_, IPCMessageLTV _msg_) {
    super(_factory_, _session_, _msg_); 
}



/*
Methods 
*/
public Device getOwnerDevice(){
        return getFactory().getOwnerDevice(this);
}



}
