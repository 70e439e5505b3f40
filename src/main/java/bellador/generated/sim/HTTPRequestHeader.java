/*
 * Adds the list of request header lines to the HTTP header fields. read decodes the parent's
 * fields, then a vector of strings, and copies it into a fresh ArrayList. The setter and
 * populateFieldTable keep a private name/value table in step with that field.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HTTPRequestHeader extends bellador.generated.sim.HTTPHeader {
    /**
     * Null until read or the setter runs; after read it is an ArrayList that this object created.
     */
    protected List<String> listRequestHeaders;
    private ArrayList<Pair<String, Object> > fieldTable = new ArrayList<Pair<String, Object> >();
    private static ArrayList<Pair<String, PtmpTypeValue> > typeTable = new ArrayList<Pair<String, PtmpTypeValue> >();

    public HTTPRequestHeader(IPCResponseFactory resp) {
        super(resp);
    }

    public List<String> getListRequestHeaders(){
        return listRequestHeaders;
    }

    @SuppressWarnings("unchecked")
    public void setListRequestHeaders(List<String> value){
        listRequestHeaders = value;

        for (int index = 0; index < fieldTable.size(); ++index)
        {
			if(fieldTable.get(index).getFirst().equalsIgnoreCase("listRequestHeaders"))
			{
				fieldTable.set(index, new Pair<String, Object>("listRequestHeaders", value));
				return;
			}
        }
    }

    public static List<String> getOrderedFieldNames()
    {
        List<String> fields = new ArrayList<String>();
		fields.add("listRequestHeaders");
        return fields;
    }

    public static PtmpTypeValue getFieldType(String field) 
	{
        if (field.equals("listRequestHeaders"))
        {
            // The list is reported as DATA rather than as a single scalar kind.
            return  PtmpTypeValue.DATA;
        }

        return null;
    }

	@Override
    public void populateFieldTable() {
        fieldTable.add(new Pair<String, Object>("listRequestHeaders",listRequestHeaders));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void read(EncodedBuffer buffer) {
        super.read(buffer);
        // readVector returns an untyped collection, hence the unchecked suppression; elements are
        // taken as strings without a check here, and copying them keeps this list apart from the
        // decoded collection.
        List<String> collection = readVector(buffer);
        this.listRequestHeaders = new ArrayList<String>();
        for (Iterator<String> iter = collection.iterator(); iter.hasNext();){
            this.listRequestHeaders.add(iter.next());
            }
        populateFieldTable();
    }
}
