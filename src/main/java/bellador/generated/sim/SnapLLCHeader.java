/*
 * Holds the two integer fields of a SNAP LLC header, read after the LLCHeader part of the buffer.
 * read decodes them in order and then fills a name/value table, which the setters keep in step
 * with the fields.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class SnapLLCHeader extends LLCHeader {
    protected int orgCode;
    protected int protocolId;

    private ArrayList<Pair<String, Object> > fieldTable = new ArrayList<Pair<String, Object> >();

    private static ArrayList<Pair<String, PtmpTypeValue> > typeTable = new ArrayList<Pair<String, PtmpTypeValue> >();

    public SnapLLCHeader(IPCResponseFactory responseFactory) {
        super(responseFactory);
    }

    public int getOrgCode() {
        return orgCode;
    }

    /**
     * The int is boxed into an Integer when stored as the pair's value. As with every setter here,
     * the table does not change until populateFieldTable has added the entry.
     */
    public void setOrgCode(int orgCode) {
	this.orgCode = orgCode;
	for(int i = 0; i < fieldTable.size(); ++i)
	{
		if(fieldTable.get(i).getFirst().equalsIgnoreCase("orgCode"))
		{
			fieldTable.set(i, new Pair<String, Object> ("orgCode", orgCode));
			break;
		}
	}
    }

    public int getProtocolId() {
        return protocolId;
    }

    public void setProtocolId(int protocolId) {
	this.protocolId = protocolId;
	for(int i = 0; i < fieldTable.size(); ++i)
	{
		if(fieldTable.get(i).getFirst().equalsIgnoreCase("protocolId"))
		{
			fieldTable.set(i, new Pair<String, Object> ("protocolId", protocolId));
			break;
		}
	}
    }

    public static List<String> getOrderedFieldNames() {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("orgCode");
        fieldNames.add("protocolId");
        return fieldNames;
    }

    /**
     * Both known names give INT; any other name gives null, and a null name throws
     * NullPointerException.
     */
    public static PtmpTypeValue getFieldType(String name)
    {
	if (name.equals("orgCode"))
		return PtmpTypeValue.INT;
	if (name.equals("protocolId"))
		return PtmpTypeValue.INT;
	return null;
    }

    public void populateFieldTable()
    {
    fieldTable.add(new Pair<String, Object> ("orgCode", orgCode));
     fieldTable.add(new Pair<String, Object> ("protocolId", protocolId));
    }
    /**
     * orgCode must be read before protocolId, matching getOrderedFieldNames, since each readInt
     * advances the buffer.
     */
    public void read(EncodedBuffer buff)
    {
        super.read(buff);
        orgCode = super.readInt(buff);
        protocolId = super.readInt(buff);
     populateFieldTable();
    }
}
