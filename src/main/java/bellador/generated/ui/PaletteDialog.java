/*
 * Controls a palette dialog remotely through four sends that return nothing. They set visibility
 * and disabled state for the dialog itself, and the same two settings for a child widget named by
 * string.
 */
package bellador.generated.ui;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class PaletteDialog extends IPCObject {

    public PaletteDialog(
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

    /**
     * The name and flag are sent in that order; the widget is looked up by name on the receiving
     * side, not here.
     */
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

}
