/*
 * Controls a realtime-mode toolbar remotely with the visibility and disable sends that the other
 * toolbars also have, plus resetNetwork. Every method returns nothing, so no result comes back to
 * the caller.
 */
package bellador.generated.ui;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class RealtimeToolbar extends IPCObject {

    public RealtimeToolbar(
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

    /**
     * Sends the same message name as SimulationToolbar.resetNetwork, addressed through this
     * toolbar's own wrapper.
     */
    public void resetNetwork() {
        this.send(
            "resetNetwork"
        );
    }

}
