/*
 * A CDP TLV carrying a software version string after the TLV type and length; deserialize restores
 * them in the same order and create returns null on failure.
 */
package apicore.mu.pdu;

import apicore.ptmp.PtmpBuffer;

public class CdpSoftwareVersion extends CdpTlv
{
	public String version;

	public CdpSoftwareVersion()
	{
		version = "";
	}
	public void serialize(PtmpBuffer buf)
	{ 
		super.serialize(buf);
				buf.putString(version);
	}
	public boolean deserialize(PtmpBuffer buf)
	{ 
		if (!super.deserialize(buf)) return false; 
		try 
		{
			version = buf.getString();
			return true; 
		}
		catch (Exception e)
		{
			return false; 
		}
	}

	public static CdpSoftwareVersion create(PtmpBuffer buf)
	{
		CdpSoftwareVersion p = new CdpSoftwareVersion();
		if (p.deserialize(buf)) return p;
		else return null;
	}

	/**
	 * CdpTlv.create builds a CdpSoftwareVersion only for this exact name, so both strings must
	 * change together.
	 */
	public String getTypeName() { return "CCdpSoftwareVersion"; }

	public String toString()
	{
		String str = "";
		str += super.toString();
		str += "[CdpSoftwareVersion: ";
		str += "version=" + version;
		str += "]";
		return str;
	}
}
