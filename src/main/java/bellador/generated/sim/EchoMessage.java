/*
 * Adds two short fields, id and sequence, on top of an ICMPv6Message and decodes them from an
 * EncodedBuffer after the parent's fields. read fills both fields and then mirrors them into a
 * name/value table, which the setters keep in step by replacing the matching pair. The static name
 * list and type lookup describe the same two fields in read order.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class EchoMessage extends ICMPv6Message
{
    protected Short id;
    protected Short sequence;
    /**
     * Stays empty until populateFieldTable runs, and before that the setters change only the
     * fields.
     */
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

    public EchoMessage(IPCResponseFactory itIPCFactory)
    {
        super(itIPCFactory);
    }

    public Short getId()
    {
        return this.id;
    }

    public void setId(Short id)
    {
        this.id = id;
        for ( int i=0; i<fieldTable.size(); i++ )
        {
            if ( fieldTable.get(i).getFirst().equalsIgnoreCase("id") )
            {
                fieldTable.set(i, new Pair<String, Object>("id", id));
                break;
            }
        }
    }

    public Short getSequence()
    {
        return this.sequence;
    }

    public void setSequence(Short sequence)
    {
        this.sequence = sequence;
        for ( int i=0; i<fieldTable.size(); i++ )
        {
            if ( fieldTable.get(i).getFirst().equalsIgnoreCase("sequence") )
            {
                fieldTable.set(i, new Pair<String, Object>("sequence", sequence));
                break;
            }
        }
    }

    public static List<String> getOrderedFieldNames()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("id");
        list.add("sequence");
        return list;
    }

    /**
     * Exact-match lookup: any other name, including a different letter case such as "ID", returns
     * null.
     */
    public static PtmpTypeValue getFieldType(String fieldName)
    {
        if ( fieldName.equals("id") ) return PtmpTypeValue.SHORT;
        if ( fieldName.equals("sequence") ) return PtmpTypeValue.SHORT;
        return null;
    }

    /**
     * Appends, so a second call leaves duplicate pairs, and the setters then update only the first
     * of each.
     */
    @Override
    public void populateFieldTable()
    {
        // use add instead of set here to add things initially
        fieldTable.add(new Pair<String, Object>("id", id));
        fieldTable.add(new Pair<String, Object>("sequence", sequence));
    }

    @Override
    public void read(EncodedBuffer buffer)
    {
        // The parent's fields are consumed first, then id and sequence are read as two shorts in
        // that fixed order.
        super.read(buffer);

        this.id = readShort(buffer);
        this.sequence = readShort(buffer);

        populateFieldTable();
    }
}
