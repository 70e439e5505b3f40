/*
 * Remote handle for a control that switches between realtime and simulation modes. It also has the
 * shared visibility and disable calls, for the whole control or for one named widget. Every method
 * is a send with no reply, so the active mode cannot be read through this class.
 */
package bellador.generated.ui;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class RSSwitch extends IPCObject {

    public RSSwitch(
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
     * showRealtimeMode and showSimulationMode carry no argument; the mode is given only by the
     * method name sent.
     */
    public void showRealtimeMode() {
        this.send(
            "showRealtimeMode"
        );
    }

    public void showSimulationMode() {
        this.send(
            "showSimulationMode"
        );
    }

}
