/*
 * A CDP TLV holding a device identifier string after the TLV type and length; deserialize reads
 * them back in the same order and create returns null on failure.
 */
package apicore.mu.pdu;

import apicore.ptmp.PtmpBuffer;

public class CdpDeviceId extends CdpTlv
{
	public String deviceId;

	public CdpDeviceId()
	{
		deviceId = "";
	}
	public void serialize(PtmpBuffer buf)
	{ 
		super.serialize(buf);
		buf.putString(deviceId);
	}
	public boolean deserialize(PtmpBuffer buf)
	{ 
		if (!super.deserialize(buf)) return false; 
		try 
		{
			deviceId = buf.getString();
			return true; 
		}
		catch (Exception e)
		{
			return false; 
		}
	}

	/**
	 * CdpTlv.create maps this same name to CdpDeviceId.create, so the two strings must stay
	 * identical.
	 */
	public String getTypeName() { return "CCdpDeviceId"; }

	public static CdpDeviceId create(PtmpBuffer buf)
	{
		CdpDeviceId p = new CdpDeviceId();
		if (p.deserialize(buf)) return p;
		else return null;
	}

	public String toString()
	{
		String str = "";
		str += super.toString();
		str += "[CdpDeviceId: ";
		str += "deviceId=" + deviceId;
		str += "]";
		return str;
	}
}
