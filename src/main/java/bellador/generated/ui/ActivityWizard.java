/*
 * Lets a caller show, hide, enable or disable the activity wizard as a whole or one named widget
 * in it. All four setters forward their arguments to send unchanged, widget name first where there
 * is one.
 */
package bellador.generated.ui;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class ActivityWizard extends IPCObject {

    public ActivityWizard(IPCFactory factory, PacketTracerSession connection, IPCMessageLTV message) {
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
