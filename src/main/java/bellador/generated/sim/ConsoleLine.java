/*
 * Console-line specialization of TerminalLine that adds one call, getOutput, which forwards its
 * name through getObject and casts the result to String.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

public class ConsoleLine extends TerminalLine {

    public ConsoleLine(final IPCFactory factory, final PacketTracerSession session, final IPCMessageLTV messageLtv) {
        super(factory, session, messageLtv);
    }

    //------------------------------------------------------------------------
    // output related
    //------------------------------------------------------------------------
    public String getOutput() {
        return (String)getObject("getOutput");
    }

}
