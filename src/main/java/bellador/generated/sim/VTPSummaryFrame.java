/*
 * Decodes a VTP frame whose body, after the VTP header, holds a followers byte, a configuration
 * revision, the IP address of the updater and an update time stamp string. read takes the header
 * through VTPFrame and then the four fields in that fixed order before copying them into this
 * class's private field table. Each setter writes its field and replaces the matching table entry
 * if the table has been filled. The static helpers give the four names in decode order and their
 * PTMP value types.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

/** 
 *	VTP Summary Frame  
 */
public class VTPSummaryFrame extends VTPFrame {
	
	protected Byte followers;
	/**
	 * Spelled "confiRevision" everywhere in this class: the table key, the getter, the setter and
	 * getFieldType all use that name, so a lookup by "configRevision" finds nothing here.
	 */
	protected int confiRevision;
	/**
	 * Decoded by readIPAddress; null until read or set.
	 */
	protected IPAddress updaterIp;
	/**
	 * Kept as the string read from the buffer; it is not parsed into a time value here.
	 */
	protected String updateTimeStamp;
	
	private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();
	
	public VTPSummaryFrame(IPCResponseFactory factory) {
		super(factory);
	}
	
	public Byte getFollowers() {
		return followers;
	}

	public void setFollowers(Byte followers) {
		this.followers = followers;
		// The loop runs only over this class's table, so it never touches the header entries held
		// by VTPFrame.
		for(int i = 0 ; i < this.fieldTable.size(); i++){
			if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("followers")){
				this.fieldTable.set(i, new Pair<String, Object>("followers",followers));
				break;
			}
		}
	}

	public int getConfiRevision() {
		return confiRevision;
	}

	public void setConfiRevision(int confiRevision) {
		this.confiRevision = confiRevision;
		for(int i = 0 ; i < this.fieldTable.size(); i++){
			if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("confiRevision")){
				this.fieldTable.set(i, new Pair<String, Object>("confiRevision",confiRevision));
				break;
			}
		}
	}
	
	public IPAddress getUpdaterIp() {
		return updaterIp;
	}

	public void setUpdaterIp(IPAddress updaterIp) {
		this.updaterIp = updaterIp;
		for(int i = 0 ; i < this.fieldTable.size(); i++){
			if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("updaterIp")){
				this.fieldTable.set(i, new Pair<String, Object>("updaterIp",updaterIp));
				break;
			}
		}
	}
	
	public String getUpdateTimeStamp() {
		return updateTimeStamp;
	}

	public void setUpdateTimeStamp(String updateTimeStamp) {
		this.updateTimeStamp = updateTimeStamp;
		for(int i = 0 ; i < this.fieldTable.size(); i++){
			if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("updateTimeStamp")){
				this.fieldTable.set(i, new Pair<String, Object>("updateTimeStamp",updateTimeStamp));
				break;
			}
		}
	}
	
	/**
	 * Same order as read: byte, int, IP address, string.
	 */
	public static List<String> getOrderedFieldNames() {
		ArrayList<String> ret = new ArrayList<String>();
		ret.add("followers");
		ret.add("confiRevision");
		ret.add("updaterIp");
		ret.add("updateTimeStamp");
		return ret;
	}
	
	/**
	 * Header names such as "domainName" return null here; VTPFrame.getFieldType answers for those.
	 */
	public static PtmpTypeValue getFieldType(String name) {
		if(name.equals("followers"))
			return PtmpTypeValue.BYTE;
		if(name.equals("confiRevision"))
			return PtmpTypeValue.INT;
		if(name.equals("updaterIp"))
			return PtmpTypeValue.IP_ADDRESS;
		if(name.equals("updateTimeStamp"))
			return PtmpTypeValue.STRING;
		return null;
	}
	
	@Override
	public void populateFieldTable() {
		this.fieldTable.add(new apicore.util.Pair<String, Object>("followers", followers));
		// The int is boxed to an Integer; it is 0 if read has not run.
		this.fieldTable.add(new apicore.util.Pair<String, Object>("confiRevision", confiRevision));
		this.fieldTable.add(new apicore.util.Pair<String, Object>("updaterIp", updaterIp));
		this.fieldTable.add(new apicore.util.Pair<String, Object>("updateTimeStamp", updateTimeStamp));
	}
	
	@Override
	public void read(EncodedBuffer buffer) {
		super.read(buffer);
		// Each read advances the buffer, so swapping any two of these four lines would misassign
		// every later field.
		this.followers = readByte(buffer);
		this.confiRevision = readInt(buffer);
		this.updaterIp = readIPAddress(buffer);
		this.updateTimeStamp = readString(buffer);
		populateFieldTable();
	}
}
