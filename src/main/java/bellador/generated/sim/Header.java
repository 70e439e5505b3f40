/*
 * Base for protocol headers: it decodes the parent unit's fields, then a nested unit carried as
 * IPC data and kept as the payload, which wraps the next layer.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class Header extends bellador.generated.sim.Pdu {
    protected Pdu payload;
    private ArrayList<Pair<String, Object> > fieldTable = new ArrayList<Pair<String, Object> >();
    private static ArrayList<Pair<String, PtmpTypeValue> > typeTable = new ArrayList<Pair<String, PtmpTypeValue> >();

    public Header(IPCResponseFactory resp) {
        super(resp);
    }

    public Pdu getPayload(){
        return payload;
    }

    public void setPayload(Pdu value){
        payload = value;

        for (int index = 0; index < fieldTable.size(); ++index)
        {
			if(fieldTable.get(index).getFirst().equalsIgnoreCase("payload"))
			{
				fieldTable.set(index, new Pair<String, Object>("payload", value));
				return;
			}
        }
    }

    public static List<String> getOrderedFieldNames()
    {
        List<String> fields = new ArrayList<String>();
		fields.add("payload");
        return fields;
    }

    public static PtmpTypeValue getFieldType(String field) 
	{
        if (field.equals("payload"))
        {
            return  PtmpTypeValue.DATA;
        }
        return null;
    }

	@Override
    public void populateFieldTable() {
        populateHeaderFieldTable();
    }

    /**
     * Private, so Header.read can record the payload without virtual dispatch; calling the
     * overridable populateFieldTable from read would run a subclass's version before that subclass
     * has read its own fields.
     */
    private void populateHeaderFieldTable() {
        fieldTable.add(new Pair<String, Object>("payload",payload));
    }

    @Override
    public void read(EncodedBuffer buffer) {
        super.read(buffer);
        // The decoded object is cast to Pdu; any other type throws ClassCastException here.
        this.payload = (Pdu)readIPCData(buffer);
        populateHeaderFieldTable();
    }
}
