/*
 * Decodes an extended NAT entry between IPv6 and IPv4 that adds a protocol number and source and
 * destination ports on each side. These values are read after the base NATv6 entry's fields.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCResponseFactory;

public class ExtNatv6Entry extends NATv6Entry {

	protected int protocol;

	protected int v6SrcPort;

	protected int v6DstPort;

	protected int v4SrcPort;

	protected int v4DstPort;


	public ExtNatv6Entry(IPCResponseFactory factory) {
		super(factory);
	}

	public int getProtocol() {
		return protocol;
	}

	public void setProtocol(int protocol) {
		this.protocol = protocol;
	}

	public int getV6SrcPort() {
		return v6SrcPort;
	}

	public void setV6SrcPort(int v6SrcPort) {
		this.v6SrcPort = v6SrcPort;
	}

	public int getV6DstPort() {
		return v6DstPort;
	}

	public void setV6DstPort(int v6DstPort) {
		this.v6DstPort = v6DstPort;
	}

	public int getV4SrcPort() {
		return v4SrcPort;
	}

	public void setV4SrcPort(int v4SrcPort) {
		this.v4SrcPort = v4SrcPort;
	}

	public int getV4DstPort() {
		return v4DstPort;
	}

	public void setV4DstPort(int v4DstPort) {
		this.v4DstPort = v4DstPort;
	}


	public void read(EncodedBuffer buffer) {
		super.read(buffer);
		// The buffer layout fixes the order: protocol, then the two IPv6 ports, then the two IPv4
		// ports, each one int.
		protocol = readInt(buffer);
		v6SrcPort = readInt(buffer);
		v6DstPort = readInt(buffer);
		v4SrcPort = readInt(buffer);
		v4DstPort = readInt(buffer);
	}
}
