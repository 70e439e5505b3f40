/*
 * Holds the fields of an ARP packet decoded from an EncodedBuffer and mirrors them in a
 * name-to-value table. read decodes the parent Pdu part first, then the nine ARP fields in a fixed
 * order, and finally fills fieldTable; getOrderedFieldNames and getFieldType describe the same
 * order and wire types by name. Each setter assigns its field and, if the table already holds an
 * entry with that name, replaces that entry so the table keeps matching the fields.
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

public class ARPPacket extends Pdu {

	/**
	 * Boxed types, so each field stays null until read or a setter assigns it.
	 */
	protected Short hardwareType;
	protected Short protocolType;
	protected Byte hardWareLength;
	protected Byte protocolLength;
	protected Short usOperation;
	protected MACAddress srcMacAddress;
	protected MACAddress dstMacAddress;
	protected IPAddress srcIpAddress;
	protected IPAddress dstIpAddress;
	/**
	 * Name/value pairs in read order; empty until populateFieldTable runs, so a setter called
	 * before read changes only the field.
	 */
	private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
	private static ArrayList<Pair<String,PtmpTypeValue>> typeTable = new ArrayList<Pair<String,PtmpTypeValue>>();

	public ARPPacket(IPCResponseFactory factory) {
		super(factory);
	}

	public Short getHardwareType() {
		return hardwareType;
	}

	public void setHardwareType(Short hardwareType) {
		this.hardwareType = hardwareType;
		for(int i=0;i<fieldTable.size();i++)
		{
			// Names are compared ignoring case and only the first match is replaced; for example
			// setUsOperation after read replaces the pair at index 4, since usOperation is the
			// fifth name added.
			if(fieldTable.get(i).getFirst().equalsIgnoreCase("hardwareType")){
				fieldTable.set(i,new Pair<String, Object>("hardwareType",hardwareType));
				break;
			}
		}
	}

	public Short getProtocolType() {
		return protocolType;
	}

	public void setProtocolType(Short protocolType) {
		this.protocolType = protocolType;
		for(int i=0;i<fieldTable.size();i++)
		{
			if(fieldTable.get(i).getFirst().equalsIgnoreCase("protocolType")){
				fieldTable.set(i,new Pair<String, Object>("protocolType",protocolType));
				break;
			}
		}
	}

	public Byte getHardWareLength() {
		return hardWareLength;
	}

	public void setHardWareLength(Byte hardWareLength) {
		this.hardWareLength = hardWareLength;
		for(int i=0;i<fieldTable.size();i++)
		{
			if(fieldTable.get(i).getFirst().equalsIgnoreCase("hardWareLength")){
				fieldTable.set(i,new Pair<String, Object>("hardWareLength",hardWareLength));
				break;
			}
		}
	}

	public Byte getProtocolLength() {
		return protocolLength;
	}

	public void setProtocolLength(Byte protocolLength) {
		this.protocolLength = protocolLength;
		for(int i=0;i<fieldTable.size();i++)
		{
			if(fieldTable.get(i).getFirst().equalsIgnoreCase("protocolLength")){
				fieldTable.set(i,new Pair<String, Object>("protocolLength",protocolLength));
				break;
			}
		}
	}

	public Short getUsOperation() {
		return usOperation;
	}

	public void setUsOperation(Short usOperation) {
		this.usOperation = usOperation;
		for(int i=0;i<fieldTable.size();i++)
		{
			if(fieldTable.get(i).getFirst().equalsIgnoreCase("usOperation")){
				fieldTable.set(i,new Pair<String, Object>("usOperation",usOperation));
				break;
			}
		}
	}

	public MACAddress getSrcMacAddress() {
		return srcMacAddress;
	}

	public void setSrcMacAddress(MACAddress srcMacAddress) {
		this.srcMacAddress = srcMacAddress;
		for(int i=0;i<fieldTable.size();i++)
		{
			if(fieldTable.get(i).getFirst().equalsIgnoreCase("srcMacAddress")){
				fieldTable.set(i,new Pair<String, Object>("srcMacAddress",srcMacAddress));
				break;
			}
		}
	}

	public MACAddress getDstMacAddress() {
		return dstMacAddress;
	}

	public void setDstMacAddress(MACAddress dstMacAddress) {
		this.dstMacAddress = dstMacAddress;
		for(int i=0;i<fieldTable.size();i++)
		{
			if(fieldTable.get(i).getFirst().equalsIgnoreCase("dstMacAddress")){
				fieldTable.set(i,new Pair<String, Object>("dstMacAddress",dstMacAddress));
				break;
			}
		}
	}

	public IPAddress getSrcIpAddress() {
		return srcIpAddress;
	}

	public void setSrcIpAddress(IPAddress srcIpAddress) {
		this.srcIpAddress = srcIpAddress;
		for(int i=0;i<fieldTable.size();i++)
		{
			if(fieldTable.get(i).getFirst().equalsIgnoreCase("srcIpAddress")){
				fieldTable.set(i,new Pair<String, Object>("srcIpAddress",srcIpAddress));
				break;
			}
		}
	}

	public IPAddress getDstIpAddress() {
		return dstIpAddress;
	}

	public void setDstIpAddress(IPAddress dstIpAddress) {
		this.dstIpAddress = dstIpAddress;
		for(int i=0;i<fieldTable.size();i++)
		{
			if(fieldTable.get(i).getFirst().equalsIgnoreCase("dstIpAddress")){
				fieldTable.set(i,new Pair<String, Object>("dstIpAddress",dstIpAddress));
				break;
			}
		}
	}
	/**
	 * Returns a new list on each call, in the same order read consumes the fields and
	 * populateFieldTable adds them.
	 */
	public static List<String> getOrderedFieldNames() {
		ArrayList<String> list = new ArrayList<String>();

		list.add("hardwareType");
		list.add("protocolType");
		list.add("hardWareLength");
		list.add("protocolLength");
		list.add("usOperation");
		list.add("srcMacAddress");
		list.add("dstMacAddress");
		list.add("srcIpAddress");
		list.add("dstIpAddress");
		return list;
	}
	/**
	 * Exact, case-sensitive match, unlike the setters; an unknown name returns null, so callers
	 * must check the result. The types follow the read calls: readShort gives SHORT, readByte
	 * gives BYTE and so on.
	 */
	public static PtmpTypeValue getFieldType(String fieldname) {

		if (fieldname.equals("hardwareType")) {
			return PtmpTypeValue.SHORT;
		}
		if (fieldname.equals("protocolType")) {
			return PtmpTypeValue.SHORT;
		}
		if (fieldname.equals("hardWareLength")) {
			return PtmpTypeValue.BYTE;
		}
		if (fieldname.equals("protocolLength")) {
			return PtmpTypeValue.BYTE;
		}
		if (fieldname.equals("usOperation")) {
			return PtmpTypeValue.SHORT;
		}
		if (fieldname.equals("srcMacAddress")) {
			return PtmpTypeValue.MAC_ADDRESS;
		}
		if (fieldname.equals("dstMacAddress")) {
			return PtmpTypeValue.MAC_ADDRESS;
		}
		if (fieldname.equals("srcIpAddress")) {
			return PtmpTypeValue.IP_ADDRESS;
		}
		if (fieldname.equals("dstIpAddress")) {
			return PtmpTypeValue.IP_ADDRESS;
		}
		return null;
	}
	@Override
	public void populateFieldTable(){
		fieldTable.add(new Pair<String, Object>("hardwareType",hardwareType));
		fieldTable.add(new Pair<String, Object>("protocolType",protocolType));
		fieldTable.add(new Pair<String, Object>("hardWareLength",hardWareLength));
		fieldTable.add(new Pair<String, Object>("protocolLength",protocolLength));
		fieldTable.add(new Pair<String, Object>("usOperation",usOperation));
		fieldTable.add(new Pair<String, Object>("srcMacAddress",srcMacAddress));
		fieldTable.add(new Pair<String, Object>("dstMacAddress",dstMacAddress));
		fieldTable.add(new Pair<String, Object>("srcIpAddress",srcIpAddress));
		fieldTable.add(new Pair<String, Object>("dstIpAddress",dstIpAddress));
	}
	@Override
	public void read(EncodedBuffer buffer) {
		// The parent's fields come first, so this call must precede the ARP reads, and those reads
		// must keep this order since each takes the next value from the buffer.
		super.read(buffer);
		hardwareType = readShort(buffer);
		protocolType = readShort(buffer);
		hardWareLength = readByte(buffer);
		protocolLength = readByte(buffer);
		usOperation = readShort(buffer);
		srcMacAddress = readMACAddress(buffer);
		dstMacAddress = readMACAddress(buffer);
		srcIpAddress = readIPAddress(buffer);
		dstIpAddress = readIPAddress(buffer);
		// Runs last so the table holds the decoded values rather than nulls.
		populateFieldTable();
	}

}
