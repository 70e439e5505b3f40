package bellador.generated.system;

import apicore.message.UUID;
import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

/**
 * The Cep Instance represents the main entry point for identifying and
 * communicate with a CEP Instance.
 */
public class CepInstance extends IPCObject {

    public CepInstance(IPCFactory factory, PacketTracerSession session, IPCMessageLTV ltv) {
        super(factory, session, ltv);
    }

    /**
     * The id is an apicore.message.UUID, not java.util.UUID, and the two are not interchangeable.
     */
    public UUID getInstanceId() {
        return (UUID) getObject("getInstanceId");
    }
}
