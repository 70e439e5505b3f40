/*
 * Extends STPFrame with the RSTP proposal and agreement flags, port state and port role. read
 * decodes the STPFrame part first, then these four values, then fills a name/value table through
 * populateFieldTable. The static getOrderedFieldNames and getFieldType describe the same four
 * names and their types. Setters update both the field and its table entry, keeping the two in
 * step once the table exists.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.generated.enums.RstpPortState;
import bellador.generated.enums.STPPortRole;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class RstpFrame extends STPFrame {
	protected boolean proposal;
	protected boolean agreement;
	protected RstpPortState portState;
	protected STPPortRole portRole;
	private ArrayList<Pair<String, Object>> fields = new ArrayList<Pair<String, Object>>();

	private static ArrayList<Pair<String, PtmpTypeValue>> fieldTypes = new ArrayList<Pair<String, PtmpTypeValue>>();
	
	
	public RstpFrame(IPCResponseFactory factory) {
		super(factory);
	}

	public boolean getProposal() {
		return proposal;
	}

	/**
	 * Matches the table entry by case-insensitive name and replaces only the first match; before
	 * populateFieldTable has run the table is empty, so only the field changes.
	 */
	public void setProposal(boolean proposal) {
		this.proposal = proposal;
		for(int i = 0; i < fields.size(); i++){
			if(fields.get(i).getFirst().equalsIgnoreCase("proposal")){
				fields.set(i, new Pair<String, Object>("proposal", proposal));
				break;
			}
		}
	}

	public boolean getAgreement() {
		return agreement;
	}

	public void setAgreement(boolean agreement) {
		this.agreement = agreement;
		for(int i = 0; i < fields.size(); i++){
			if(fields.get(i).getFirst().equalsIgnoreCase("agreement")){
				fields.set(i, new Pair<String, Object>("agreement", agreement));
				break;
			}
		}
	}

	public RstpPortState getPortState() {
		return portState;
	}

	public void setPortState(RstpPortState port) {
		this.portState = port;
		for(int i = 0; i < fields.size(); i++){
			if(fields.get(i).getFirst().equalsIgnoreCase("portState")){
				fields.set(i, new Pair<String, Object>("portState", port));
				break;
			}
		}
	}

	public STPPortRole getPortRole() {
		return portRole;
	}

	public void setPortRole(STPPortRole port) {
		this.portRole = port;
		for(int i = 0; i < fields.size(); i++){
			if(fields.get(i).getFirst().equalsIgnoreCase("portRole")){
				fields.set(i, new Pair<String, Object>("portRole", port));
				break;
			}
		}
	}
	
	public static List<String> getOrderedFieldNames(){
		ArrayList<String> fieldNames = new ArrayList<String>();
		fieldNames.add("proposal");
	
		fieldNames.add("agreement");
	
		fieldNames.add("portState");
	
		fieldNames.add("portRole");
	
		return fieldNames;
	}
	
	/**
	 * Names are compared case-sensitively here, unlike in the setters: "Proposal" returns null.
	 * The two enum fields are typed DATA even though read decodes each from an int.
	 */
	public static PtmpTypeValue getFieldType(String name) {
		
		if(name.equals("proposal")) {
			return (PtmpTypeValue.BOOL);
		}else
		if(name.equals("agreement")) {
			return (PtmpTypeValue.BOOL);
		}else
		if(name.equals("portState")) {
			return (PtmpTypeValue.DATA);
		}else
		if(name.equals("portRole")) {
			return (PtmpTypeValue.DATA);
		} else
		return (null);
	}
	
	
	@Override
	public void populateFieldTable() {
	// Each call appends four pairs, so a second read adds a second set, and the setters would then
	// update only the first.
	fields.add(new Pair<String, Object>("proposal",proposal));
	fields.add(new Pair<String, Object>("agreement",agreement));
	fields.add(new Pair<String, Object>("portState",portState));
	fields.add(new Pair<String, Object>("portRole",portRole));
	}
	
	@Override
	public void read(EncodedBuffer buffer) {
		super.read(buffer);
		this.proposal = readBoolean(buffer);
		this.agreement = readBoolean(buffer);
		// Both enums arrive as ints mapped by fromIntValue, so the sender's numbering must match
		// these enums.
		this.portState = RstpPortState.fromIntValue(readInt(buffer));
		this.portRole = STPPortRole.fromIntValue(readInt(buffer));
		populateFieldTable();
	}
}
