package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

public class CDPProcess extends Process {

    //ctor
    public CDPProcess(IPCFactory factory, PacketTracerSession session, IPCMessageLTV message){
        super(factory, session, message);
    }
    //Section - Custom fields and methods

    /**
     * Get the CDP neighbor table running in this process.
     * @return The running CDP neighbor table in this process.
     */
    public CDPNeighborTable getNeighborTable() {
        // Asks the factory on every call instead of caching. The cast throws if the factory
        // returns a different table type.
        return (CDPNeighborTable)this.getFactory().getNeighborTable(this);
    }


    //End Section - Custom fields and methods


}
