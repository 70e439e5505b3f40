/*
 * Runs scripts on the remote engine. evaluate, evaluateFile and globalObject return ScriptValue
 * wrappers built by the factory from this engine, while canEvaluate returns a boolean through
 * getBoolQ. ActivityScriptEngine extends this class.
 */
package bellador.generated.system;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

/**
 * The Scripting Engine for the NetworkFile.
 */
public class EMEAScriptEngine extends IPCObject {

    public EMEAScriptEngine(IPCFactory factory, PacketTracerSession session, IPCMessageLTV ltv) {
        super(factory, session, ltv);
    }

    public ScriptValue evaluateFile(String path) {
        return getFactory().evaluateFile(this, path);
    }

    public boolean canEvaluate(String script) {
        return getBoolQ("canEvaluate", script);
    }

    public ScriptValue globalObject() {
        return getFactory().globalObject(this);
    }

    public ScriptValue evaluate(String script, String fileName) {
        return getFactory().evaluate(this, script, fileName);
    }
}
