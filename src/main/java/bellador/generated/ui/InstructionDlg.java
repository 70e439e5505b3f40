/*
 * Drives an instruction dialog remotely by turning each Java call into one message named after the
 * method, sent through the inherited IPCObject helpers. Most methods are sends with no result;
 * only isEditInstructionsLocked reads a value back, through getBool. The class holds no fields, so
 * lock state, page and visibility live only on the receiving side, and reading them back means a
 * fresh call.
 */
package bellador.generated.ui;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class InstructionDlg extends IPCObject {

    public InstructionDlg(
        IPCFactory factory,
        PacketTracerSession session,
        IPCMessageLTV message
    ) {
        super(factory, session, message);
    }

    public void resetActivity() {
        this.send(
            "resetActivity"
        );
    }

    public void showAnswerPage(boolean show) {
        this.send(
            "showAnswerPage",
            show
        );
    }

    public void prev() {
        this.send(
            "prev"
        );
    }

    public void next() {
        this.send(
            "next"
        );
    }

    public void alwaysOnTop(boolean onoff) {
        this.send(
            "alwaysOnTop",
            onoff
        );
    }

    public void setVisible(boolean visible) {
        this.send(
            "setVisible",
            visible
        );
    }

    /**
     * setWidgetVisible and setWidgetDisable address one child widget by name. The name is passed
     * on unchanged, so a misspelled name is not caught here.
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

    /**
     * This is the read counterpart of setEditInstructionsLocked. Because nothing is cached,
     * calling it right after the setter queries the remote side again rather than echoing the
     * value last passed.
     */
    public boolean isEditInstructionsLocked() {
        return this.getBool(
            "isEditInstructionsLocked"
        );
    }

    public void setEditInstructionsLocked(boolean lock) {
        this.send(
            "setEditInstructionsLocked",
            lock
        );
    }

}
