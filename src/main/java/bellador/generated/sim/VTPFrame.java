/*
 * Holds the header values shared by every VTP frame subtype (version, code, domain name), decoded
 * from an encoded buffer right after the base PDU fields. read fills the fields in wire order and
 * then records them as name/value pairs in a private field table. Each setter writes its field
 * and, if the table already has a matching entry, replaces that entry too. The static helpers list
 * the field names in decode order and map each name to its PTMP value type.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

/** 
 *	VTP Frame  
 */
public class VTPFrame extends Pdu {
	
	protected Byte version;
	protected Byte code;
	protected String domainName;
	
	/**
	 * Name/value pairs in decode order; empty until read or populateFieldTable runs, so a setter
	 * called before then changes only the field.
	 */
	private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();
	
	public VTPFrame(IPCResponseFactory factory) {
		super(factory);
	}
	
	public Byte getVersion() {
		return version;
	}

	public void setVersion(Byte version) {
		this.version = version;
		// Names match case-insensitively and only the first hit is replaced; with no matching
		// entry the table is left as it is.
		for(int i = 0 ; i < this.fieldTable.size(); i++){
			if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("version")){
				this.fieldTable.set(i, new Pair<String, Object>("version",version));
				break;
			}
		}
	}

	public Byte getCode() {
		return code;
	}

	public void setCode(Byte code) {
		this.code = code;
		for(int i = 0 ; i < this.fieldTable.size(); i++){
			if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("code")){
				this.fieldTable.set(i, new Pair<String, Object>("code",code));
				break;
			}
		}
	}
	
	public String getDomainName() {
		return domainName;
	}

	public void setDomainName(String domainName) {
		this.domainName = domainName;
		for(int i = 0 ; i < this.fieldTable.size(); i++){
			if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("domainName")){
				this.fieldTable.set(i, new Pair<String, Object>("domainName",domainName));
				break;
			}
		}
	}
	
	public static List<String> getOrderedFieldNames() {
		ArrayList<String> ret = new ArrayList<String>();
		ret.add("version");
		ret.add("code");
		ret.add("domainName");
		return ret;
	}
	
	/**
	 * Exact, case-sensitive match: an unknown name returns null, and a null name throws
	 * NullPointerException.
	 */
	public static PtmpTypeValue getFieldType(String name) {
		if(name.equals("version"))
			return PtmpTypeValue.BYTE;
		if(name.equals("code"))
			return PtmpTypeValue.BYTE;
		if(name.equals("domainName"))
			return PtmpTypeValue.STRING;
		return null;
	}
	
	@Override
	public void populateFieldTable() {
		// Each call appends three more pairs, so calling it after read leaves two entries per name
		// and the setters update only the first.
		populateVtpFieldTable();
	}
	
	private void populateVtpFieldTable() {
		this.fieldTable.add(new apicore.util.Pair<String, Object>("version", version));
		this.fieldTable.add(new apicore.util.Pair<String, Object>("code", code));
		this.fieldTable.add(new apicore.util.Pair<String, Object>("domainName", domainName));
	}
	
	@Override
	public void read(EncodedBuffer buffer) {
		super.read(buffer);
		// Order matters: byte, byte, then string, the same order getOrderedFieldNames gives.
		this.version = readByte(buffer);
		this.code = readByte(buffer);
		this.domainName = readString(buffer);
		// Calls the private helper rather than populateFieldTable, so a subclass override cannot
		// take the place of these three entries; subclasses fill their own tables after super.read
		// returns.
		populateVtpFieldTable();
	}
}
