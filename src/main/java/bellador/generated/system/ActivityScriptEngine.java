package bellador.generated.system;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

/**
 * The Scripting Engine for the ActivityFile. This script engine has some extra
 * methods specific for performing Activities.
 */
public class ActivityScriptEngine extends EMEAScriptEngine {

    /**
     * Extends EMEAScriptEngine, so evaluate and evaluateFile are available here as well.
     */
    public ActivityScriptEngine(IPCFactory factory, PacketTracerSession session, IPCMessageLTV ltv) {
        super(factory, session, ltv);
    }

    /**
     * The interface is built by the factory from this engine, not read with getObject.
     */
    public AssessmentModelScriptInterface getAssessmentModelScriptInterface() {
        return getFactory().getAssessmentModelScriptInterface(this);
    }
}
