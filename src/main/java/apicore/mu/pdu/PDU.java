package apicore.mu.pdu;

import apicore.ptmp.EncodedBuffer;
import apicore.ptmp.PtmpBuffer;

/**
 * Base of the PDUs that multi-user messages carry. On the wire a PDU is its type name (the
 * simulator's class name, see getTypeName) followed by the fields of each class from the base
 * down; create reads the name and builds the matching class. An empty name stands for no PDU.
 */
public abstract class PDU
{
	/**
	 * The simulator's class name for this PDU. create matches on it, so it must be exactly the
	 * name the simulator writes.
	 */
	public abstract String getTypeName();

	/**
	 * Writes the type name; subclasses add their fields after it.
	 */
	public void serialize(PtmpBuffer buf)
	{
		buf.putString(getTypeName());
	}

	/**
	 * The buffers of the session are PtmpBuffers; this lets callers that hold an EncodedBuffer
	 * write a PDU.
	 */
	public void serialize(EncodedBuffer buf)
	{
		// The cast holds only for a PtmpBuffer. Any other EncodedBuffer throws ClassCastException.
		serialize((PtmpBuffer) buf);
	}

	/**
	 * The type name has been read by create; the base class has no fields of its own.
	 */
	public boolean deserialize(PtmpBuffer buf)
	{
		return true;
	}

	/**
	 * Reads a type name and the PDU of that class; null for an empty or unknown name or a PDU
	 * that could not be read.
	 */
	public static PDU create(EncodedBuffer buffer)
	{
		PtmpBuffer buf = (PtmpBuffer) buffer;
		// An empty name matches no branch below and yields null, which is how "no PDU" is carried.
		String typeName = buf.getString();

		// The name has been consumed, so each class's create reads only the fields that follow it.
		if      (typeName.equals("CArpPacket")) return ArpPacket.create(buf);
		else if (typeName.equals("CCdpFrame")) return CdpFrame.create(buf);
		else if (typeName.equals("CCustomPdu")) return CustomPdu.create(buf);
		else if (typeName.equals("CEthernetHeader")) return EthernetHeader.create(buf);
		else if (typeName.equals("CEtherentIIHeader")) return EthernetIIHeader.create(buf);
		else if (typeName.equals("CIEEE802Dot3Header")) return IEEE802Dot3Header.create(buf);
		else if (typeName.equals("CIcmpMessage")) return IcmpMessage.create(buf);
		else if (typeName.equals("CHeader")) return Header.create(buf);

		return null;
	}
}
