package bellador.generated.ui;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

/**
 * The active workspace of the application window; it holds the logical workspace.
 */
public class Workspace extends IPCObject {

    public Workspace(
        IPCFactory factory,
        PacketTracerSession session,
        IPCMessageLTV message
    ) {
        super(factory, session, message);
    }

    public LogicalWorkspace getLogicalWorkspace() {
        // Delegates to the factory, passing this workspace as the owner of the result.
        return this.getFactory().getLogicalWorkspace(this);
    }

}
