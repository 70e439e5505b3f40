/*
 * Controls a simulation-mode toolbar remotely with the shared visibility and disable sends,
 * resetNetwork, and an event list toggle that can be both set and read. All calls go through the
 * inherited send or getBool, and nothing is stored locally.
 */
package bellador.generated.ui;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class SimulationToolbar extends IPCObject {

    public SimulationToolbar(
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
     * Queries the toggle on every call. setEventListToggle stores nothing in this object, so the
     * result always comes from the remote side.
     */
    public boolean isEventListOn() {
        return this.getBool(
            "isEventListOn"
        );
    }

    public void setEventListToggle(boolean toggle) {
        this.send(
            "setEventListToggle",
            toggle
        );
    }

    public void resetNetwork() {
        this.send(
            "resetNetwork"
        );
    }

}
