/*
 * Adds a single int start value, decoded after the VTP header fields, to the header that VTPFrame
 * reads. The value lives both in its field and in this class's own private field table, which the
 * setter keeps in step.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

/** 
 *	VTP Request Frame  
 */
public class VTPRequestFrame extends VTPFrame {
	
	protected int startValue;
	
	/**
	 * Separate from VTPFrame's private table of the same name, so it never holds version, code or
	 * domain name.
	 */
	private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();
	
	public VTPRequestFrame(IPCResponseFactory factory) {
		super(factory);
	}
	
	public int getStartValue() {
		return startValue;
	}

	public void setStartValue(int startValue) {
		this.startValue = startValue;
		for(int i = 0 ; i < this.fieldTable.size(); i++){
			if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("startValue")){
				this.fieldTable.set(i, new Pair<String, Object>("startValue",startValue));
				break;
			}
		}
	}
	
	/**
	 * Lists only this class's field; the header names come from VTPFrame.getOrderedFieldNames.
	 */
	public static List<String> getOrderedFieldNames() {
		ArrayList<String> ret = new ArrayList<String>();
		ret.add("startValue");
		return ret;
	}
	
	public static PtmpTypeValue getFieldType(String name) {
		if(name.equals("startValue"))
			return PtmpTypeValue.INT;
		return null;
	}
	
	@Override
	public void populateFieldTable() {
		// The int is boxed to an Integer; it is 0 if read has not run.
		this.fieldTable.add(new apicore.util.Pair<String, Object>("startValue", startValue));
	}
	
	@Override
	public void read(EncodedBuffer buffer) {
		super.read(buffer);
		// Read only after super.read has consumed the base and header fields.
		this.startValue = readInt(buffer);
		populateFieldTable();
	}
}
