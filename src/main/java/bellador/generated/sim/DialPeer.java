/*
 * Proxy for a dial peer object: each method sends a named request through IPCObject and, where a
 * reply is expected, returns it as an int or casts it to a String.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

/**
 * This class defines IPC DialPeer interface implementation.
 */
public class DialPeer extends IPCObject {

    public DialPeer(IPCFactory factory, PacketTracerSession session, IPCMessageLTV ltv ) {
        super( factory, session, ltv );
    }
    /**
     * @return the dial peer tag
     */
    public int getDialPeerTag( ) {
        return getInt("getDialPeerTag");
    }

    /**
     * The untyped reply is cast to String, so a reply of another type throws ClassCastException.
     */
    public String getDestLineNumber( ) {
        return (String) getObject("getDestLineNumber");
    }

    /**
     * Sent with send, so no confirmation is returned.
     */
    public void setDestLineNumber( String destLineNumber ) {
        send("setDestLineNumber", destLineNumber);
    }
}
