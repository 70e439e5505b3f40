/*
 * Triggers physical-view toolbar actions remotely: opening the location dialog, switching to the
 * home rack or top view, moving objects, adding cities, closets and grids, and setting a
 * background image. Every action is a send with no arguments, so this class never supplies an
 * item, position or image. The first four methods handle visibility and disabling, as on the other
 * toolbars.
 */
package bellador.generated.ui;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class PhysicalToolbar extends IPCObject {

    public PhysicalToolbar(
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

    public void showPhysicalLocationDialog() {
        this.send(
            "showPhysicalLocationDialog"
        );
    }

    public void switchToHomeRack() {
        this.send(
            "switchToHomeRack"
        );
    }

    public void switchToTopView() {
        this.send(
            "switchToTopView"
        );
    }

    /**
     * moveObject, addCity, addCloset, setBGImage and addGrid pass no target or coordinates, so
     * callers cannot steer them through this API.
     */
    public void moveObject() {
        this.send(
            "moveObject"
        );
    }

    public void addCity() {
        this.send(
            "addCity"
        );
    }

    public void addCloset() {
        this.send(
            "addCloset"
        );
    }

    public void setBGImage() {
        this.send(
            "setBGImage"
        );
    }

    public void addGrid() {
        this.send(
            "addGrid"
        );
    }

}
