/*
 * Wraps one popup menu item, the type that PopupMenu's lookups return. It lets callers read the
 * item's UUID and label, and enable, show or remove it. getUuid and getLabel cast the getObject
 * reply, so a reply of another type throws ClassCastException.
 */
package bellador.generated.ui;

import apicore.message.UUID;
import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class PopupMenuItem extends IPCObject {

    public PopupMenuItem(
        IPCFactory factory,
        PacketTracerSession session,
        IPCMessageLTV message
    ) {
        super(factory, session, message);
    }

    public UUID getUuid() {
        return (UUID) this.getObject(
            "getUuid"
        );
    }

    public void removeItem() {
        this.send(
            "removeItem"
        );
    }

    public String getLabel() {
        return (String) this.getObject(
            "getLabel"
        );
    }

    public void setEnabled(boolean enable) {
        this.send(
            "setEnabled",
            enable
        );
    }

    public void setVisible(boolean visible) {
        this.send(
            "setVisible",
            visible
        );
    }

}
