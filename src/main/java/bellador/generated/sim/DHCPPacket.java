/*
 * Holds the decoded fields of a DHCP packet PDU and keeps a matching list of name-to-value pairs
 * for them. read first decodes the parent Pdu's fields from an EncodedBuffer, then reads each DHCP
 * field in a fixed sequence, and finally fills fieldTable through populateFieldTable. Each setter
 * writes its field and, once fieldTable holds an entry with that name, replaces that entry so the
 * list and the field agree. The static getOrderedFieldNames and getFieldType describe the same 22
 * fields by name, in the order read consumes them, and give the wire type of each.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.message.MACAddress;
import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Decoding relies on the readByte, readShort, readInt, readString, readIPAddress, readMACAddress
 * and readVector helpers inherited from Pdu, each of which consumes the next value from the
 * buffer.
 */
public class DHCPPacket extends Pdu
{
	/**
	 * The u8 and u16 markers give the protocol width, but a Java Byte holds only -128 to 127 and a
	 * Short only -32768 to 32767, so larger unsigned values cannot appear as positive here;
	 * masking recovers them, e.g. (byte)-56 & 0xFF gives 200.
	 */
	protected Byte /*u8*/ messageOpCode;
	protected Byte /*u8*/ hardwareAddressType;
	protected Byte /*u8*/ hardwareAddressLength;
	protected Byte /*u8*/ hops;
	/**
	 * Kept as text rather than a number; its form is whatever readString returns.
	 */
	protected String transactionID;
	protected Short /*u16*/ timeInSeconds;
	protected Short /*u16*/ flags;
	/**
	 * These three are primitive ints, so they read 0 rather than null before read runs, and they
	 * are boxed to Integer when stored in fieldTable.
	 */
	protected int leaseTime;
	protected int rebindTime;
	protected int renewTime;
	protected IPAddress clientIpAddress;
	protected IPAddress yourIpAddress;
	protected IPAddress serverIpAddress;
	protected IPAddress gatewayIpAddress;
	protected IPAddress gatewaySubnetAddress;
	protected MACAddress clientMacAddress;
	protected String serverName;
	protected String bootFileName;
	/**
	 * Null until read or setListOptions runs; read always replaces it with a new ArrayList, so
	 * after read it is non-null even when the encoded vector is empty.
	 */
	protected List<DHCPOptions> listOptions;
	protected String stringOptions;
	protected IPAddress dnsServerIpAddress;
	protected IPAddress tftpAddress;
	/**
	 * Per-instance (name, value) list, empty until populateFieldTable runs; its entry order
	 * follows getOrderedFieldNames.
	 */
	private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

	/**
	 * Only the parent is initialised; every object field stays null and every int field 0 until
	 * read or a setter fills it.
	 */
	public DHCPPacket(IPCResponseFactory ipcf) 
	{
		super(ipcf);
	}

	public Byte /*u8*/ getMessageOpCode() { return messageOpCode; }

