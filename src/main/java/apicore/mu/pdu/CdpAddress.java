/*
 * A CDP TLV carrying a list of addresses: after the TLV fields it writes numAddresses, then the
 * list's size, then each entry. Reading mirrors this, but each entry is preceded by a type name
 * read here, and only entries named "CCdpAddressPacket" are kept.
 */
package apicore.mu.pdu;

import apicore.ptmp.PtmpBuffer;

import java.util.ArrayList;

public class CdpAddress extends CdpTlv
{
	/**
	 * Kept apart from addresses.size() and written separately, so the two can differ; for example
	 * numAddresses=3 with two entries writes 3 and then 2.
	 */
	public int numAddresses;
	public ArrayList<CdpAddressData> addresses;

	public CdpAddress()
	{
		numAddresses = 0;
		addresses = new ArrayList<CdpAddressData >();
	}
	public void serialize(PtmpBuffer buf)
	{ 
		super.serialize(buf);
		buf.putInt(numAddresses);
		buf.putInt(addresses.size());
		for (int i = 0; i < addresses.size(); i++) addresses.get(i).serialize(buf);
	}
	public boolean deserialize(PtmpBuffer buf)
	{ 
		if (!super.deserialize(buf)) return false; 
		try 
		{
			numAddresses = buf.getInt();
			// The loop length comes from this second count, not from numAddresses.
			int count = buf.getInt();
			addresses = new ArrayList<CdpAddressData >();
			for (int i = 0; i < count; i++)
			{
				String typeName = buf.getString();
				// An entry with any other name is skipped: this code consumes only its name and
				// moves on without adding it.
				if (typeName.equals("CCdpAddressPacket"))
				{
					CdpAddressData tmp = CdpAddressData.create(buf);
					// One unreadable entry fails the whole TLV.
					if (tmp == null) return false;
					addresses.add(tmp);
				}
			}
			return true; 
		}
		catch (Exception e)
		{
			return false; 
		}
	}

	public static CdpAddress create(PtmpBuffer buf)
	{
		CdpAddress p = new CdpAddress();
		if (p.deserialize(buf)) return p;
		else return null;
	}

	public String getTypeName() { return "CCdpAddress"; }

	public String toString()
	{
		String str = "";
		str += "[CdpAddress: ";
		str += super.toString();
		str += ", numAddresses=" + numAddresses;

		for (int i = 0; i < addresses.size(); i++)
		{
			str += ", " + addresses.get(i).toString();
		}

		str += "]";
		return str;
	}
}
