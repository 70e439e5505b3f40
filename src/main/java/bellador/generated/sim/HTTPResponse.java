/*
 * Decodes an HTTP response on top of the response-header fields: a version string, a response type
 * code and a status code follow in the buffer in that order. The two codes arrive as ints and
 * become enums through fromIntValue. Each value lives in a protected field and, once decoding
 * ends, in a private name/value table. The setters update that table by a case-insensitive name
 * match.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.HTTPResponseStatusType;
import bellador.generated.enums.HTTPType;
import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class HTTPResponse extends bellador.generated.sim.HTTPResponseHeader {
    protected String version;
    /**
     * Uses the same enum as the inherited type field but holds a separate value read from its own
     * int.
     */
    protected HTTPType response;
    protected HTTPResponseStatusType httpResponseStatus;
    private ArrayList<Pair<String, Object> > fieldTable = new ArrayList<Pair<String, Object> >();
    private static ArrayList<Pair<String, PtmpTypeValue> > typeTable = new ArrayList<Pair<String, PtmpTypeValue> >();

    public HTTPResponse(IPCResponseFactory resp) {
        super(resp);
    }

    public String getVersion(){
        return version;
    }

    public void setVersion(String value){
        version = value;

        for (int index = 0; index < fieldTable.size(); ++index)
        {
			if(fieldTable.get(index).getFirst().equalsIgnoreCase("version"))
			{
				fieldTable.set(index, new Pair<String, Object>("version", value));
				return;
			}
        }
    }
    public HTTPType getResponse(){
        return response;
    }

    public void setResponse(HTTPType value){
        response = value;

        for (int index = 0; index < fieldTable.size(); ++index)
        {
			// A call made before the table is filled changes only the field; the loop finds
			// nothing and falls through.
			if(fieldTable.get(index).getFirst().equalsIgnoreCase("response"))
			{
				fieldTable.set(index, new Pair<String, Object>("response", value));
				return;
			}
        }
    }
    public HTTPResponseStatusType getHttpResponseStatus(){
        return httpResponseStatus;
    }

    public void setHttpResponseStatus(HTTPResponseStatusType value){
        httpResponseStatus = value;

        for (int index = 0; index < fieldTable.size(); ++index)
        {
			if(fieldTable.get(index).getFirst().equalsIgnoreCase("httpResponseStatus"))
			{
				fieldTable.set(index, new Pair<String, Object>("httpResponseStatus", value));
				return;
			}
        }
    }

    public static List<String> getOrderedFieldNames()
    {
        List<String> fields = new ArrayList<String>();
		fields.add("version");
		fields.add("response");
		fields.add("httpResponseStatus");
        return fields;
    }

    public static PtmpTypeValue getFieldType(String field) 
	{
        if (field.equals("version"))
        {
            return  PtmpTypeValue.STRING;
        }

		if (field.equals("response"))
		{
			// Both enum fields are reported as DATA, not INT, although they are carried as ints.
			return  PtmpTypeValue.DATA;
		}

		if (field.equals("httpResponseStatus"))
		{
			return  PtmpTypeValue.DATA;
		}
        return null;
    }

	@Override
    public void populateFieldTable() {
        fieldTable.add(new Pair<String, Object>("version",version));
        fieldTable.add(new Pair<String, Object>("response",response));
        fieldTable.add(new Pair<String, Object>("httpResponseStatus",httpResponseStatus));
    }

    @Override
    public void read(EncodedBuffer buffer) {
        super.read(buffer);
        this.version = readString(buffer);
        // Reads are strictly sequential: the version string comes first, then two ints, so
        // reordering these lines would assign every later value wrongly.
        this.response = HTTPType.fromIntValue(readInt(buffer));
        this.httpResponseStatus = HTTPResponseStatusType.fromIntValue(readInt(buffer));
        populateFieldTable();
    }
}
