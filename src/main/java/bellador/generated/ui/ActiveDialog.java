/*
 * Controls the active dialog's visibility and enabled state; both setters forward a single boolean
 * through send and return nothing.
 */
package bellador.generated.ui;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class ActiveDialog extends IPCObject {

    public ActiveDialog(IPCFactory factory, PacketTracerSession connection, IPCMessageLTV message) {
        super(factory, connection, message);
    }


    public void setVisible(boolean visible) {
        send("setVisible", visible);
    }


    public void setDisable(boolean disabled) {
        send("setDisable", disabled);
    }


}
