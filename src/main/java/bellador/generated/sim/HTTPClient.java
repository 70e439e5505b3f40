/*
 * An HTTP client process handle that adds no members beyond a constructor passing its arguments
 * straight to Process.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

public class HTTPClient extends Process
{
    public HTTPClient( IPCFactory factory, PacketTracerSession session, IPCMessageLTV obj )
    {
        super( factory, session, obj );
    }
     

    	


    }
