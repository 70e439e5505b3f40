/*
 * A CDP TLV carrying a platform string after the TLV type and length; deserialize reads them back
 * in the same order and create returns null when any part fails.
 */
package apicore.mu.pdu;

import apicore.ptmp.PtmpBuffer;

public class CdpPlatform extends CdpTlv
{
	public String platform;

	public CdpPlatform()
	{
		platform = "";
	}
	public void serialize(PtmpBuffer buf)
	{ 
		super.serialize(buf);
		buf.putString(platform);
	}
	public boolean deserialize(PtmpBuffer buf)
	{ 
		if (!super.deserialize(buf)) return false; 
		try 
		{
			platform = buf.getString();

			return true; 
		}
		catch (Exception e)
		{
			return false; 
		}
	}

	public static CdpPlatform create(PtmpBuffer buf)
	{
		CdpPlatform p = new CdpPlatform();
		if (p.deserialize(buf)) return p;
		else return null;
	}

	/**
	 * This must match the name CdpTlv.create checks to build a CdpPlatform.
	 */
	public String getTypeName() { return "CCdpPlatform"; }

	public String toString()
	{
		String str = "";
		str += super.toString();
		str += "[CdpPlatform: ";
		str += "platform=" + platform;
		str += "]";
		return str;
	}
}
