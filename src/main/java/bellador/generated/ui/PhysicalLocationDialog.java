/*
 * Drives a physical location dialog over IPC with the shared visibility and disable sends plus two
 * actions, refreshTree and jumpBtn_clicked. None of the methods returns a value, so callers get no
 * confirmation that an action ran.
 */
package bellador.generated.ui;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class PhysicalLocationDialog extends IPCObject {

    public PhysicalLocationDialog(
        IPCFactory factory,
        PacketTracerSession session,
        IPCMessageLTV message
    ) {
        super(factory, session, message);
    }

    public void setVisible(boolean visible) {
        this.send(
            "setVisible",
            visible
        );
    }

    public void setWidgetVisible(String widgetName, boolean visible) {
        this.send(
            "setWidgetVisible",
            widgetName,
            visible
        );
    }

    public void setDisabled(boolean disabled) {
        this.send(
            "setDisabled",
            disabled
        );
    }

    public void setWidgetDisable(String widgetName, boolean disabled) {
        this.send(
            "setWidgetDisable",
            widgetName,
            disabled
        );
    }

    public void refreshTree() {
        this.send(
            "refreshTree"
        );
    }

    /**
     * Sends the message jumpBtn_clicked with no arguments, so nothing in this call chooses where
     * the jump goes.
     */
    public void jumpBtn_clicked() {
        this.send(
            "jumpBtn_clicked"
        );
    }

}
