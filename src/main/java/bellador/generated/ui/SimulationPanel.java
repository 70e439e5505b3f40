/*
 * Drives a simulation panel over IPC. It covers playback with play, back and forward, speed and
 * constant-delay settings, event filters and the event list, plus the shared visibility and
 * disable sends. isPlaying is the only call that reads a value back, through getBool; every other
 * method returns nothing. No fields are kept, so playback state must be queried rather than
 * tracked here.
 */
package bellador.generated.ui;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class SimulationPanel extends IPCObject {

    public SimulationPanel(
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

    public void resetSimulation() {
        this.send(
            "resetSimulation"
        );
    }

    /**
     * play, back and forward take no step count; each call sends one message.
     */
    public void play() {
        this.send(
            "play"
        );
    }

    public void back() {
        this.send(
            "back"
        );
    }

    public void forward() {
        this.send(
            "forward"
        );
    }

    public boolean isPlaying() {
        return this.getBool(
            "isPlaying"
        );
    }

    public void populateEventList() {
        this.send(
            "populateEventList"
        );
    }

    /**
     * The speed is forwarded without a range check; which values are valid is decided by the
     * receiver.
     */
    public void changePlaySpeed(int speed) {
        this.send(
            "changePlaySpeed",
            speed
        );
    }

    /**
     * Filters are named by string and sent through sendQ, unlike setAllFilters, which sends no
     * argument.
     */
    public void setFilter(String filter, boolean activated) {
        this.sendQ(
            "setFilter",
            filter,
            activated
        );
    }

    public void setAllFilters() {
        this.send(
            "setAllFilters"
        );
    }

    public void showFiltersDialog() {
        this.send(
            "showFiltersDialog"
        );
    }

    public void setConstantDelay(boolean state) {
        this.send(
            "setConstantDelay",
            state
        );
    }

}
