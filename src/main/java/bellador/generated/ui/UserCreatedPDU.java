package bellador.generated.ui;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

/**
 * The user-created PDU panel; only its disabled state is driven from here.
 */
public class UserCreatedPDU extends IPCObject {

    public UserCreatedPDU(
        IPCFactory factory,
        PacketTracerSession session,
        IPCMessageLTV message
    ) {
        super(factory, session, message);
    }

    public void setDisabled(boolean disabled) {
        // The flag is the call's only parameter, sent under the method name setDisabled.
        this.send(
            "setDisabled",
            disabled
        );
    }

}
