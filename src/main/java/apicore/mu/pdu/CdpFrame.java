/*
 * A CDP frame: version, hold time and checksum follow the base PDU data, then a count and that
 * many TLVs. Each TLV is read through CdpTlv.create, which picks the subclass by the type name
 * found in the buffer. One unknown or broken TLV therefore makes the whole frame fail and create
 * return null.
 */
package apicore.mu.pdu;

import apicore.ptmp.PtmpBuffer;

import java.util.ArrayList;

public class CdpFrame extends PDU
{
	public byte version;
	public byte holdTime;
	public short checksum;
	public ArrayList<CdpTlv> tlvs;

	public CdpFrame()
	{
		version = 0;
		holdTime = 0;
		checksum = 0;
		tlvs = new ArrayList<CdpTlv >();
	}
	public void serialize(PtmpBuffer buf)
	{ 
		super.serialize(buf);
		buf.putByte(version);
		buf.putByte(holdTime);
		buf.putShort(checksum);
		buf.putInt(tlvs.size());
		for (int i = 0; i < tlvs.size(); i++) tlvs.get(i).serialize(buf);
	}
	public boolean deserialize(PtmpBuffer buf)
	{ 
		if (!super.deserialize(buf)) return false; 
		try 
		{
			byte version =  buf.getByte() ;
			// Masking widens to int and the cast narrows back, so the stored value equals the byte
			// read; the same holds for holdTime and checksum.
			this.version = (byte) (0xFF & version);
			byte holdTime =  buf.getByte() ;
			this.holdTime = (byte) (0xFF & holdTime);
			short checksum =  buf.getShort() ;
			this.checksum = (short) (0xFFFF & checksum);
			// A zero or negative count leaves the list empty.
			int numTlvs = buf.getInt();
			
			tlvs = new ArrayList<CdpTlv >();
			for (int i = 0; i < numTlvs; i++)
			{
				// CdpTlv.create reads the type name outside any try block, so an exception there
				// is caught by this method's catch and also yields false.
				CdpTlv tmp = CdpTlv.create(buf);
				if (tmp == null) return false;
				tlvs.add(tmp);
			}
			
			return true; 
		}
		catch (Exception e)
		{
			return false; 
		}
	}

	public static CdpFrame create(PtmpBuffer buf)
	{
		CdpFrame p = new CdpFrame();
		if (p.deserialize(buf)) return p;
		else return null;
	}

	public String getTypeName() { return "CCdpFrame"; }

	public String toString()
	{
		String str = "";
		str += super.toString();
		str += "[CdpFrame: ";
		str += "version=" + version + ", ";
		str += "holdTime=" + holdTime + ", ";
		str += "checksum=" + checksum;
		str += "]";
		
		// TLV texts are appended after the closing bracket of the frame's own fields.
		for (int i = 0; i < tlvs.size(); i++)
		{
			str += tlvs.get(i).toString();
		}
			
		return str;
	}
}
