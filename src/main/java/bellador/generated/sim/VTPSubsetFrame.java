/*
 * Decodes a VTP frame that carries a sequence byte, a configuration revision and a list of VLAN
 * records after the VTP header. read takes the header through VTPFrame, then the three fields in
 * order, turning the decoded vector into a typed list of VTPVlanInfo. The fields are then copied
 * into this class's private field table, and the setters replace matching entries there.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

/** 
 *	VTP Subset Frame  
 */
public class VTPSubsetFrame extends VTPFrame {
	
	protected Byte sequence;
	protected int configRevision;
	/**
	 * Null until read or setVlanInfos runs; each read puts a new list here.
	 */
	protected List<VTPVlanInfo> vlanInfos;
	
	private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();
	
	public VTPSubsetFrame(IPCResponseFactory factory) {
		super(factory);
	}
	
	public Byte getSequence() {
		return sequence;
	}

	public void setSequence(Byte sequence) {
		this.sequence = sequence;
		for(int i = 0 ; i < this.fieldTable.size(); i++){
			if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("sequence")){
				this.fieldTable.set(i, new Pair<String, Object>("sequence",sequence));
				break;
			}
		}
	}

	public int getConfigRevision() {
		return configRevision;
	}

	public void setConfigRevision(int configRevision) {
		this.configRevision = configRevision;
		for(int i = 0 ; i < this.fieldTable.size(); i++){
			if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("configRevision")){
				this.fieldTable.set(i, new Pair<String, Object>("configRevision",configRevision));
				break;
			}
		}
	}
	
	public List<VTPVlanInfo> getVlanInfos() {
		return vlanInfos;
	}

	/**
	 * Stores the caller's list itself, and the table entry refers to the same list, so later
	 * changes to that list show in both.
	 */
	public void setVlanInfos(List<VTPVlanInfo> vlanInfos) {
		this.vlanInfos = vlanInfos;
		for(int i = 0 ; i < this.fieldTable.size(); i++){
			if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("vlanInfos")){
				this.fieldTable.set(i, new Pair<String, Object>("vlanInfos",vlanInfos));
				break;
			}
		}
	}
	
	public static List<String> getOrderedFieldNames() {
		ArrayList<String> ret = new ArrayList<String>();
		ret.add("sequence");
		ret.add("configRevision");
		ret.add("vlanInfos");
		return ret;
	}
	
	/**
	 * Covers only this class's fields; header names such as "version" return null here.
	 */
	public static PtmpTypeValue getFieldType(String name) {
		if(name.equals("sequence"))
			return PtmpTypeValue.BYTE;
		if(name.equals("configRevision"))
			return PtmpTypeValue.INT;
		// DATA marks the list of VLAN records, which has no scalar PTMP type.
		if(name.equals("vlanInfos"))
			return PtmpTypeValue.DATA;
		return null;
	}
	
	@Override
	public void populateFieldTable() {
		this.fieldTable.add(new apicore.util.Pair<String, Object>("sequence", sequence));
		this.fieldTable.add(new apicore.util.Pair<String, Object>("configRevision", configRevision));
		this.fieldTable.add(new apicore.util.Pair<String, Object>("vlanInfos", vlanInfos));
	}
	
	@Override
	public void read(EncodedBuffer buffer) {
		super.read(buffer);
		this.sequence = readByte(buffer);
		this.configRevision = readInt(buffer);
		// readVector yields untyped elements; the loop below casts each to VTPVlanInfo, and an
		// element of any other type makes the cast throw ClassCastException. An empty vector gives
		// an empty list, not null.
		List<?> elements = readVector(buffer);
		this.vlanInfos = new ArrayList<VTPVlanInfo>();
		for(Object element : elements){
			this.vlanInfos.add((VTPVlanInfo) element);
		}
		// Runs after the list is built, so the table entry holds the filled list.
		populateFieldTable();
	}
}
