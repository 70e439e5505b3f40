/*
 * An Ethernet header that adds the short tl, written after every EthernetHeader field and read
 * back last; create returns null when any part fails.
 */
package apicore.mu.pdu;

import apicore.ptmp.PtmpBuffer;

public class IEEE802Dot3Header extends EthernetHeader
{
	public short tl ;

	public IEEE802Dot3Header()
	{
		super();
		tl = 0;
	}

	static public IEEE802Dot3Header create(PtmpBuffer buf)
	{
		IEEE802Dot3Header p = new IEEE802Dot3Header();
		if (p.deserialize(buf)) return p;
		else return null;
	}

	public void serialize(PtmpBuffer buf)
	{
		super.serialize(buf);
		buf.putShort(tl);
	}

	public boolean deserialize(PtmpBuffer buf)
	{
		if (!super.deserialize(buf)) return false;
		try
		{
			tl = buf.getShort();
			return true;
		}
		catch (Exception e)
		{
			return false;
		}
	}

	public String getTypeName() { return "CIEEE802Dot3Header"; }

	public String toString()
	{
		String str = "";
		// tl comes first, then the Ethernet fields, then the payload text.
		str += "[IEEE802Dot3Header: tl=" + tl + "]";
		str += super.toString();
		return str;
	}
}
