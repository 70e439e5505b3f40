package apicore.mu.pdu;

import apicore.ptmp.PtmpBuffer;

public class IcmpMessage extends Header
{
	public byte type;			///< Type of the ICMP message (8 for Echo Request / 0 for Echo Reply).
	public byte code;			///< Code of the ICMP message (0 for both types).
	public short checksum;		///< Checksum of the ICMP message.
	public short id;			///< Useful to distinguish between multiple ping processes.
	public short seqnum;		///< Valuable to distinguish between pings in a same process.

	public IcmpMessage()
	{
		super();

		type     = 0;
		code     = 0;
		checksum = 0;
		id       = 0;
		seqnum   = 0;
	}

	/**
	 * The ICMP fields follow the payload written by Header; the reader must take the same order.
	 */
	public void serialize(PtmpBuffer buf)
	{ 
		super.serialize(buf); 
		buf.putByte(type);
		buf.putByte(code);
		buf.putShort(checksum);
		buf.putShort(id);
		buf.putShort(seqnum);
	}
	public boolean deserialize(PtmpBuffer buf)
	{ 
		// A payload that could not be read is left null and does not fail this message.
		if (!super.deserialize(buf)) return false; 
		try
		{
			type = buf.getByte();
			code = buf.getByte();
			checksum = buf.getShort();
			id = buf.getShort();
			seqnum = buf.getShort();
			return true; 
		} catch (Exception e) { return false; }
	}

	public static IcmpMessage create(PtmpBuffer buf)
	{
		IcmpMessage p = new IcmpMessage();
		if (p.deserialize(buf)) return p;
		else return null;
	}

	public String getTypeName() { return "CIcmpMessage"; }

	/**
	 * Shows only the ICMP fields and never calls Header.toString, so the payload is not printed.
	 */
	public String toString()
	{
		String str = "";
		str += "[IcmpMessage: ";
		str += "type=" + type + ", ";
		str += "code=" + code + ", ";
		str += "checksum=" + checksum + ", ";
		str += "id=" + id + ", ";
		str += "seqnum=" + seqnum + "";
		str += "]";
		return str;
	}
}
