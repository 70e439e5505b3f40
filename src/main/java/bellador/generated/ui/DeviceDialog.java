/*
 * Lets a caller show, hide, enable or disable a device dialog or one named widget in it. Each
 * setter forwards its arguments to send unchanged, widget name first. disableCLIImportExport sends
 * one more flag the same way.
 */
package bellador.generated.ui;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class DeviceDialog extends IPCObject {

    public DeviceDialog(IPCFactory factory, PacketTracerSession connection, IPCMessageLTV message) {
        super(factory, connection, message);
    }


    public void setVisible(boolean visible) {
        send("setVisible", visible);
    }


    public void setWidgetVisible(String widgetName, boolean visible) {
        send("setWidgetVisible", widgetName, visible);
    }


    public void setDisabled(boolean disabled) {
        send("setDisabled", disabled);
    }


    public void setWidgetDisable(String widgetName, boolean disabled) {
        send("setWidgetDisable", widgetName, disabled);
    }


    public void disableCLIImportExport(boolean disabled) {
        send("disableCLIImportExport", disabled);
    }


}
