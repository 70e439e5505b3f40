/*
 * Wraps a single variable. Name and value text come from getObject, and the type is an int mapped
 * to VariableType. The pool is whatever the factory returns when given this variable.
 */
package bellador.generated.system;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.generated.enums.VariableType;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class Variable extends IPCObject {

    public Variable(IPCFactory factory, PacketTracerSession connection, IPCMessageLTV message) {
        super(factory, connection, message);
    }


    public String name() {
        return getObject("name");
    }


    public String valueToString() {
        return getObject("valueToString");
    }


    public Pool getPool() {
        return getFactory().getPool(this);
    }


    public VariableType getType() {
        return VariableType.fromIntValue(getInt("getType"));
    }


}
