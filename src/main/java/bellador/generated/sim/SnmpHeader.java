/*
 * Holds the version number and community string of an SNMP header, read after the Header part of
 * the buffer. read decodes them in that order and then fills a name/value table that the setters
 * keep in step with the fields.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class SnmpHeader extends Header {
    protected int version;
    protected String community;

    private ArrayList<Pair<String, Object> > fieldTable = new ArrayList<Pair<String, Object> >();

    private static ArrayList<Pair<String, PtmpTypeValue> > typeTable = new ArrayList<Pair<String, PtmpTypeValue> >();

    public SnmpHeader(IPCResponseFactory responseFactory) {
        super(responseFactory);
    }

    public int getVersion() {
        return version;
    }

    /**
     * Updates the field, then the first table entry named version, ignoring case. Before
     * populateFieldTable runs the table is empty, and only the field changes.
     */
    public void setVersion(int version) {
	this.version = version;
	for(int i = 0; i < fieldTable.size(); ++i)
	{
		if(fieldTable.get(i).getFirst().equalsIgnoreCase("version"))
		{
			fieldTable.set(i, new Pair<String, Object> ("version", version));
			break;
		}
	}
    }

    public String getCommunity() {
        return community;
    }

    public void setCommunity(String community) {
	this.community = community;
	for(int i = 0; i < fieldTable.size(); ++i)
	{
		if(fieldTable.get(i).getFirst().equalsIgnoreCase("community"))
		{
			fieldTable.set(i, new Pair<String, Object> ("community", community));
			break;
		}
	}
    }

    public static List<String> getOrderedFieldNames() {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("version");
        fieldNames.add("community");
        return fieldNames;
    }

    /**
     * version is tagged INT and community STRING; any other name, including a differently cased
     * one, gives null.
     */
    public static PtmpTypeValue getFieldType(String name)
    {
	if (name.equals("version"))
		return PtmpTypeValue.INT;
	if (name.equals("community"))
		return PtmpTypeValue.STRING;
	return null;
    }

    public void populateFieldTable()
    {
    fieldTable.add(new Pair<String, Object> ("version", version));
     fieldTable.add(new Pair<String, Object> ("community", community));
    }
    /**
     * version must come before community, matching getOrderedFieldNames, because each read
     * advances the buffer past what it consumed.
     */
    public void read(EncodedBuffer buff)
    {
        super.read(buff);
        version = super.readInt(buff);
        community = super.readString(buff);
     populateFieldTable();
    }
}
