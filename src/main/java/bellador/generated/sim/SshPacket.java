/*
 * Adds an SshVersion to a Telnet packet. read lets TelnetPacket decode its part, reads the version
 * as an int code, then calls populateFieldTable. The setter keeps the field and its table entry in
 * step.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.generated.enums.SshVersion;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class SshPacket extends TelnetPacket {
    protected SshVersion version;

    private ArrayList<Pair<String, Object> > fieldTable = new ArrayList<Pair<String, Object> >();

    private static ArrayList<Pair<String, PtmpTypeValue> > typeTable = new ArrayList<Pair<String, PtmpTypeValue> >();

    public SshPacket(IPCResponseFactory responseFactory) {
        super(responseFactory);
    }

    public SshVersion getVersion() {
        return version;
    }

    public void setVersion(SshVersion version) {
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

    public static List<String> getOrderedFieldNames() {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("version");
        return fieldNames;
    }

    public static PtmpTypeValue getFieldType(String name)
    {
	if (name.equals("version"))
		return PtmpTypeValue.DATA;
	return null;
    }

    public void populateFieldTable()
    {
    fieldTable.add(new Pair<String, Object> ("version", version));
    }
    /**
     * The version comes right after the TelnetPacket part, so super.read must come first.
     */
    public void read(EncodedBuffer buff)
    {
        super.read(buff);
        version= SshVersion.fromIntValue(super.readInt(buff));
     // populateFieldTable is public and SshAuthPacket declares its own, so on an SshAuthPacket
     // this call runs that version, not the one above.
     populateFieldTable();
    }
}
