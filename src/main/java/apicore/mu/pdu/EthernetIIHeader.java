/*
 * An Ethernet header that adds a short type field, written after every EthernetHeader field and
 * read last in the same order; create returns null on failure.
 */
package apicore.mu.pdu;

import apicore.ptmp.PtmpBuffer;

public class EthernetIIHeader extends EthernetHeader
{
	public short type ;   ///< Type field.

	public EthernetIIHeader()
	{
		super();
		type = 0;
	}

	static public EthernetIIHeader create(PtmpBuffer buf)
	{
		EthernetIIHeader p = new EthernetIIHeader();
		if (p.deserialize(buf)) return p;
		else return null;
	}

	public void serialize(PtmpBuffer buf)
	{
		super.serialize(buf);
		buf.putShort(type);
	}

	public boolean deserialize(PtmpBuffer buf)
	{
		if (!super.deserialize(buf)) return false;
		try
		{
			type = buf.getShort();
			return true;
		}
		catch (Exception e)
		{
			return false;
		}
	}

	public String getTypeName() { return "CEtherentIIHeader"; }

	public String toString()
	{
		String str = "";
		// This class's own field comes first, then the Ethernet fields, then the payload text.
		str += "[EthernetIIHeader: type=" + type + "]";
		str += super.toString();
		return str;
	}
}
