/*
 * Base for CDP TLVs: writes a short type and a short length after the base PDU data, and
 * subclasses append their own fields. create reads a type name string and hands the rest of the
 * buffer to the matching subclass factory.
 */
package apicore.mu.pdu;

import apicore.ptmp.PtmpBuffer;

public class CdpTlv extends PDU
{
	public short type;
	/**
	 * Stored as given; nothing here checks it against the size of the subclass fields.
	 */
	public short length;

	public CdpTlv()
	{
		type = 0;
		length = 0;
	}
	public void serialize(PtmpBuffer buf)
	{ 
		super.serialize(buf);
		buf.putShort(type);
		buf.putShort(length);
	}
	public boolean deserialize(PtmpBuffer buf)
	{ 
		if (!super.deserialize(buf)) return false; 
		try 
		{
			type = buf.getShort();
			length = buf.getShort();
			return true; 
		}
		catch (Exception e)
		{
			return false; 
		}
	}

	public String getTypeName() { return "CCdpTlv"; }

	public static CdpTlv create(PtmpBuffer buf)
	{
		// This read is not in a try block, so an exception here reaches the caller.
		String typeName = buf.getString();

		CdpTlv p = null;
		if      (typeName.equals("CCdpDeviceId")) p = CdpDeviceId.create(buf);
		else if (typeName.equals("CCdpAddress")) p = CdpAddress.create(buf);
		else if (typeName.equals("CCdpPortId")) p = CdpPortId.create(buf);
		else if (typeName.equals("CCdpCapability")) p = CdpCapability.create(buf);
		else if (typeName.equals("CCdpSoftwareVersion")) p = CdpSoftwareVersion.create(buf);
		else if (typeName.equals("CCdpPlatform")) p = CdpPlatform.create(buf);

		// A name not in the list gives null, and so does a failed subclass read; "CCdpTlv" itself
		// is not listed, so it also gives null.
		return p;
	}

	public String toString()
	{
		String str = "";
		str += super.toString();
		str += "[CdpTlv: ";
		str += "type=" + type + ", ";
		str += "length=" + length;
		str += "]";
		return str;
	}
}
