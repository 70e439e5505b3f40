/*
 * Queries and changes locks on the remote side, each lock addressed by a name, a class name and a
 * type string. Both methods go through getBoolQ and return its boolean, so setLock reports an
 * outcome instead of returning nothing.
 */
package bellador.generated.ui;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class LockingTree extends IPCObject {

    public LockingTree(
        IPCFactory factory,
        PacketTracerSession session,
        IPCMessageLTV message
    ) {
        super(factory, session, message);
    }

    public boolean setLock(String name, String className, String type, boolean value) {
        return this.getBoolQ(
            "setLock",
            name,
            className,
            type,
            value
        );
    }

    public boolean isLocked(String name, String className, String type) {
        return this.getBoolQ(
            "isLocked",
            name,
            className,
            type
        );
    }

}
