/*
 * An Ethernet header built on Header, so its byte layout is the base PDU data, then the payload
 * (or an empty string when there is none), then source MAC, destination MAC and the frame check
 * sequence. Subclasses append their own fields after these, and toString prints this header before
 * the payload text.
 */
package apicore.mu.pdu;

import apicore.message.MACAddress;
import apicore.ptmp.PtmpBuffer;

public class EthernetHeader extends Header
{
	public MACAddress src;		///< Source MAC address.
	public MACAddress dst; 	///< Destination MAC address.
	public int fcs;			///< Frame check sequence.

	public EthernetHeader()
	{
		super();
		src = null;
		dst = null;
		fcs = 0;
	}

	static public EthernetHeader create(PtmpBuffer buf)
	{
		EthernetHeader p = new EthernetHeader();
		if (p.deserialize(buf)) return p;
		else return null;
	}

	public void serialize(PtmpBuffer buf)
	{ 
		super.serialize(buf); 
		buf.putMACAddress(src);
		buf.putMACAddress(dst);
		buf.putInt(fcs);
	}
	public boolean deserialize(PtmpBuffer buf)
	{ 
		if (!super.deserialize(buf)) return false; 
		try 
		{
			src = buf.getMACAddress();
			dst = buf.getMACAddress();
			fcs = buf.getInt();

			return true; 
		}
		catch (Exception e)
		{
			return false; 
		}
	}

	public String getTypeName() { return "CEthernetHeader"; }

	public String toString()
	{
		String str = "";
		str += "[Ethernet: src=" + src + ", dst=" + dst + ", fcs=" + fcs + "]";
		// Header.toString gives only the payload text, so it follows the Ethernet fields.
		str += super.toString();
		return str;
	}
}
