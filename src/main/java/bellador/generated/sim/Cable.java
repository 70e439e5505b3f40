package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

public class Cable extends Link {

    //ctor
    public Cable(IPCFactory factory, PacketTracerSession session, IPCMessageLTV message){
        super(factory, session, message);
    }
    //Section - Custom fields and methods

    /**
     * Get the first port in the cable
     * @return The first port in the cable.
     */
    public Port getPort1() {
        // Port1 and Port2 are the two ends as the factory orders them. Neither call depends on a
        // device name.
        return (Port)this.getFactory().getPort1(this);
    }

    /**
     * Get the second port in the cable.
     * @return The second port in the cable.
     */
    public Port getPort2() {
        return (Port)this.getFactory().getPort2(this);
    }

    /**
     * Get the port on the other side of this cable.
     * @param deviceName The device the known port belongs to.
     * @param portName The known port name.
     * @return The other port in this cable.
     */
    public Port getOtherPort(String deviceName, String portName) {
        // The known end is identified by device name and port name together. The factory returns
        // the port at the other end.
        return (Port)this.getFactory().getOtherPort(this, deviceName, portName);
    }

    //End Section - Custom fields and methods


}
