/*
 * A CDP TLV whose only own field is one capability byte, written after the TLV type and length and
 * read back in that order; create returns null if reading fails.
 */
package apicore.mu.pdu;

import apicore.ptmp.PtmpBuffer;

public class CdpCapability extends CdpTlv
{
	public byte capabilities;

	public CdpCapability()
	{
		capabilities = 0;
	}
	public void serialize(PtmpBuffer buf)
	{ 
		super.serialize(buf);
		buf.putByte(capabilities);
	}
	public boolean deserialize(PtmpBuffer buf)
	{ 
		// The TLV type and length come first, and a failure there means the capability byte is
		// never read.
		if (!super.deserialize(buf)) return false; 
		try 
		{
			capabilities = buf.getByte();

			return true; 
		}
		catch (Exception e)
		{
			return false; 
		}
	}

	public static CdpCapability create(PtmpBuffer buf)
	{
		CdpCapability p = new CdpCapability();
		if (p.deserialize(buf)) return p;
		else return null;
	}

	public String getTypeName() { return "CCdpCapability"; }

	public String toString()
	{
		String str = "";
		str += super.toString();
		str += "[CdpCapability: ";
		str += "capabilities=" + capabilities;
		str += "]";
		return str;
	}
}
