/*
 * A Device proxy that adds one command, getCommandPrompt, which asks the factory, passing this PC,
 * for a TerminalLine.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

public class Pc extends Device
{
    public Pc(IPCFactory factory, PacketTracerSession session, IPCMessageLTV ltv )
    {
        super( factory, session, ltv );
    }

    // Commands

    public TerminalLine getCommandPrompt( )
    {
        return getFactory().getCommandPrompt( this );
    }

}
