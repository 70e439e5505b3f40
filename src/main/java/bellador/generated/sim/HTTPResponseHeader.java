/*
 * Adds the list of response header lines to the HTTP header fields. read decodes the parent
 * header, then a vector of strings, and copies it into a new ArrayList. That list is recorded in a
 * private name/value table, which the setter keeps current.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HTTPResponseHeader extends bellador.generated.sim.HTTPHeader {
    /**
     * Null until read or the setter runs; the setter stores the caller's list itself, not a copy.
     */
    protected List<String> listResponseHeaders;
    private ArrayList<Pair<String, Object> > fieldTable = new ArrayList<Pair<String, Object> >();
    private static ArrayList<Pair<String, PtmpTypeValue> > typeTable = new ArrayList<Pair<String, PtmpTypeValue> >();

    public HTTPResponseHeader(IPCResponseFactory resp) {
        super(resp);
    }

    public List<String> getListResponseHeaders(){
        return listResponseHeaders;
    }

    @SuppressWarnings("unchecked")
    public void setListResponseHeaders(List<String> value){
        listResponseHeaders = value;

        for (int index = 0; index < fieldTable.size(); ++index)
        {
			// Case-insensitive match on the field name; only the first entry found is replaced.
			if(fieldTable.get(index).getFirst().equalsIgnoreCase("listResponseHeaders"))
			{
				fieldTable.set(index, new Pair<String, Object>("listResponseHeaders", value));
				return;
			}
        }
    }

    public static List<String> getOrderedFieldNames()
    {
        List<String> fields = new ArrayList<String>();
		fields.add("listResponseHeaders");
        return fields;
    }

    public static PtmpTypeValue getFieldType(String field) 
	{
        if (field.equals("listResponseHeaders"))
        {
            return  PtmpTypeValue.DATA;
        }

        return null;
    }

	@Override
    public void populateFieldTable() {
        fieldTable.add(new Pair<String, Object>("listResponseHeaders",listResponseHeaders));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void read(EncodedBuffer buffer) {
        super.read(buffer);
        // readVector yields an untyped collection, hence the unchecked suppression; each element
        // is taken as a string, and an empty vector leaves an empty list rather than null.
        List<String> collection = readVector(buffer);
        this.listResponseHeaders = new ArrayList<String>();
        for (Iterator<String> iter = collection.iterator(); iter.hasNext();){
            this.listResponseHeaders.add(iter.next());
            }
        populateFieldTable();
    }
}
