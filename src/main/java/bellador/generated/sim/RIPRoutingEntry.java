/*
 * Adds no fields or logic of its own; reading comes entirely from RoutingEntry.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCResponseFactory;

public class RIPRoutingEntry extends RoutingEntry {

	public RIPRoutingEntry(IPCResponseFactory factory) {
		super(factory);
	}

	@Override
	public void read(EncodedBuffer buffer) {
		super.read(buffer);
	}

}
