/*
 * A CDP TLV carrying a port identifier string after the TLV type and length, read back in that
 * order; create returns null when any read fails.
 */
package apicore.mu.pdu;

import apicore.ptmp.PtmpBuffer;

public class CdpPortId extends CdpTlv
{
	public String portId;

	public CdpPortId()
	{
		portId = "";
	}
	public void serialize(PtmpBuffer buf)
	{ 
		super.serialize(buf);
		buf.putString(portId);
	}
	public boolean deserialize(PtmpBuffer buf)
	{ 
		if (!super.deserialize(buf)) return false; 
		try 
		{
			portId = buf.getString();
			return true; 
		}
		catch (Exception e)
		{
			return false; 
		}
	}

	public static CdpPortId create(PtmpBuffer buf)
	{
		CdpPortId p = new CdpPortId();
		if (p.deserialize(buf)) return p;
		else return null;
	}


	/**
	 * CdpTlv.create dispatches on this same name, so the two must stay identical.
	 */
	public String getTypeName() { return "CCdpPortId"; }

	public String toString()
	{
		String str = "";
		str += super.toString();
		str += "[CdpPortId: ";
		str += "portId=" + portId;
		str += "]";
		return str;
	}
}
