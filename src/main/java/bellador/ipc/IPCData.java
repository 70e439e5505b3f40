package bellador.ipc;

import apicore.message.IPAddress;
import apicore.message.IPV6Address;
import apicore.message.MACAddress;
import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import java.util.List;

/**
 * Base of the data objects that a call answers by value (type 16). IPCResponseFactory builds the
 * object from its name tag, and read() then takes the fields in their order. A plain field is read
 * without a type tag; a pair, a vector or a nested object carries its tags as LTVFactory reads them.
 */
public abstract class IPCData {
	/**
	 * Needed by the pair, vector and nested-object readers, which read type tags; the plain
	 * readers use the buffer alone.
	 */
	protected IPCResponseFactory responseFactory;

	public IPCData(IPCResponseFactory responseFactory) {
		this.responseFactory = responseFactory;
	}

	/**
	 * Subclasses read their fields in wire order; plain fields carry no tags, so a field read out
	 * of order shifts every later one.
	 */
	public abstract void read(EncodedBuffer buffer);

	protected byte readByte(EncodedBuffer buffer) {
		return buffer.getByte();
	}

	protected boolean readBoolean(EncodedBuffer buffer) {
		return buffer.getBool();
	}

	protected short readShort(EncodedBuffer buffer) {
		return buffer.getShort();
	}

	protected int readInt(EncodedBuffer buffer) {
		return buffer.getInt();
	}

	protected long readLong(EncodedBuffer buffer) {
		return buffer.getLong();
	}

	protected double readDouble(EncodedBuffer buffer) {
		return buffer.getDouble();
	}

	protected String readString(EncodedBuffer buffer) {
		return buffer.getString();
	}

	/**
	 * Reads the same encoding as readString.
	 */
	protected String readQString(EncodedBuffer buffer) {
		return buffer.getString();
	}

	protected IPAddress readIPAddress(EncodedBuffer buffer) {
		return buffer.getIPAddress();
	}

	protected IPV6Address readIPV6Address(EncodedBuffer buffer) {
		return buffer.getIPV6Address();
	}

	protected MACAddress readMACAddress(EncodedBuffer buffer) {
		return buffer.getMACAddress();
	}

	/**
	 * Two values, each with its own type tag.
	 */
	protected Pair readPair(EncodedBuffer buffer) {
		return responseFactory.getPairData(buffer);
	}

	/**
	 * The element type tag, the count, then the elements without tags.
	 */
	protected List readVector(EncodedBuffer buffer) {
		return responseFactory.getVectorData(buffer);
	}

	/**
	 * A nested object with its type tag: 16 and the object, or 0 for none.
	 */
	protected Object readIPCData(EncodedBuffer buffer) {
		return responseFactory.getResponseData(buffer);
	}
}
