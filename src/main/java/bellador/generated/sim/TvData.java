/*
 * Text file content with no fields of its own. Its read relies on TextFileContent, and its static
 * field list is empty.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class TvData extends TextFileContent
{
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

    public TvData(IPCResponseFactory factory){super(factory);}

    public static List<String> getOrderedFieldNames() {
        List<String> fieldNames = new ArrayList<String>();

        return fieldNames;
    }

    public static PtmpTypeValue getFieldType(String fieldName)
    {
        return null;
    }

    /**
     * This empty override matters: TextFileContent.read calls populateFieldTable through dynamic
     * dispatch, so for a TvData object this empty body runs there and the inherited table stays
     * empty.
     */
    @Override
    public void populateFieldTable()
    {
    };

    public void read(EncodedBuffer buffer)
    {
        super.read(buffer);
        populateFieldTable();
    }
}
