/*
 * Models an ARP packet as a PDU whose fields go to and from a PtmpBuffer in one fixed order. The
 * base PDU data comes first, then hardware type, protocol type, the two lengths, opcode, source
 * and destination MAC, and source and destination IP. serialize and deserialize must keep this
 * order in step, or every later field is read from the wrong place. create is the entry for
 * reading: it builds an empty packet and returns it only when deserialize succeeds, otherwise
 * null.
 */
package apicore.mu.pdu;

import apicore.message.IPAddress;
import apicore.message.MACAddress;
import apicore.ptmp.PtmpBuffer;

public class ArpPacket extends PDU
{
	public short hardware_type;	///< Hardware protocol specifier.
	public short proto_type;	///< Protocol that we are resolving for (e.g., IP = 0x0800).
	public byte hardware_len;	///< MAC len (6) 
	public byte proto_len; 		///< IPv4 len address (4)
	public short opcode;		///< 1: request, 2: reply.
	public MACAddress src_mac;	///< Source MAC address.
	public MACAddress dst_mac;	///< Destination MAC address.
	public IPAddress src_ip;	///< Source IP address.
	public IPAddress dst_ip;	///< Destination IP address.

	/**
	 * All numbers start at zero and all addresses at null until they are set or read.
	 */
	public ArpPacket() 
	{
		hardware_type  = 0;
		proto_type     = 0;
		hardware_len   = 0;
		proto_len      = 0;
		opcode         = 0;
		src_mac        = null;
		dst_mac        = null;
		src_ip         = null;
		dst_ip         = null;
	}

	public void serialize(PtmpBuffer buf)
	{ 
		super.serialize(buf); 
		buf.putShort(hardware_type);
		buf.putShort(proto_type);
		buf.putByte(hardware_len);
		buf.putByte(proto_len);
		buf.putShort(opcode);
		buf.putMACAddress(src_mac);
		buf.putMACAddress(dst_mac);
		buf.putIPAddress(src_ip);
		buf.putIPAddress(dst_ip);
	}

	public boolean deserialize(PtmpBuffer buf)
	{ 
		// A failure in the base part stops here before any ARP field is read; below, any exception
		// from the buffer is turned into false.
		if (!super.deserialize(buf)) return false; 
		try
		{
			hardware_type = buf.getShort();
			proto_type = buf.getShort();
			hardware_len = buf.getByte();
			proto_len = buf.getByte();
			opcode = buf.getShort();
			src_mac = buf.getMACAddress();
			dst_mac = buf.getMACAddress();
			src_ip = buf.getIPAddress();
			dst_ip = buf.getIPAddress();
			return true;
		}
		catch (Exception e)
		{
			return false;
		}
	}

	public static ArpPacket create(PtmpBuffer buf)
	{
		ArpPacket p = new ArpPacket();
		if (p.deserialize(buf)) return p;
		else return null;
	}

	public String getTypeName()
	{
		return "CArpPacket";
	}

	public String toString()
	{
		// Unlike the CDP classes, the base PDU text is not included in this string.
		String str = "";
		str += "[ArpPacket: ";
		str += "hardware_type=" + hardware_type + ", ";
		str += "proto_type=" + proto_type + ", ";
		str += "hardware_len=" + hardware_len + ", ";
		str += "proto_len=" + proto_len + ", ";
		str += "opcode=" + opcode + ", ";
		str += "src_mac=" + src_mac + ", ";
		str += "dst_mac=" + dst_mac + ", ";
		str += "src_ip=" + src_ip + ", ";
		str += "dst_ip=" + dst_ip + "";
		str += "]";
		return str;
	}
}
