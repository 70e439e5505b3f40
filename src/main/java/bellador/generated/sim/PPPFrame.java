/*
 * Holds a decoded PPP frame header. read takes the parent Header's fields, then an address byte,
 * two shorts and an int check sequence, and records them in fieldTable. Setters keep each field
 * and any existing table entry in step, and the static helpers list the four names in read order
 * with their wire types.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class PPPFrame extends Header {
	/**
	 * The byte and short fields are boxed, so they are null before read and go into the table as
	 * they are, while frameCheckSequence is an int that defaults to 0 and is boxed when stored.
	 */
	protected Byte addressField;
	protected Short controlCode;
	protected Short typeCode;
	protected int frameCheckSequence;
	private ArrayList<Pair<String,Object>> fieldTable = new ArrayList<Pair<String,Object>>();
	private static ArrayList<Pair<String,PtmpTypeValue>> typeTable = new ArrayList<Pair<String,PtmpTypeValue>>();

	public PPPFrame(IPCResponseFactory orf) {
		super(orf);
	}

	public Byte getAddressField() {
		return addressField;
	}

	public void setAddressField(Byte value) {
		addressField = value;
		// Before populateFieldTable runs the table is empty and the loop does nothing, leaving
		// only the field changed.
		for(int i = 0; i<fieldTable.size(); i++) {
			if(fieldTable.get(i).getFirst().equalsIgnoreCase("addressField")){
				fieldTable.set(i, new Pair<String,Object>("addressField", value));
				break;
			}
		}
	}

	public Short getControlCode() {
		return controlCode;
	}

	public void setControlCode(Short value) {
        controlCode = value;
        for(int i = 0; i<fieldTable.size(); i++) {
            if(fieldTable.get(i).getFirst().equalsIgnoreCase("controlCode")){
                fieldTable.set(i, new Pair<String,Object>("controlCode", value));
                break;
            }
        }
    }

	public Short getTypeCode() {
		return typeCode;
	}

	public void setTypeCode(Short value) {
        typeCode = value;
        for(int i = 0; i<fieldTable.size(); i++) {
            if(fieldTable.get(i).getFirst().equalsIgnoreCase("typeCode")){
                fieldTable.set(i, new Pair<String,Object>("typeCode", value));
                break;
            }
        }
    }

	public int getFrameCheckSequence() {
		return frameCheckSequence;
	}

	public void setFrameCheckSequence(int value) {
		frameCheckSequence = value;
		for(int i = 0; i<fieldTable.size(); i++) {
			if(fieldTable.get(i).getFirst().equalsIgnoreCase("frameCheckSequence")){
				fieldTable.set(i, new Pair<String,Object>("frameCheckSequence", Integer.valueOf(value)));
				break;
			}
		}
	}

	public static List<String> getOrderedFieldNames() {
		ArrayList<String> names = new ArrayList<String>();
		names.add("addressField");
		names.add("controlCode");
		names.add("typeCode");
		names.add("frameCheckSequence");
		return names;
	}

	/**
	 * Exact, case-sensitive match; any other name returns null.
	 */
	public static PtmpTypeValue getFieldType(String name) {
		if(name.equals("addressField")){
			return PtmpTypeValue.BYTE;
		}
		if(name.equals("controlCode")){
			return PtmpTypeValue.SHORT;
		}
		if(name.equals("typeCode")){
			return PtmpTypeValue.SHORT;
		}
		if(name.equals("frameCheckSequence")){
			return PtmpTypeValue.INT;
		}
		return null;
	}

	@Override
	public void populateFieldTable(){
		fieldTable.add(new Pair<String,Object>("addressField", addressField));
		fieldTable.add(new Pair<String,Object>("controlCode", controlCode));
		fieldTable.add(new Pair<String,Object>("typeCode", typeCode));
		fieldTable.add(new Pair<String,Object>("frameCheckSequence", Integer.valueOf(frameCheckSequence)));
	}

	@Override
	public void read(EncodedBuffer buffer) {
		// Header fields precede this frame's fields in the buffer, so the order of these reads
		// must match the encoding; moving one would shift every later value.
		super.read(buffer);
		addressField = readByte(buffer);
		controlCode = readShort(buffer);
		typeCode = readShort(buffer);
		frameCheckSequence = readInt(buffer);
		populateFieldTable();
	}

}
