/*
 * Decodes an extended NAT table entry that adds a protocol number and four port numbers to what
 * the base NAT entry reads. The accessors only get and set local fields and send nothing back.
 * read lets the superclass consume its part of the buffer first, then reads five ints in a fixed
 * order.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCResponseFactory;

public class ExtNatEntry extends NATEntry {

	protected int protocol;

	protected int insideLocalPort;

	protected int insideGlobalPort;

	protected int outsideLocalPort;

	protected int outsideGlobalPort;


	public ExtNatEntry(IPCResponseFactory factory) {
		super(factory);
	}

	public int getProtocol() {
		return protocol;
	}

	public void setProtocol(int protocol) {
		this.protocol = protocol;
	}

	public int getInsideLocalPort() {
		return insideLocalPort;
	}

	public void setInsideLocalPort(int insideLocalPort) {
		this.insideLocalPort = insideLocalPort;
	}

	public int getInsideGlobalPort() {
		return insideGlobalPort;
	}

	public void setInsideGlobalPort(int insideGlobalPort) {
		this.insideGlobalPort = insideGlobalPort;
	}

	public int getOutsideLocalPort() {
		return outsideLocalPort;
	}

	public void setOutsideLocalPort(int outsideLocalPort) {
		this.outsideLocalPort = outsideLocalPort;
	}

	public int getOutsideGlobalPort() {
		return outsideGlobalPort;
	}

	public void setOutsideGlobalPort(int outsideGlobalPort) {
		this.outsideGlobalPort = outsideGlobalPort;
	}


	public void read(EncodedBuffer buffer) {
		super.read(buffer);
		// Each read consumes the next int from the buffer, so this order must match the encoding;
		// swapping two lines would put port values into the wrong fields.
		protocol = readInt(buffer);
		insideLocalPort = readInt(buffer);
		insideGlobalPort = readInt(buffer);
		outsideLocalPort = readInt(buffer);
		outsideGlobalPort = readInt(buffer);
	}
}
