/*
 * One address entry for a CdpAddress: three one-byte protocol fields, a short address length and
 * the address as a string, written after the base PDU data and read back in the same order. create
 * returns null when reading fails.
 */
package apicore.mu.pdu;

import apicore.ptmp.PtmpBuffer;

public class CdpAddressData extends PDU
{
	public byte protoType;
	public byte protoLength;
	public byte protocol;
	public short addressLength;
	public String address;  	///< IP address or MAC address.

	public CdpAddressData()
	{
		protoType = 0;
		protoLength = 0;
		protocol = 0;
		// addressLength is stored as given; nothing here ties it to the length of address.
		addressLength = 0;
		address = "";
	}
	public void serialize(PtmpBuffer buf)
	{ 
		super.serialize(buf);
		buf.putByte(protoType);
		buf.putByte(protoLength);
		buf.putByte(protocol);
		buf.putShort(addressLength);
		buf.putString(address);
	}
	public boolean deserialize(PtmpBuffer buf)
	{ 
		if (!super.deserialize(buf)) return false;
		try
		{
			protoType = buf.getByte();
			protoLength = buf.getByte();
			protocol = buf.getByte();
			addressLength = buf.getShort();
			address = buf.getString();
			return true; 
		} 
		catch (Exception e)
		{
			return false; 
		}
	}

	public static CdpAddressData create(PtmpBuffer buf)
	{
		CdpAddressData p = new CdpAddressData();
		if (p.deserialize(buf)) return p;
		else return null;
	}

	/**
	 * This name must match the one CdpAddress.deserialize checks for each entry; changing either
	 * one alone makes those entries be skipped.
	 */
	public String getTypeName() { return "CCdpAddressPacket"; }

	public String toString()
	{
		String str = "";
		str += super.toString();
		str += "[Address: ";
		str += "protoType=" + protoType+ ", ";
		str += "protoLength=" + protoLength+ ", ";
		str += "protocol=" + protocol+ ", ";
		str += "addressLength=" + addressLength+ ", ";
		str += "address=" + address;
		str += "]";
		return str;
	}
}
