/*
 * A static route entry with no fields of its own, so read decodes exactly what RoutingEntry.read
 * decodes.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCResponseFactory;

@SuppressWarnings("unused")

public class StaticRoute extends bellador.generated.sim.RoutingEntry {
    public StaticRoute(IPCResponseFactory factory) {
        super(factory);
    }

    public void read(EncodedBuffer stream) {
        super.read(stream);
    }
}
