/*
 * Controls a logical-view toolbar remotely: every method sends one small message through the
 * inherited send and returns nothing. The first four methods are the visibility and disable calls
 * that the other toolbars also have, and the rest trigger toolbar actions by name.
 */
package bellador.generated.ui;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class LogicalToolbar extends IPCObject {

    public LogicalToolbar(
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
     * createCluster sends no item list, so what it acts on is not chosen by this call.
     */
    public void createCluster() {
        this.send(
            "createCluster"
        );
    }

    /**
     * The four showLevelNCluster methods differ only in the method name sent. No level number is
     * passed, so adding a level means adding another method with its own name.
     */
    public void showLevel1Cluster() {
        this.send(
            "showLevel1Cluster"
        );
    }

    public void showLevel2Cluster() {
        this.send(
            "showLevel2Cluster"
        );
    }

    public void showLevel3Cluster() {
        this.send(
            "showLevel3Cluster"
        );
    }

    public void showLevel4Cluster() {
        this.send(
            "showLevel4Cluster"
        );
    }

    public void showViewPort() {
        this.send(
            "showViewPort"
        );
    }

}
