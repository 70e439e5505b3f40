/*
 * Exposes one variable list and three pool lists (number, string and IP) as int size queries
 * paired with indexed getters. The sizes come from getInt. Each indexed getter asks the factory
 * for the item at that index, passing this manager. A caller therefore reads a size and then
 * requests items by index.
 */
package bellador.generated.system;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class VariableManager extends IPCObject {

    public VariableManager(IPCFactory factory, PacketTracerSession connection, IPCMessageLTV message) {
        super(factory, connection, message);
    }


    public int getVariableSize() {
        return getInt("getVariableSize");
    }


    public Variable getVariable(int index) {
        return getFactory().getVariable(this, index);
    }


    public int getNumberPoolSize() {
        return getInt("getNumberPoolSize");
    }


    public int getStringPoolSize() {
        return getInt("getStringPoolSize");
    }


    public int getIpPoolSize() {
        return getInt("getIpPoolSize");
    }


    public Pool getNumberPoolAt(int index) {
        return getFactory().getNumberPoolAt(this, index);
    }


    /**
     * Declared to return Pool, not StringPool, even though it reads the string list.
     */
    public Pool getStringPoolAt(int index) {
        return getFactory().getStringPoolAt(this, index);
    }


    public Pool getIpPoolAt(int index) {
        return getFactory().getIpPoolAt(this, index);
    }


}
