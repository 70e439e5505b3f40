/*
 * Lets a caller show, hide, enable or disable the administrative dialog as a whole or one named
 * widget in it. Each setter forwards its arguments to send unchanged, widget name first.
 */
package bellador.generated.ui;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class AdministrativeDialog extends IPCObject {

    public AdministrativeDialog(IPCFactory factory, PacketTracerSession connection, IPCMessageLTV message) {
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


}
