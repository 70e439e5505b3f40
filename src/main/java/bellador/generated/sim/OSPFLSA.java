/*
 * Wraps a single OSPFLSAHeader: read decodes one nested IPCData object from the buffer and casts
 * it to that header type, with no parent read beforehand.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCData;
import bellador.ipc.IPCResponseFactory;

public class OSPFLSA extends IPCData {
	protected OSPFLSAHeader header;

	public OSPFLSA(IPCResponseFactory responseFactory) {
		super(responseFactory);
	}

	public OSPFLSAHeader getHeader() {
		return header;
	}

	public void setHeader(OSPFLSAHeader value) {
		header = value;
	}

	public void read(EncodedBuffer buffer) {
		header = (OSPFLSAHeader) readIPCData(buffer);
	}
}
