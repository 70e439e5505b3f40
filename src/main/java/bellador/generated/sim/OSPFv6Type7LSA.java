/*
 * Holds the decoded fields of an OSPFv6 type 7 LSA. read takes the parent's fields from an
 * EncodedBuffer first. It then reads three flags, a metric, a prefix object, a forwarding address,
 * a route tag and a link state id, and fills fieldTable with name/value pairs. Each setter updates
 * its Java field and, when fieldTable already has an entry of that name, replaces that entry so
 * both views agree. The static getOrderedFieldNames and getFieldType describe the same eight
 * fields in read order with their wire types, so a caller can walk the table generically.
 */
package bellador.generated.sim;

import apicore.message.IPV6Address;
import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class OSPFv6Type7LSA extends OSPFv6LSA {
	protected boolean EBit;
	protected boolean FBit;
	protected boolean TBit;
	protected int metric;
	protected OSPFv6Prefix ipv6AddressPrefix;
	protected IPV6Address forwardingAddress;
	protected int externalRouteTag;
	protected int refLinkStateId;
	/**
	 * Name/value pairs mirroring the fields, empty until populateFieldTable runs; the Boolean and
	 * Integer entries are boxed snapshots, so assigning a field directly instead of through its
	 * setter leaves the table stale.
	 */
	private ArrayList<Pair<String,Object>> fieldTable = new ArrayList<Pair<String,Object>>();
	private static ArrayList<Pair<String,PtmpTypeValue>> typeTable = new ArrayList<Pair<String,PtmpTypeValue>>();

	public OSPFv6Type7LSA(IPCResponseFactory orf) {
		super(orf);
	}

	public boolean getEBit() {
		return EBit;
	}

	public void setEBit(boolean value) {
		EBit = value;
		// The name match ignores case and stops at the first hit; before read or
		// populateFieldTable the table is empty, so only the field changes.
		for(int i = 0; i<fieldTable.size(); i++) {
			if(fieldTable.get(i).getFirst().equalsIgnoreCase("EBit")){
				fieldTable.set(i, new Pair<String,Object>("EBit", Boolean.valueOf(value)));
				break;
			}
		}
	}

	public boolean getFBit() {
		return FBit;
	}

	public void setFBit(boolean value) {
		FBit = value;
		for(int i = 0; i<fieldTable.size(); i++) {
			if(fieldTable.get(i).getFirst().equalsIgnoreCase("FBit")){
				fieldTable.set(i, new Pair<String,Object>("FBit", Boolean.valueOf(value)));
				break;
			}
		}
	}

	public boolean getTBit() {
		return TBit;
	}

	public void setTBit(boolean value) {
		TBit = value;
		for(int i = 0; i<fieldTable.size(); i++) {
			if(fieldTable.get(i).getFirst().equalsIgnoreCase("TBit")){
				fieldTable.set(i, new Pair<String,Object>("TBit", Boolean.valueOf(value)));
				break;
			}
		}
	}

	public int getMetric() {
		return metric;
	}

	public void setMetric(int value) {
		metric = value;
		for(int i = 0; i<fieldTable.size(); i++) {
			if(fieldTable.get(i).getFirst().equalsIgnoreCase("metric")){
				fieldTable.set(i, new Pair<String,Object>("metric", Integer.valueOf(value)));
				break;
			}
		}
	}

	public OSPFv6Prefix getIpv6AddressPrefix() {
		return ipv6AddressPrefix;
	}

	public void setIpv6AddressPrefix(OSPFv6Prefix value) {
		ipv6AddressPrefix = value;
		for(int i = 0; i<fieldTable.size(); i++) {
			if(fieldTable.get(i).getFirst().equalsIgnoreCase("ipv6AddressPrefix")){
				fieldTable.set(i, new Pair<String,Object>("ipv6AddressPrefix", value));
				break;
			}
		}
	}

	public IPV6Address getForwardingAddress() {
		return forwardingAddress;
	}

	public void setForwardingAddress(IPV6Address value) {
		forwardingAddress = value;
		for(int i = 0; i<fieldTable.size(); i++) {
			if(fieldTable.get(i).getFirst().equalsIgnoreCase("forwardingAddress")){
				fieldTable.set(i, new Pair<String,Object>("forwardingAddress", value));
				break;
			}
		}
	}

	public int getExternalRouteTag() {
		return externalRouteTag;
	}

	public void setExternalRouteTag(int value) {
		externalRouteTag = value;
		for(int i = 0; i<fieldTable.size(); i++) {
			if(fieldTable.get(i).getFirst().equalsIgnoreCase("externalRouteTag")){
				fieldTable.set(i, new Pair<String,Object>("externalRouteTag", Integer.valueOf(value)));
				break;
			}
		}
	}

	public int getRefLinkStateId() {
		return refLinkStateId;
	}

	public void setRefLinkStateId(int value) {
		refLinkStateId = value;
		for(int i = 0; i<fieldTable.size(); i++) {
			if(fieldTable.get(i).getFirst().equalsIgnoreCase("refLinkStateId")){
				fieldTable.set(i, new Pair<String,Object>("refLinkStateId", Integer.valueOf(value)));
				break;
			}
		}
	}

	/**
	 * Builds a new list on each call, in the same order read consumes the buffer, so a caller
	 * changing the returned list affects no other caller.
	 */
	public static List<String> getOrderedFieldNames() {
		ArrayList<String> names = new ArrayList<String>();
		names.add("EBit");
		names.add("FBit");
		names.add("TBit");
		names.add("metric");
		names.add("ipv6AddressPrefix");
		names.add("forwardingAddress");
		names.add("externalRouteTag");
		names.add("refLinkStateId");
		return names;
	}

	/**
	 * Matching here is case-sensitive, unlike the setters, so "ebit" gets null, as does any
	 * unknown name; the prefix is reported as DATA because read decodes it with readIPCData as a
	 * nested data object.
	 */
	public static PtmpTypeValue getFieldType(String name) {
		if(name.equals("EBit")){
			return PtmpTypeValue.BOOL;
		}
		if(name.equals("FBit")){
			return PtmpTypeValue.BOOL;
		}
		if(name.equals("TBit")){
			return PtmpTypeValue.BOOL;
		}
		if(name.equals("metric")){
			return PtmpTypeValue.INT;
		}
		if(name.equals("ipv6AddressPrefix")){
			return PtmpTypeValue.DATA;
		}
		if(name.equals("forwardingAddress")){
			return PtmpTypeValue.IPV6ADDRESS;
		}
		if(name.equals("externalRouteTag")){
			return PtmpTypeValue.INT;
		}
		if(name.equals("refLinkStateId")){
			return PtmpTypeValue.INT;
		}
		return null;
	}

	@Override
	public void populateFieldTable(){
		fieldTable.add(new Pair<String,Object>("EBit", Boolean.valueOf(EBit)));
		fieldTable.add(new Pair<String,Object>("FBit", Boolean.valueOf(FBit)));
		fieldTable.add(new Pair<String,Object>("TBit", Boolean.valueOf(TBit)));
		fieldTable.add(new Pair<String,Object>("metric", Integer.valueOf(metric)));
		fieldTable.add(new Pair<String,Object>("ipv6AddressPrefix", ipv6AddressPrefix));
		fieldTable.add(new Pair<String,Object>("forwardingAddress", forwardingAddress));
		fieldTable.add(new Pair<String,Object>("externalRouteTag", Integer.valueOf(externalRouteTag)));
		fieldTable.add(new Pair<String,Object>("refLinkStateId", Integer.valueOf(refLinkStateId)));
	}

	@Override
	public void read(EncodedBuffer buffer) {
		// The parent's fields come first in the buffer, so this call must precede the reads below;
		// each read advances the buffer, and swapping any two would assign later bytes to the
		// wrong field.
		super.read(buffer);
		EBit = readBoolean(buffer);
		FBit = readBoolean(buffer);
		TBit = readBoolean(buffer);
		metric = readInt(buffer);
		// The cast throws ClassCastException if the decoded data object is not an OSPFv6Prefix.
		ipv6AddressPrefix = (OSPFv6Prefix) readIPCData(buffer);
		forwardingAddress = readIPV6Address(buffer);
		externalRouteTag = readInt(buffer);
		refLinkStateId = readInt(buffer);
		// Filled only after every field is decoded, so the table holds the values just read.
		populateFieldTable();
	}

}
