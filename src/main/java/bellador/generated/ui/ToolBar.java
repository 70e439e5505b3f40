/*
 * Reports a toolbar's count through getInt, and enables or disables one named item by sending its
 * name and flag. The name is not checked against count or any list here.
 */
package bellador.generated.ui;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class ToolBar extends IPCObject {

    public ToolBar(
        IPCFactory factory,
        PacketTracerSession session,
        IPCMessageLTV message
    ) {
        super(factory, session, message);
    }

    public int count() {
        return this.getInt(
            "count"
        );
    }

    public void setItemEnabled(String itemName, boolean enable) {
        this.send(
            "setItemEnabled",
            itemName,
            enable
        );
    }

}
