/*
 * Decodes one VLAN record: a status byte, a type byte, a short VLAN id and a name string. It
 * extends Pdu directly rather than VTPFrame, so no VTP header is read before these fields.
 * VTPSubsetFrame builds its list from objects of this type that come out of its vector. read fills
 * the fields in order and then copies them into a private field table, and the setters replace
 * matching table entries once that table exists.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

/** 
 *	VTP VLAN Info  
 */
public class VTPVlanInfo extends Pdu {
	
	/**
	 * Wrapper types, so each field is null, not zero, until read or a setter runs.
	 */
	protected Byte status;
	protected Byte vlanType;
	protected Short vlanId;
	protected String vlanName;
	
	/**
	 * Stays empty for an object built with the constructor alone, so setters then change only the
	 * fields.
	 */
	private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();
	
	public VTPVlanInfo(IPCResponseFactory factory) {
		super(factory);
	}
	
	public Byte getStatus() {
		return status;
	}

	/**
	 * Case-insensitive match on "status"; only the first entry with that name is replaced.
	 */
	public void setStatus(Byte status) {
		this.status = status;
		for(int i = 0 ; i < this.fieldTable.size(); i++){
			if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("status")){
				this.fieldTable.set(i, new Pair<String, Object>("status",status));
				break;
			}
		}
	}

	public Byte getVlanType() {
		return vlanType;
	}

	public void setVlanType(Byte vlanType) {
		this.vlanType = vlanType;
		for(int i = 0 ; i < this.fieldTable.size(); i++){
			if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("vlanType")){
				this.fieldTable.set(i, new Pair<String, Object>("vlanType",vlanType));
				break;
			}
		}
	}
	
	public Short getVlanId() {
		return vlanId;
	}

	public void setVlanId(Short vlanId) {
		this.vlanId = vlanId;
		for(int i = 0 ; i < this.fieldTable.size(); i++){
			if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("vlanId")){
				this.fieldTable.set(i, new Pair<String, Object>("vlanId",vlanId));
				break;
			}
		}
	}
	
	public String getVlanName() {
		return vlanName;
	}

	public void setVlanName(String vlanName) {
		this.vlanName = vlanName;
		for(int i = 0 ; i < this.fieldTable.size(); i++){
			if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("vlanName")){
				this.fieldTable.set(i, new Pair<String, Object>("vlanName",vlanName));
				break;
			}
		}
	}
	
	/**
	 * Order matches read: byte, byte, short, string.
	 */
	public static List<String> getOrderedFieldNames() {
		ArrayList<String> ret = new ArrayList<String>();
		ret.add("status");
		ret.add("vlanType");
		ret.add("vlanId");
		ret.add("vlanName");
		return ret;
	}
	
	/**
	 * SHORT for the id and BYTE for status and type match the read calls below; any other name
	 * returns null.
	 */
	public static PtmpTypeValue getFieldType(String name) {
		if(name.equals("status"))
			return PtmpTypeValue.BYTE;
		if(name.equals("vlanType"))
			return PtmpTypeValue.BYTE;
		if(name.equals("vlanId"))
			return PtmpTypeValue.SHORT;
		if(name.equals("vlanName"))
			return PtmpTypeValue.STRING;
		return null;
	}
	
	@Override
	public void populateFieldTable() {
		// Appends four pairs per call, so a second call adds duplicates that the setters do not
		// reach.
		this.fieldTable.add(new apicore.util.Pair<String, Object>("status", status));
		this.fieldTable.add(new apicore.util.Pair<String, Object>("vlanType", vlanType));
		this.fieldTable.add(new apicore.util.Pair<String, Object>("vlanId", vlanId));
		this.fieldTable.add(new apicore.util.Pair<String, Object>("vlanName", vlanName));
	}
	
	@Override
	public void read(EncodedBuffer buffer) {
		// super.read consumes the base Pdu fields first, so status is the first byte after them.
		super.read(buffer);
		this.status = readByte(buffer);
		this.vlanType = readByte(buffer);
		// The id is read as a short, matching the SHORT type reported by getFieldType.
		this.vlanId = readShort(buffer);
		this.vlanName = readString(buffer);
		populateFieldTable();
	}
}
