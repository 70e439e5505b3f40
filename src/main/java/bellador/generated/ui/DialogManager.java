/*
 * Reaches device dialogs through the factory, either the current one or one looked up by name,
 * passing this manager. closeAll sends a single command with no arguments.
 */
package bellador.generated.ui;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class DialogManager extends IPCObject {

    public DialogManager(IPCFactory factory, PacketTracerSession connection, IPCMessageLTV message) {
        super(factory, connection, message);
    }


    public void closeAll() {
        send("closeAll");
    }


    public DeviceDialog getCurrentDialog() {
        return getFactory().getCurrentDialog(this);
    }


    public DeviceDialog getDialog(String name) {
        return getFactory().getDialog(this, name);
    }


}
