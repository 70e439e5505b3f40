/*
 * Decodes an HDLC frame header. After the parent header's payload, the buffer holds an address
 * byte, two shorts for the control and type codes, and an int frame check sequence, read in that
 * order. Values sit in boxed or primitive fields and, after read, in a private name/value table
 * whose entries the setters replace by case-insensitive name. The static name list and type lookup
 * give the same four fields with the kinds BYTE, SHORT, SHORT and INT.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class HdlcFrame extends bellador.generated.sim.Header {
    /**
     * The boxed types are null before read; frameCheckSequence is a primitive int and starts at 0.
     */
    protected Byte addressField;
    protected Short controlCode;
    protected Short typeCode;
    protected int frameCheckSequence;
    private ArrayList<Pair<String, Object> > fieldTable = new ArrayList<Pair<String, Object> >();
    private static ArrayList<Pair<String, PtmpTypeValue> > typeTable = new ArrayList<Pair<String, PtmpTypeValue> >();

    public HdlcFrame(IPCResponseFactory resp) {
        super(resp);
    }

    public Byte getAddressField(){
        return addressField;
    }

    /**
     * A null argument is stored as it is, in both the field and the table entry.
     */
    public void setAddressField(Byte value){
        addressField = value;

        for (int index = 0; index < fieldTable.size(); ++index)
        {
			if(fieldTable.get(index).getFirst().equalsIgnoreCase("addressField"))
			{
				fieldTable.set(index, new Pair<String, Object>("addressField", value));
				return;
			}
        }
    }
    public Short getControlCode(){
        return controlCode;
    }

    public void setControlCode(Short value){
        controlCode = value;

        for (int index = 0; index < fieldTable.size(); ++index)
        {
			if(fieldTable.get(index).getFirst().equalsIgnoreCase("controlCode"))
			{
				fieldTable.set(index, new Pair<String, Object>("controlCode", value));
				return;
			}
        }
    }
    public Short getTypeCode(){
        return typeCode;
    }

    public void setTypeCode(Short value){
        typeCode = value;

        for (int index = 0; index < fieldTable.size(); ++index)
        {
			if(fieldTable.get(index).getFirst().equalsIgnoreCase("typeCode"))
			{
				fieldTable.set(index, new Pair<String, Object>("typeCode", value));
				return;
			}
        }
    }
    public int getFrameCheckSequence(){
        return frameCheckSequence;
    }

    public void setFrameCheckSequence(int value){
        frameCheckSequence = value;

        for (int index = 0; index < fieldTable.size(); ++index)
        {
			if(fieldTable.get(index).getFirst().equalsIgnoreCase("frameCheckSequence"))
			{
				// The int is boxed to an Integer inside the pair.
				fieldTable.set(index, new Pair<String, Object>("frameCheckSequence", value));
				return;
			}
        }
    }

    public static List<String> getOrderedFieldNames()
    {
        List<String> fields = new ArrayList<String>();
		fields.add("addressField");
		fields.add("controlCode");
		fields.add("typeCode");
		fields.add("frameCheckSequence");
        return fields;
    }

    /**
     * Case-sensitive, so it accepts exactly the names that getOrderedFieldNames returns.
     */
    public static PtmpTypeValue getFieldType(String field) 
	{
        if (field.equals("addressField"))
        {
            return  PtmpTypeValue.BYTE;
        }

		if (field.equals("controlCode"))
		{
			return  PtmpTypeValue.SHORT;
		}

		if (field.equals("typeCode"))
		{
			return  PtmpTypeValue.SHORT;
		}

		if (field.equals("frameCheckSequence"))
		{
			return  PtmpTypeValue.INT;
		}
        return null;
    }

	@Override
    public void populateFieldTable() {
        fieldTable.add(new Pair<String, Object>("addressField",addressField));
        fieldTable.add(new Pair<String, Object>("controlCode",controlCode));
        fieldTable.add(new Pair<String, Object>("typeCode",typeCode));
        fieldTable.add(new Pair<String, Object>("frameCheckSequence",frameCheckSequence));
    }

    @Override
    public void read(EncodedBuffer buffer) {
        super.read(buffer);
        // readByte's result is boxed into Byte; the order byte, short, short, int must match the
        // sender's layout, because each read moves the buffer on.
        this.addressField = readByte(buffer);
        this.controlCode = readShort(buffer);
        this.typeCode = readShort(buffer);
        this.frameCheckSequence = readInt(buffer);
        populateFieldTable();
    }
}
