package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

/**
 * Every getter asks the factory again and casts the result, so objects are not cached here.
 */
public class CMEProcess extends Process {

    //ctor
    public CMEProcess(IPCFactory factory, PacketTracerSession session, IPCMessageLTV message){
        super(factory, session, message);
    }
    //Section - Custom fields and methods

    /**
     * Get the ephone directory object by index
     * @param index The index into the ephone directory objects
     */
    public EphoneDirectory getEphoneDirectory(int index)
    {
        return (EphoneDirectory)getFactory().getEphoneDirectory(this, index);
    }

    /**
     * Get the ephone object by index
     * @param index The index into the ephone objects
     */
    public Ephone getEphone(int index)
    {
        return (Ephone)getFactory().getEphone(this, index);
    }


    /**
     * Get the telephony service
     */
    public TelephonyService getTelephonyService()
    {
        // Takes no index, unlike the other getters in this class.
        return (TelephonyService)getFactory().getTelephonyService(this);
    }


    /**
     * Get dial peer by index
     * @param index The index into the dial peers
     * @return The dial peer
     */
    public DialPeer getDialPeer(int index)
    {
        // The index is forwarded unchecked, the same as for ephones and directories.
        return (DialPeer)getFactory().getDialPeer(this, index);
    }

    //End Section - Custom fields and methods


}
