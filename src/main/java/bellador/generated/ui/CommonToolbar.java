/*
 * Lets a caller show, hide, enable or disable the common toolbar or one named widget in it, and
 * change its state. Every method forwards its arguments to send unchanged.
 */
package bellador.generated.ui;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class CommonToolbar extends IPCObject {

    public CommonToolbar(IPCFactory factory, PacketTracerSession connection, IPCMessageLTV message) {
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


    /**
     * The state string is passed to send as given; this class does not check it against any set of
     * states.
     */
    public void changeState(String state) {
        send("changeState", state);
    }


}
