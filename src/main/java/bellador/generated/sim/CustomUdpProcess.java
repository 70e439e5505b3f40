/*
 * Process wrapper for a custom UDP process that can be started with a receive port, stopped, asked
 * whether it is started and for its port number, and used to create frame instances to send.
 * Start, stop and the status calls go through inherited helpers by method name.
 * createFrameInstance is handed to the factory with this process as the owner.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

public class CustomUdpProcess  extends  Process {

    public CustomUdpProcess(final IPCFactory factory, final PacketTracerSession session, final IPCMessageLTV messageLtv) {
        super(factory, session, messageLtv);
    }

    //---------------------------------------------------------------------------------
    // Start stop related
    //---------------------------------------------------------------------------------
    public boolean start(final int portDataReceived) {
        // The int is passed along as the argument of the start call, and the boolean from getBool
        // is returned unchanged.
        return getBool("start", portDataReceived);
    }

    //---------------------------------------------------------------------------------
    // Start stop related
    //---------------------------------------------------------------------------------
    public boolean stop() {
        return getBool("stop");
    }

    //---------------------------------------------------------------------------------
    // Start stop related
    //---------------------------------------------------------------------------------
    public boolean isStarted() {
        return   getBool("isStarted");
    }

    //---------------------------------------------------------------------------------
    // port number related
    //---------------------------------------------------------------------------------

    public int getPortNumber() {
        return getInt("getPortNumber");
    }

    //---------------------------------------------------------------------------------
    // Frame instance related
    //---------------------------------------------------------------------------------

    public FrameInstance createFrameInstance(final int portToSend,final String dstIpAddress) {
        // The factory receives this process together with the destination port and the IP address
        // string as given; nothing here checks them.
        return getFactory().createFrameInstance(this,portToSend,dstIpAddress);
    }

}
