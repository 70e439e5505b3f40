/*
 * Cloud device wrapper whose methods configure the cloud's connections by type: serial phone
 * connections, sub-links on serial ports identified by a DLCI number, Ethernet port pairings and
 * DSL profiles. Each method passes its own name as a string, plus its arguments, to a helper
 * inherited from Device, so the string must stay identical to the name the receiving side expects.
 * Changing calls return the boolean produced by getBool, except removePhoneConnection, which uses
 * send and returns nothing.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

public class Cloud extends Device {


    /**
     * All state lives behind the session and message handed to the Device constructor; this class
     * adds no fields.
     */
    public Cloud(final IPCFactory factory, final PacketTracerSession session, final IPCMessageLTV messageLtv) {
        super(factory, session, messageLtv);
    }
    //------------------------------------------------------------------------
    // Serial related
    //------------------------------------------------------------------------

    public boolean addPhoneConnection(final String serialName,final String phoneNumber ) {
        return getBool("addPhoneConnection",serialName,phoneNumber);
    }

    public void removePhoneConnection(final String serialName) {
        // This call goes through send rather than getBool, so the caller gets no success flag for
        // this removal.
        send("removePhoneConnection",serialName);
        return;
    }

    //------------------------------------------------------------------------
    // Serial subinterface related
    //------------------------------------------------------------------------

    public boolean addSubLinkConnection(final String serialName,final String remoteDevName, final String dlciNumber , final String sublinkName) {
        // The DLCI arrives here as a String, unlike CloudSerialPort.addSubLink, which takes an
        // int.
        return getBool("addSubLinkConnection",serialName,remoteDevName,dlciNumber,sublinkName);
    }

    public boolean removeSubLinkConnection(final String serialName, final String sublinkName) {
        return getBool("removeSubLinkConnection",serialName,sublinkName);
    }
    //------------------------------------------------------------------------
    // Ethernet related
    //------------------------------------------------------------------------

    public boolean addPortConnection(final String etherName, final String remotePortName) {
        return getBool("addPortConnection",etherName,remotePortName);
    }

    public boolean removePortConnection(final String etherName) {
        return getBool("removePortConnection",etherName);
    }

    public boolean removeAllPortConnection(final String etherName) {
        return getBool("removeAllPortConnection",etherName);
    }

    //------------------------------------------------------------------------
    // DSL related
    //------------------------------------------------------------------------
    public boolean setDslConnection(final String profileName, final boolean activate) {
        // The activate flag is forwarded as a boolean argument alongside the profile name.
        return getBool("setDslConnection",profileName,activate);
    }



}
