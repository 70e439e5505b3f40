/*
 * Holds a decoded UDP header's length on top of the parent segment header. read decodes the parent
 * fields, then one int, and records it in a name-value table that setLength keeps in step. The
 * static methods name the single field and give its wire type as INT.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class UdpHeader extends SegmentHeader
{
    protected int length;

    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

    public UdpHeader(IPCResponseFactory factory){super(factory);}

    public int getLength()
    {
        return length;
    }

    /**
     * The field is updated at once. The table entry changes only if populateFieldTable has already
     * run, and then only the first matching name.
     */
    public void setLength(int length)
    {
        this.length = length;

        for (int i=0; i<fieldTable.size(); i++)
        {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("length"))
            {
                fieldTable.set(i, new Pair<String, Object>("length", length));
                break;
            }
        }
    }

    public static List<String> getOrderedFieldNames() {
        List<String> fieldNames = new ArrayList<String>();

        fieldNames.add("length");

        return fieldNames;
    }

    /**
     * Only the exact name "length" returns INT; every other name returns null.
     */
    public static PtmpTypeValue getFieldType(String fieldName)
    {
        if (fieldName.equals("length"))
        {
            return PtmpTypeValue.INT;
        }
        return null;
    }

    @Override
    public void populateFieldTable()
    {
        fieldTable.add(new Pair<String, Object>("length", length));
    };

    public void read(EncodedBuffer buffer)
    {
        super.read(buffer);
        length = readInt(buffer);
        populateFieldTable();
    }
}
