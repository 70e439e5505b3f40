package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares no fields of its own; all decoding comes from HTTPResponse.
 */
public class HTTPsResponse extends bellador.generated.sim.HTTPResponse {
    private ArrayList<Pair<String, Object> > fieldTable = new ArrayList<Pair<String, Object> >();
    private static ArrayList<Pair<String, PtmpTypeValue> > typeTable = new ArrayList<Pair<String, PtmpTypeValue> >();

    public HTTPsResponse(IPCResponseFactory resp) {
        super(resp);
    }

    public static List<String> getOrderedFieldNames()
    {
        List<String> fields = new ArrayList<String>();

        return fields;
    }

    public static PtmpTypeValue getFieldType(String field) {
        return null;
    }
	
	@Override
    public void populateFieldTable() {
    }
	
	@Override
    public void read(EncodedBuffer buffer) {
        super.read(buffer);
        // Keeps the read-then-populate pattern, though this class's own table always stays empty.
        populateFieldTable();
    }
}
