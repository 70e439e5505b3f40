/*
 * Port wrapper that sets and reads the phone number of a cloud POTS port by forwarding the method
 * name and its arguments to inherited Port helpers.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

public class CloudPotsPort extends Port {


    public CloudPotsPort(final IPCFactory factory, final PacketTracerSession session, final IPCMessageLTV messageLtv) {
        super(factory, session, messageLtv);
    }
    //------------------------------------------------------------------------
    // Phone number related
    //------------------------------------------------------------------------
    public void setPhoneNumber(final String phoneNumber) {
        send("setPhoneNumber",phoneNumber);
    }
    public String getPhoneNumber() {
        // The object from getObject is cast to String, so a ClassCastException follows if anything
        // else comes back.
        return (String)getObject("getPhoneNumber");
    }


}
