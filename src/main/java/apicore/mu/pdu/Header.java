/*
 * A PDU that wraps a payload PDU: the payload is written right after the base PDU data and read
 * back through PDU.create.
 */
package apicore.mu.pdu;

import apicore.ptmp.PtmpBuffer;

public class Header extends PDU
{
	public PDU payload;

	public Header()
	{
		super();
		payload = null;
	}
	public void serialize(PtmpBuffer buf)
	{ 
		super.serialize(buf);
	
		// When there is no payload, an empty string takes its place in the buffer.
		if (payload == null) buf.putString("");
		else payload.serialize(buf);
	}
	public boolean deserialize(PtmpBuffer buf)
	{ 
		if (!super.deserialize(buf)) return false; 
		payload = PDU.create(buf);

		// Returns true whatever PDU.create gives, so payload may be null after a successful read.
		return true; 
	}

	static public Header create(PtmpBuffer buf)
	{
		Header p = new Header();
		if (p.deserialize(buf)) return p;
		else return null;
	}

	public String getTypeName() { return "CHeader"; }

	public String toString()
	{
		String str = "";
		// Prints only the payload, or "[]" when there is none.
		if (payload == null) str += "[]";
		else str += payload.toString();
		return str;
	}
}
