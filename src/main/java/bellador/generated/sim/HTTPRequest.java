/*
 * Decodes an HTTP request: after the request-header fields, four strings follow in the buffer in
 * this order: version, file name, user name and password. Each value sits in a protected field and
 * in a private name/value table that is filled once decoding ends. Setters replace the table entry
 * whose name matches ignoring case, or change only the field if the table is still empty.
 * getOrderedFieldNames and getFieldType describe just these four fields, all as STRING, and leave
 * out inherited ones.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class HTTPRequest extends bellador.generated.sim.HTTPRequestHeader {
    protected String version;
    protected String fileName;
    protected String userName;
    protected String password;
    /**
     * Separate from the parents' tables, since each class in the chain declares its own private
     * list.
     */
    private ArrayList<Pair<String, Object> > fieldTable = new ArrayList<Pair<String, Object> >();
    private static ArrayList<Pair<String, PtmpTypeValue> > typeTable = new ArrayList<Pair<String, PtmpTypeValue> >();

    public HTTPRequest(IPCResponseFactory resp) {
        super(resp);
    }

    public String getVersion(){
        return version;
    }

    public void setVersion(String value){
        version = value;

        // Linear search over at most a few entries; on an unfilled table the loop does nothing and
        // only the field changes.
        for (int index = 0; index < fieldTable.size(); ++index)
        {
			if(fieldTable.get(index).getFirst().equalsIgnoreCase("version"))
			{
				fieldTable.set(index, new Pair<String, Object>("version", value));
				return;
			}
        }
    }
    public String getFileName(){
        return fileName;
    }

    public void setFileName(String value){
        fileName = value;

        for (int index = 0; index < fieldTable.size(); ++index)
        {
			if(fieldTable.get(index).getFirst().equalsIgnoreCase("fileName"))
			{
				fieldTable.set(index, new Pair<String, Object>("fileName", value));
				return;
			}
        }
    }
    public String getUserName(){
        return userName;
    }

    public void setUserName(String value){
        userName = value;

        for (int index = 0; index < fieldTable.size(); ++index)
        {
			if(fieldTable.get(index).getFirst().equalsIgnoreCase("userName"))
			{
				fieldTable.set(index, new Pair<String, Object>("userName", value));
				return;
			}
        }
    }
    public String getPassword(){
        return password;
    }

    public void setPassword(String value){
        password = value;

        for (int index = 0; index < fieldTable.size(); ++index)
        {
			if(fieldTable.get(index).getFirst().equalsIgnoreCase("password"))
			{
				fieldTable.set(index, new Pair<String, Object>("password", value));
				return;
			}
        }
    }

    public static List<String> getOrderedFieldNames()
    {
        List<String> fields = new ArrayList<String>();
		// This order matches the sequence read consumes from the buffer, so a new field must be
		// added to both in step.
		fields.add("version");
		fields.add("fileName");
		fields.add("userName");
		fields.add("password");
        return fields;
    }

    public static PtmpTypeValue getFieldType(String field) 
	{
        if (field.equals("version"))
        {
            return  PtmpTypeValue.STRING;
        }

		if (field.equals("fileName"))
		{
			return  PtmpTypeValue.STRING;
		}

		if (field.equals("userName"))
		{
			return  PtmpTypeValue.STRING;
		}

		if (field.equals("password"))
		{
			return  PtmpTypeValue.STRING;
		}
        // Null marks a name not declared in this class, including inherited names such as "type".
        return null;
    }

	@Override
    public void populateFieldTable() {
        fieldTable.add(new Pair<String, Object>("version",version));
        fieldTable.add(new Pair<String, Object>("fileName",fileName));
        fieldTable.add(new Pair<String, Object>("userName",userName));
        fieldTable.add(new Pair<String, Object>("password",password));
    }

    @Override
    public void read(EncodedBuffer buffer) {
        // Parent fields come first in the buffer, so super.read must run before the string reads.
        super.read(buffer);
        this.version = readString(buffer);
        this.fileName = readString(buffer);
        this.userName = readString(buffer);
        this.password = readString(buffer);
        populateFieldTable();
    }
}
