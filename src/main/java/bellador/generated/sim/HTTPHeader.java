/*
 * Decodes the header fields shared by HTTP messages, a type code and an HTTPS flag, from a buffer
 * after the parent header's own fields. read moves through the buffer in field order, and a
 * private name/value table mirrors the fields once it is filled. Each setter writes the field and
 * its table entry, so the two stay in step. The static methods describe the same two fields by
 * name for callers that walk fields generically.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.HTTPType;
import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class HTTPHeader extends bellador.generated.sim.Header {
    protected HTTPType type;
    protected boolean isHttps;
    /**
     * Name/value pairs for this class's own fields only; it stays empty until populateFieldTable
     * runs, so a setter called before that changes only the field.
     */
    private ArrayList<Pair<String, Object> > fieldTable = new ArrayList<Pair<String, Object> >();
    private static ArrayList<Pair<String, PtmpTypeValue> > typeTable = new ArrayList<Pair<String, PtmpTypeValue> >();

    public HTTPHeader(IPCResponseFactory resp) {
        super(resp);
    }

    public HTTPType getType(){
        return type;
    }

    public void setType(HTTPType value){
        type = value;

        for (int index = 0; index < fieldTable.size(); ++index)
        {
			// Names match ignoring case; only the first matching entry is replaced, then the
			// method returns.
			if(fieldTable.get(index).getFirst().equalsIgnoreCase("type"))
			{
				fieldTable.set(index, new Pair<String, Object>("type", value));
				return;
			}
        }
    }
    public boolean getIsHttps(){
        return isHttps;
    }

    public void setIsHttps(boolean value){
        isHttps = value;

        for (int index = 0; index < fieldTable.size(); ++index)
        {
			if(fieldTable.get(index).getFirst().equalsIgnoreCase("isHttps"))
			{
				fieldTable.set(index, new Pair<String, Object>("isHttps", value));
				return;
			}
        }
    }

    public static List<String> getOrderedFieldNames()
    {
        List<String> fields = new ArrayList<String>();
		fields.add("type");
		fields.add("isHttps");
        return fields;
    }

    public static PtmpTypeValue getFieldType(String field) 
	{
        // Matching here is case-sensitive, unlike the setters, so "Type" gives null.
        if (field.equals("type"))
        {
            return  PtmpTypeValue.DATA;
        }

		if (field.equals("isHttps"))
		{
			return  PtmpTypeValue.BOOL;
		}
        return null;
    }

	@Override
    public void populateFieldTable() {
        fieldTable.add(new Pair<String, Object>("type",type));
        fieldTable.add(new Pair<String, Object>("isHttps",isHttps));
    }

    @Override
    public void read(EncodedBuffer buffer) {
        super.read(buffer);
        // The type arrives as an int that fromIntValue maps to the enum; it must be read after the
        // parent's fields and before the flag, because each read advances the buffer.
        this.type = HTTPType.fromIntValue(readInt(buffer));
        this.isHttps = readBoolean(buffer);
        populateFieldTable();
    }
}
