/*
 * A PDU carrying arbitrary bytes: after the base PDU data it writes the byte count and then each
 * byte, and reading rebuilds the list from that count. create returns null if any read fails.
 */
package apicore.mu.pdu;

import apicore.ptmp.PtmpBuffer;

import java.util.ArrayList;

public class CustomPdu extends PDU
{
	public ArrayList<Byte> bytes;

	public CustomPdu()
	{
		bytes = new ArrayList<Byte >();
	}

	public void serialize(PtmpBuffer buf)
	{ 
		super.serialize(buf);
		buf.putInt(bytes.size());
		
		for (int i = 0; i < bytes.size(); i++) buf.putByte(bytes.get(i).byteValue());
	}
	public boolean deserialize(PtmpBuffer buf)
	{ 
		if (!super.deserialize(buf)) return false; 
		try
		{
			// For example, a count of 3 reads exactly three bytes, while a zero or negative count
			// leaves the list empty.
			int numBytes = buf.getInt();

			bytes = new ArrayList<Byte >();
			for (int i = 0; i < numBytes; i++)
			{
				bytes.add(buf.getByte());
			}
			 
			return true; 
		} 
		catch (Exception e)
		{
			return false; 
		}
	}

	public static CustomPdu create(PtmpBuffer buf)
	{
		CustomPdu p = new CustomPdu();
		if (p.deserialize(buf)) return p;
		else return null;
	}

	public String getTypeName() { return "CCustomPdu"; }

	public String toString()
	{
		String str = "";
		
		str += super.toString();
		str += "[CustomPdu: ";
		// The length shown is the list size, not a stored field.
		str += "length=" + bytes.size() + ", ";
		str += "data=" + bytes;
		str += "]";
		return str;
	}
}