	/**
	 * Every setter in this class follows this pattern: assign the field, then scan fieldTable for
	 * the first entry whose name matches case-insensitively and swap in a new pair. If the table
	 * is still empty, as before read, only the field changes. A null argument is stored as a null
	 * value in the entry.
	 */
	public void setMessageOpCode(Byte /*u8*/ messageOpCode) 
	{
		this.messageOpCode = messageOpCode;
		for (int i = 0; i < fieldTable.size(); i++) 
		{
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("messageOpCode")) 
			{
				fieldTable.set(i, new Pair<String, Object>("messageOpCode", messageOpCode));
				return;
			}
		}
	}

	public Byte /*u8*/ getHardwareAddressType() { return hardwareAddressType; }

	public void setHardwareAddressType(Byte /*u8*/ hardwareAddressType) 
	{
		this.hardwareAddressType = hardwareAddressType;
		for (int i = 0; i < fieldTable.size(); i++) 
		{
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("hardwareAddressType")) 
			{
				fieldTable.set(i, new Pair<String, Object>("hardwareAddressType", hardwareAddressType));
				return;
			}
		}
	}

	public Byte /*u8*/ getHardwareAddressLength() { return hardwareAddressLength; }

	public void setHardwareAddressLength(Byte /*u8*/ hardwareAddressLength) 
	{
		this.hardwareAddressLength = hardwareAddressLength;
		for (int i = 0; i < fieldTable.size(); i++) 
		{
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("hardwareAddressLength")) 
			{
				fieldTable.set(i, new Pair<String, Object>("hardwareAddressLength", hardwareAddressLength));
				return;
			}
		}
	}

	public Byte /*u8*/ getHops() { return hops; }

	public void setHops(Byte /*u8*/ hops) 
	{
		this.hops = hops;
		for (int i = 0; i < fieldTable.size(); i++) 
		{
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("hops")) 
			{
				fieldTable.set(i, new Pair<String, Object>("hops", hops));
				return;
			}
		}
	}

	public String getTransactionID() { return transactionID; }

	public void setTransactionID(String transactionID) 
	{
		this.transactionID = transactionID;
		for (int i = 0; i < fieldTable.size(); i++) 
		{
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("transactionID")) 
			{
				fieldTable.set(i, new Pair<String, Object>("transactionID", transactionID));
				return;
			}
		}
	}

	public Short /*u16*/ getTimeInSeconds() { return timeInSeconds; }

	public void setTimeInSeconds(Short /*u16*/ timeInSeconds) 
	{
		this.timeInSeconds = timeInSeconds;
		for (int i = 0; i < fieldTable.size(); i++) 
		{
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("timeInSeconds")) 
			{
				fieldTable.set(i, new Pair<String, Object>("timeInSeconds", timeInSeconds));
				return;
			}
		}
	}

	public Short /*u16*/ getFlags() { return flags; }

	public void setFlags(Short /*u16*/ flags) 
	{
		this.flags = flags;
		for (int i = 0; i < fieldTable.size(); i++) 
		{
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("flags")) 
			{
				fieldTable.set(i, new Pair<String, Object>("flags", flags));
				return;
			}
		}
	}

	public int getLeaseTime() { return leaseTime; }

	/**
	 * The int argument is autoboxed to Integer for the table entry, so a lookup in fieldTable sees
	 * an Integer, not an int.
	 */
	public void setLeaseTime(int leaseTime) 
	{
		this.leaseTime = leaseTime;
		for (int i = 0; i < fieldTable.size(); i++) 
		{
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("leaseTime")) 
			{
				fieldTable.set(i, new Pair<String, Object>("leaseTime", leaseTime));
				return;
			}
		}
	}

	public int getRebindTime() { return rebindTime; }

	public void setRebindTime(int rebindTime) 
	{
		this.rebindTime = rebindTime;
		for (int i = 0; i < fieldTable.size(); i++) 
		{
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("rebindTime")) 
			{
				fieldTable.set(i, new Pair<String, Object>("rebindTime", rebindTime));
				return;
			}
		}
	}

	public int getRenewTime() { return renewTime; }

	public void setRenewTime(int renewTime) 
	{
		this.renewTime = renewTime;
		for (int i = 0; i < fieldTable.size(); i++) 
		{
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("renewTime")) 
			{
				fieldTable.set(i, new Pair<String, Object>("renewTime", renewTime));
				return;
			}
		}
	}

	public IPAddress getClientIpAddress() { return clientIpAddress; }

	public void setClientIpAddress(IPAddress clientIpAddress) 
	{
		this.clientIpAddress = clientIpAddress;
		for (int i = 0; i < fieldTable.size(); i++) 
		{
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("clientIpAddress")) 
			{
				fieldTable.set(i, new Pair<String, Object>("clientIpAddress", clientIpAddress));
				return;
			}
		}
	}

	public IPAddress getYourIpAddress() { return yourIpAddress; }

	public void setYourIpAddress(IPAddress yourIpAddress) 
	{
		this.yourIpAddress = yourIpAddress;
		for (int i = 0; i < fieldTable.size(); i++) 
		{
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("yourIpAddress")) 
			{
				fieldTable.set(i, new Pair<String, Object>("yourIpAddress", yourIpAddress));
				return;
			}
		}
	}

	public IPAddress getServerIpAddress() { return serverIpAddress; }

	public void setServerIpAddress(IPAddress serverIpAddress) 
	{
		this.serverIpAddress = serverIpAddress;
		for (int i = 0; i < fieldTable.size(); i++) 
		{
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("serverIpAddress")) 
			{
				fieldTable.set(i, new Pair<String, Object>("serverIpAddress", serverIpAddress));
				return;
			}
		}
	}

	public IPAddress getGatewayIpAddress() { return gatewayIpAddress; }

	public void setGatewayIpAddress(IPAddress gatewayIpAddress) 
	{
		this.gatewayIpAddress = gatewayIpAddress;
		for (int i = 0; i < fieldTable.size(); i++) 
		{
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("gatewayIpAddress")) 
			{
				fieldTable.set(i, new Pair<String, Object>("gatewayIpAddress", gatewayIpAddress));
				return;
			}
		}
	}

	public IPAddress getGatewaySubnetAddress() { return gatewaySubnetAddress; }

	public void setGatewaySubnetAddress(IPAddress gatewaySubnetAddress) 
	{
		this.gatewaySubnetAddress = gatewaySubnetAddress;
		for (int i = 0; i < fieldTable.size(); i++) 
		{
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("gatewaySubnetAddress")) 
			{
				fieldTable.set(i, new Pair<String, Object>("gatewaySubnetAddress", gatewaySubnetAddress));
				return;
			}
		}
	}

	public MACAddress getClientMacAddress() { return clientMacAddress; }

	public void setClientMacAddress(MACAddress clientMacAddress) 
	{
		this.clientMacAddress = clientMacAddress;
		for (int i = 0; i < fieldTable.size(); i++) 
		{
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("clientMacAddress")) 
			{
				fieldTable.set(i, new Pair<String, Object>("clientMacAddress", clientMacAddress));
				return;
			}
		}
	}

	public String getServerName() { return serverName; }

	public void setServerName(String serverName) 
	{
		this.serverName = serverName;
		for (int i = 0; i < fieldTable.size(); i++) 
		{
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("serverName")) 
			{
				fieldTable.set(i, new Pair<String, Object>("serverName", serverName));
				return;
			}
		}
	}

	public String getBootFileName() { return bootFileName; }

	public void setBootFileName(String bootFileName) 
	{
		this.bootFileName = bootFileName;
		for (int i = 0; i < fieldTable.size(); i++) 
		{
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("bootFileName")) 
			{
				fieldTable.set(i, new Pair<String, Object>("bootFileName", bootFileName));
				return;
			}
		}
	}

	public List<DHCPOptions> getListOptions() { return listOptions; }

	/**
	 * The caller's list reference itself is stored in both the field and the table entry, so later
	 * edits to that list show through both.
	 */
	public void setListOptions(List<DHCPOptions> listOptions) 
	{
		this.listOptions = listOptions;
		for (int i = 0; i < fieldTable.size(); i++) 
		{
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("listOptions")) 
			{
				fieldTable.set(i, new Pair<String, Object>("listOptions", listOptions));
				return;
			}
		}
	}

	public String getStringOptions() { return stringOptions; }

	public void setStringOptions(String stringOptions) 
	{
		this.stringOptions = stringOptions;
		for (int i = 0; i < fieldTable.size(); i++) 
		{
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("stringOptions")) 
			{
				fieldTable.set(i, new Pair<String, Object>("stringOptions", stringOptions));
				return;
			}
		}
	}

	public IPAddress getDnsServerIpAddress() { return dnsServerIpAddress; }

	public void setDnsServerIpAddress(IPAddress dnsServerIpAddress) 
	{
		this.dnsServerIpAddress = dnsServerIpAddress;
		for (int i = 0; i < fieldTable.size(); i++) 
		{
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("dnsServerIpAddress")) 
			{
				fieldTable.set(i, new Pair<String, Object>("dnsServerIpAddress", dnsServerIpAddress));
				return;
			}
		}
	}

	public IPAddress getTftpAddress() { return tftpAddress; }

	public void setTftpAddress(IPAddress tftpAddress) 
	{
		this.tftpAddress = tftpAddress;
		for (int i = 0; i < fieldTable.size(); i++) 
		{
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("tftpAddress")) 
			{
				fieldTable.set(i, new Pair<String, Object>("tftpAddress", tftpAddress));
				return;
			}
		}
	}

	/**
	 * Builds a new list on each call, so callers may change it freely. The sequence must stay
	 * identical to the order in which read consumes the fields and populateFieldTable adds them; a
	 * field added to one place needs the same position in the others.
	 */
	public static List<String> getOrderedFieldNames() 
	{
		ArrayList<String> lst = new ArrayList<String>();;
		lst.add("messageOpCode");
		lst.add("hardwareAddressType");
		lst.add("hardwareAddressLength");
		lst.add("hops");
		lst.add("transactionID");
		lst.add("timeInSeconds");
		lst.add("flags");
		lst.add("leaseTime");
		lst.add("rebindTime");
		lst.add("renewTime");
		lst.add("clientIpAddress");
		lst.add("yourIpAddress");
		lst.add("serverIpAddress");
		lst.add("gatewayIpAddress");
		lst.add("gatewaySubnetAddress");
		lst.add("clientMacAddress");
		lst.add("serverName");
		lst.add("bootFileName");
		lst.add("listOptions");
		lst.add("stringOptions");
		lst.add("dnsServerIpAddress");
		lst.add("tftpAddress");
		return lst;
	}

	/**
	 * Matches with case-sensitive equals, unlike the setters' equalsIgnoreCase, so "leaseTime"
	 * returns INT but "LeaseTime" falls through to null. Any unknown name returns null, and a null
	 * argument throws NullPointerException at the first equals call.
	 */
	public static PtmpTypeValue getFieldType(String fieldName) 
	{
		if (fieldName.equals("messageOpCode")) return PtmpTypeValue.BYTE;
		if (fieldName.equals("hardwareAddressType")) return PtmpTypeValue.BYTE;
		if (fieldName.equals("hardwareAddressLength")) return PtmpTypeValue.BYTE;
		if (fieldName.equals("hops")) return PtmpTypeValue.BYTE;
		if (fieldName.equals("transactionID")) return PtmpTypeValue.STRING;
		if (fieldName.equals("timeInSeconds")) return PtmpTypeValue.SHORT;
		if (fieldName.equals("flags")) return PtmpTypeValue.SHORT;
		if (fieldName.equals("leaseTime")) return PtmpTypeValue.INT;
		if (fieldName.equals("rebindTime")) return PtmpTypeValue.INT;
		if (fieldName.equals("renewTime")) return PtmpTypeValue.INT;
		if (fieldName.equals("clientIpAddress")) return PtmpTypeValue.IP_ADDRESS;
		if (fieldName.equals("yourIpAddress")) return PtmpTypeValue.IP_ADDRESS;
		if (fieldName.equals("serverIpAddress")) return PtmpTypeValue.IP_ADDRESS;
		if (fieldName.equals("gatewayIpAddress")) return PtmpTypeValue.IP_ADDRESS;
		if (fieldName.equals("gatewaySubnetAddress")) return PtmpTypeValue.IP_ADDRESS;
		if (fieldName.equals("clientMacAddress")) return PtmpTypeValue.MAC_ADDRESS;
		if (fieldName.equals("serverName")) return PtmpTypeValue.STRING;
		if (fieldName.equals("bootFileName")) return PtmpTypeValue.STRING;
		// The options list is reported as the generic DATA type, not as one of the scalar types
		// used above.
		if (fieldName.equals("listOptions")) return PtmpTypeValue.DATA;
		if (fieldName.equals("stringOptions")) return PtmpTypeValue.STRING;
		if (fieldName.equals("dnsServerIpAddress")) return PtmpTypeValue.IP_ADDRESS;
		if (fieldName.equals("tftpAddress")) return PtmpTypeValue.IP_ADDRESS;
		return null;
	}

	/**
	 * Appends one pair per field with its current value, in getOrderedFieldNames order, adding 22
	 * entries on each call; the setters then update only the first entry whose name matches.
	 */
	@Override
	public void populateFieldTable() 
	{
		this.fieldTable.add(new Pair<String, Object>("messageOpCode", messageOpCode));
		this.fieldTable.add(new Pair<String, Object>("hardwareAddressType", hardwareAddressType));
		this.fieldTable.add(new Pair<String, Object>("hardwareAddressLength", hardwareAddressLength));
		this.fieldTable.add(new Pair<String, Object>("hops", hops));
		this.fieldTable.add(new Pair<String, Object>("transactionID", transactionID));
		this.fieldTable.add(new Pair<String, Object>("timeInSeconds", timeInSeconds));
		this.fieldTable.add(new Pair<String, Object>("flags", flags));
		this.fieldTable.add(new Pair<String, Object>("leaseTime", leaseTime));
		this.fieldTable.add(new Pair<String, Object>("rebindTime", rebindTime));
		this.fieldTable.add(new Pair<String, Object>("renewTime", renewTime));
		this.fieldTable.add(new Pair<String, Object>("clientIpAddress", clientIpAddress));
		this.fieldTable.add(new Pair<String, Object>("yourIpAddress", yourIpAddress));
		this.fieldTable.add(new Pair<String, Object>("serverIpAddress", serverIpAddress));
		this.fieldTable.add(new Pair<String, Object>("gatewayIpAddress", gatewayIpAddress));
		this.fieldTable.add(new Pair<String, Object>("gatewaySubnetAddress", gatewaySubnetAddress));
		this.fieldTable.add(new Pair<String, Object>("clientMacAddress", clientMacAddress));
		this.fieldTable.add(new Pair<String, Object>("serverName", serverName));
		this.fieldTable.add(new Pair<String, Object>("bootFileName", bootFileName));
		this.fieldTable.add(new Pair<String, Object>("listOptions", listOptions));
		this.fieldTable.add(new Pair<String, Object>("stringOptions", stringOptions));
		this.fieldTable.add(new Pair<String, Object>("dnsServerIpAddress", dnsServerIpAddress));
		this.fieldTable.add(new Pair<String, Object>("tftpAddress", tftpAddress));
	}

	/**
	 * Parent fields are decoded first by super.read, then this class's fields strictly in
	 * sequence. Each helper advances the buffer, so moving or removing any line shifts every later
	 * field onto the wrong bytes.
	 */
	@Override
	public void read(EncodedBuffer in) 
	{
		super.read(in);
		// Four one-byte values come first, in this exact order.
		this.messageOpCode = readByte(in);
		this.hardwareAddressType = readByte(in);
		this.hardwareAddressLength = readByte(in);
		this.hops = readByte(in);
		this.transactionID = readString(in);
		this.timeInSeconds = readShort(in);
		this.flags = readShort(in);
		// The three timers are read as ints, after the two shorts.
		this.leaseTime = readInt(in);
		this.rebindTime = readInt(in);
		this.renewTime = readInt(in);
		// Five addresses are read back to back, then a MAC address.
		this.clientIpAddress = readIPAddress(in);
		this.yourIpAddress = readIPAddress(in);
		this.serverIpAddress = readIPAddress(in);
		this.gatewayIpAddress = readIPAddress(in);
		this.gatewaySubnetAddress = readIPAddress(in);
		this.clientMacAddress = readMACAddress(in);
		this.serverName = readString(in);
		this.bootFileName = readString(in);
		// readVector yields untyped elements; each one is cast to DHCPOptions and copied into a
		// new list, so an element of any other type throws ClassCastException here.
		List<?> tmpListOptions = readVector(in);
		this.listOptions = new ArrayList<DHCPOptions>();
		for (Object tmpObj : tmpListOptions) this.listOptions.add((DHCPOptions)tmpObj);
		this.stringOptions = readString(in);
		this.dnsServerIpAddress = readIPAddress(in);
		this.tftpAddress = readIPAddress(in);
		// Runs last so that the table captures the values just decoded rather than the nulls and
		// zeros left by the constructor.
		populateFieldTable();
	}
}
