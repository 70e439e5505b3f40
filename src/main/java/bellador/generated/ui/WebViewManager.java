package bellador.generated.ui;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

/**
 * The manager of the web views; no method of its own is called from here.
 */
public class WebViewManager extends IPCObject {

    /**
     * Only passes the arguments on; no calls of its own are defined.
     */
    public WebViewManager(
        IPCFactory factory,
        PacketTracerSession session,
        IPCMessageLTV message
    ) {
        super(factory, session, message);
    }

}
