/*
 * Adds an authentication key string to an SSH packet. read lets SshPacket decode its part,
 * including the version, then reads the key and calls populateFieldTable. The setter keeps the
 * field and this class's own table entry in step.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class SshAuthPacket extends SshPacket {
    protected String authenticationKey;

    /**
     * Private to this class, so it holds only authenticationKey; SshPacket's version lives in that
     * class's own table.
     */
    private ArrayList<Pair<String, Object> > fieldTable = new ArrayList<Pair<String, Object> >();

    private static ArrayList<Pair<String, PtmpTypeValue> > typeTable = new ArrayList<Pair<String, PtmpTypeValue> >();

    public SshAuthPacket(IPCResponseFactory responseFactory) {
        super(responseFactory);
    }

    public String getAuthenticationKey() {
        return authenticationKey;
    }

    public void setAuthenticationKey(String authenticationKey) {
	this.authenticationKey = authenticationKey;
	for(int i = 0; i < fieldTable.size(); ++i)
	{
		if(fieldTable.get(i).getFirst().equalsIgnoreCase("authenticationKey"))
		{
			fieldTable.set(i, new Pair<String, Object> ("authenticationKey", authenticationKey));
			break;
		}
	}
    }

    public static List<String> getOrderedFieldNames() {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("authenticationKey");
        return fieldNames;
    }

    public static PtmpTypeValue getFieldType(String name)
    {
	if (name.equals("authenticationKey"))
		return PtmpTypeValue.STRING;
	return null;
    }

    public void populateFieldTable()
    {
    fieldTable.add(new Pair<String, Object> ("authenticationKey", authenticationKey));
    }
    /**
     * super.read here is SshPacket.read, which reads the TelnetPacket part and the version; the
     * key can only be read after both.
     */
    public void read(EncodedBuffer buff)
    {
        super.read(buff);
        authenticationKey = super.readString(buff);
     populateFieldTable();
    }
}
