package bellador.ipc;

import apicore.message.IPAddress;
import apicore.message.IPV6Address;
import apicore.message.MACAddress;
import apicore.message.UUID;
import apicore.ptmp.EncodedBuffer;

import java.util.ArrayList;
import java.util.List;

/**
 * One method call of an IPC message: the method name and its parameters in call order. On the wire
 * it is the name, then each parameter as its type tag and value (the tags LTVFactory reads), then a
 * 0 byte, the form apicore.message.IPCMessageLTV writes for its text calls.
 */
public class IPCCall {
	protected String name;
	/**
	 * types and values are parallel lists: index i of one belongs to index i of the other, and add
	 * is the only place that appends to them.
	 */
	protected List<Byte> types = new ArrayList<Byte>();
	protected List<Object> values = new ArrayList<Object>();

	public IPCCall(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	protected void add(int type, Object value) {
		// Every tag used here is between 2 and 15, so the byte cast keeps its value.
		types.add((byte) type);
		values.add(value);
	}

	public void addByteListParameter(List<Byte> value) {
		// putByteList writes its own vector tag (15) and element type.
		add(15, value);
	}

	public void addBoolParameter(boolean value) {
		add(2, value);
	}

	public void addShortParameter(short value) {
		add(3, value);
	}

	public void addIntParameter(int value) {
		add(4, value);
	}

	public void addLongParameter(long value) {
		add(5, value);
	}

	public void addDoubleParameter(double value) {
		add(7, value);
	}

	public void addStringParameter(String value) {
		add(8, value);
	}

	public void addQStringParameter(String value) {
		add(9, value);
	}

	public void addIPAddressParameter(IPAddress value) {
		add(10, value);
	}

	public void addIPV6AddressParameter(IPV6Address value) {
		add(11, value);
	}

	public void addMACAddressParameter(MACAddress value) {
		add(12, value);
	}

	public void addUUIDParameter(UUID value) {
		add(13, value);
	}

	/**
	 * Writes the name, the tagged parameters and the closing 0 byte.
	 */
	public void encode(EncodedBuffer buffer) {
		buffer.putString(name);
		for (int i = 0; i < types.size(); i++) {
			byte type = types.get(i);
			Object value = values.get(i);
			// No tag byte is written here, unlike the other types.
			if (type == 15) {
				buffer.putByteList((List<Byte>) value);
				continue;
			}
			buffer.putByte(type);
			// The cast for each tag must match the box that its add method produced. For example,
			// tag 3 holds a Short from addShortParameter.
			switch (type) {
			case 2: buffer.putBool((Boolean) value); break;
			case 3: buffer.putShort((Short) value); break;
			case 4: buffer.putInt((Integer) value); break;
			case 5: buffer.putLong((Long) value); break;
			case 7: buffer.putDouble((Double) value); break;
			case 8:
			case 9: buffer.putString((String) value); break;
			case 10: buffer.putIPAddress((IPAddress) value); break;
			case 11: buffer.putIPV6Address((IPV6Address) value); break;
			case 12: buffer.putMACAddress((MACAddress) value); break;
			case 13: buffer.putUUID((UUID) value); break;
			}
		}
		// Written even with no parameters, so an empty call is its name followed by 0.
		buffer.putByte((byte) 0);
	}

	/**
	 * The call in the text form of apicore's IPCMessageLTV, e.g. "getDevice(string:R1)".
	 */
	public String toString() {
		StringBuilder text = new StringBuilder(name).append('(');
		for (int i = 0; i < types.size(); i++) {
			// Each parameter prints as its numeric tag, a colon and the value's text, separated by
			// commas. For example, getDevice with the string R1 prints as getDevice(8:R1).
			text.append(i == 0 ? "" : ",").append(types.get(i)).append(':').append(values.get(i));
		}
		return text.append(')').toString();
	}
}
