/*
 * Holds a decoded SNMP PDU: its type, request id, error status and index, a size and a list of
 * variable bindings, read after the Pdu part of the buffer. read decodes the two enums from ints,
 * then the ints, then a vector whose elements are cast to VarBindings. Last, it copies every field
 * into a name/value table in getOrderedFieldNames order. Once that table exists, each setter
 * updates a field and its table entry together.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.generated.enums.SnmpError;
import bellador.generated.enums.SnmpPduType;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class SnmpPdu extends Pdu {
    protected SnmpPduType pduType;
    protected int requestId;
    protected SnmpError errorStatus;
    protected int errorIndex;
    /**
     * Read as its own int from the buffer; nothing here ties it to the number of elements in
     * varBindings.
     */
    protected int size;
    /**
     * Replaced by a new ArrayList on each read, while the setter stores the caller's list itself.
     */
    protected List<VarBindings> varBindings;

    private ArrayList<Pair<String, Object> > fieldTable = new ArrayList<Pair<String, Object> >();

    private static ArrayList<Pair<String, PtmpTypeValue> > typeTable = new ArrayList<Pair<String, PtmpTypeValue> >();

    public SnmpPdu(IPCResponseFactory responseFactory) {
        super(responseFactory);
    }

    public SnmpPduType getPduType() {
        return pduType;
    }

    public void setPduType(SnmpPduType pduType) {
	this.pduType = pduType;
	for(int i = 0; i < fieldTable.size(); ++i)
	{
		if(fieldTable.get(i).getFirst().equalsIgnoreCase("pduType"))
		{
			fieldTable.set(i, new Pair<String, Object> ("pduType", pduType));
			break;
		}
	}
    }

    public int getRequestId() {
        return requestId;
    }

    public void setRequestId(int requestId) {
	this.requestId = requestId;
	for(int i = 0; i < fieldTable.size(); ++i)
	{
		if(fieldTable.get(i).getFirst().equalsIgnoreCase("requestId"))
		{
			fieldTable.set(i, new Pair<String, Object> ("requestId", requestId));
			break;
		}
	}
    }

    public SnmpError getErrorStatus() {
        return errorStatus;
    }

    public void setErrorStatus(SnmpError errorStatus) {
	this.errorStatus = errorStatus;
	for(int i = 0; i < fieldTable.size(); ++i)
	{
		if(fieldTable.get(i).getFirst().equalsIgnoreCase("errorStatus"))
		{
			fieldTable.set(i, new Pair<String, Object> ("errorStatus", errorStatus));
			break;
		}
	}
    }

    public int getErrorIndex() {
        return errorIndex;
    }

    public void setErrorIndex(int errorIndex) {
	this.errorIndex = errorIndex;
	for(int i = 0; i < fieldTable.size(); ++i)
	{
		if(fieldTable.get(i).getFirst().equalsIgnoreCase("errorIndex"))
		{
			fieldTable.set(i, new Pair<String, Object> ("errorIndex", errorIndex));
			break;
		}
	}
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
	this.size = size;
	for(int i = 0; i < fieldTable.size(); ++i)
	{
		if(fieldTable.get(i).getFirst().equalsIgnoreCase("size"))
		{
			fieldTable.set(i, new Pair<String, Object> ("size", size));
			break;
		}
	}
    }

    public List<VarBindings> getVarBindings() {
        return varBindings;
    }

    /**
     * The same list reference goes into both the field and the table, so a later change to that
     * list shows through getVarBindings and the table alike.
     */
    public void setVarBindings(List<VarBindings> varBindings) {
	this.varBindings = varBindings;
	for(int i = 0; i < fieldTable.size(); ++i)
	{
		if(fieldTable.get(i).getFirst().equalsIgnoreCase("varBindings"))
		{
			fieldTable.set(i, new Pair<String, Object> ("varBindings", varBindings));
			break;
		}
	}
    }

    public static List<String> getOrderedFieldNames() {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("pduType");
        fieldNames.add("requestId");
        fieldNames.add("errorStatus");
        fieldNames.add("errorIndex");
        fieldNames.add("size");
        fieldNames.add("varBindings");
        return fieldNames;
    }

    /**
     * pduType, errorStatus and varBindings are tagged DATA because they are held as enums or a
     * list rather than plain ints; the other three are INT. Unknown names give null.
     */
    public static PtmpTypeValue getFieldType(String name)
    {
	if (name.equals("pduType"))
		return PtmpTypeValue.DATA;
	if (name.equals("requestId"))
		return PtmpTypeValue.INT;
	if (name.equals("errorStatus"))
		return PtmpTypeValue.DATA;
	if (name.equals("errorIndex"))
		return PtmpTypeValue.INT;
	if (name.equals("size"))
		return PtmpTypeValue.INT;
	if (name.equals("varBindings"))
		return PtmpTypeValue.DATA;
	return null;
    }

    public void populateFieldTable()
    {
    fieldTable.add(new Pair<String, Object> ("pduType", pduType));
     fieldTable.add(new Pair<String, Object> ("requestId", requestId));
     fieldTable.add(new Pair<String, Object> ("errorStatus", errorStatus));
     fieldTable.add(new Pair<String, Object> ("errorIndex", errorIndex));
     fieldTable.add(new Pair<String, Object> ("size", size));
     fieldTable.add(new Pair<String, Object> ("varBindings", varBindings));
    }
    public void read(EncodedBuffer buff)
    {
        super.read(buff);
        // pduType and errorStatus arrive as ints and are mapped through the fromIntValue method of
        // their enum types.
        pduType= SnmpPduType.fromIntValue(super.readInt(buff));
        requestId = super.readInt(buff);
        errorStatus= SnmpError.fromIntValue(super.readInt(buff));
        errorIndex = super.readInt(buff);
        size = super.readInt(buff);
        // readVector gives an untyped list, and each element is cast to VarBindings. An element of
        // another type throws ClassCastException and leaves varBindings only partly filled.
        List<?>tmp = super.readVector(buff);
        varBindings = new ArrayList<VarBindings>();
        for ( Object value : tmp){
            this.varBindings.add((VarBindings)value);
        }
     // Runs last, so the table receives the freshly decoded values, including the new list.
     populateFieldTable();
    }
}
