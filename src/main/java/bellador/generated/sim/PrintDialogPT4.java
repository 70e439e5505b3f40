/*
 * Proxy for a print dialog. setWidgetDisable forwards the widget name and flag as a
 * "setWidgetDisable" message through the inherited send.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class PrintDialogPT4 extends IPCObject {




/*
Constructor
*/
public PrintDialogPT4(IPCFactory _factory_, PacketTracerSession _session_, IPCMessageLTV _msg_) {
    super(_factory_, _session_, _msg_); 
}



/*
Methods 
*/
public void setWidgetDisable(String widgetName, boolean value){
        send("setWidgetDisable", widgetName, value);
}



}
