/*
 * Represents a script value reached through the session. The is* predicates ask which kind of
 * value it is, and toBoolean, toInt32 and toString convert it. property returns another
 * ScriptValue from the factory, so lookups can be chained.
 */
package bellador.generated.system;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class ScriptValue extends IPCObject {

    public ScriptValue(IPCFactory factory, PacketTracerSession connection, IPCMessageLTV message) {
        super(factory, connection, message);
    }


    public boolean isBoolean() {
        return getBool("isBoolean");
    }


    public boolean isFunction() {
        return getBool("isFunction");
    }


    public boolean isNull() {
        return getBool("isNull");
    }


    public boolean isNumber() {
        return getBool("isNumber");
    }


    public boolean isObject() {
        return getBool("isObject");
    }


    public boolean isUndefined() {
        return getBool("isUndefined");
    }


    public boolean isValid() {
        return getBool("isValid");
    }


    public boolean isString() {
        return getBool("isString");
    }


    public boolean isError() {
        return getBool("isError");
    }


    public boolean isArray() {
        return getBool("isArray");
    }


    /**
     * Delegates to the factory with this value and the name. In v.property("a").property("b"),
     * each step is a separate factory call.
     */
    public ScriptValue property(String name) {
        return getFactory().property(this, name);
    }


    public boolean toBoolean() {
        return getBool("toBoolean");
    }


    public int toInt32() {
        return getInt("toInt32");
    }


    /**
     * Overrides Object.toString, so string concatenation, logging and debugger displays of this
     * object also call getObject rather than producing a local description.
     */
    @Override
    public String toString() {
        return getObject("toString");
    }


}
