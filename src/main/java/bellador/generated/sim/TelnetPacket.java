/*
 * Holds one decoded packet with a text payload, an echo flag and a prompt size. read decodes the
 * parent's fields first, then these three in a fixed order, and then mirrors them into a
 * name-value table. Each setter afterwards rewrites the matching table entry, which keeps the
 * table in step with the fields. The static methods describe the same three fields by name and
 * wire type, so they can be used without an instance.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class TelnetPacket extends Pdu
{
    protected String data;
    protected boolean echo;
    protected int promptSize;

    /**
     * Per-object list of name-value pairs. It stays empty until populateFieldTable runs, and until
     * then the setters change only the field.
     */
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

    public TelnetPacket(IPCResponseFactory factory){super(factory);}

    public String getData()
    {
        return data;
    }

    public void setData(String data)
    {
        this.data = data;

        // The name match ignores case and stops at the first hit, so only one entry is replaced.
        // With an empty table the loop does nothing.
        for (int i=0; i<fieldTable.size(); i++)
        {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("data"))
            {
                fieldTable.set(i, new Pair<String, Object>("data", data));
                break;
            }
        }
    }
    public boolean getEcho()
    {
        return echo;
    }

    public void setEcho(boolean echo)
    {
        this.echo = echo;

        for (int i=0; i<fieldTable.size(); i++)
        {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("echo"))
            {
                fieldTable.set(i, new Pair<String, Object>("echo", echo));
                break;
            }
        }
    }
    public int getPromptSize()
    {
        return promptSize;
    }

    public void setPromptSize(int promptSize)
    {
        this.promptSize = promptSize;

        for (int i=0; i<fieldTable.size(); i++)
        {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("promptSize"))
            {
                fieldTable.set(i, new Pair<String, Object>("promptSize", promptSize));
                break;
            }
        }
    }

    /**
     * Builds a new list on each call, in the same order that read decodes the fields.
     */
    public static List<String> getOrderedFieldNames() {
        List<String> fieldNames = new ArrayList<String>();

        fieldNames.add("data");
        fieldNames.add("echo");
        fieldNames.add("promptSize");

        return fieldNames;
    }

    /**
     * Matching is exact and case-sensitive, unlike the setters. Any other name returns null, and a
     * null name throws NullPointerException.
     */
    public static PtmpTypeValue getFieldType(String fieldName)
    {
        if (fieldName.equals("data"))
        {
            return PtmpTypeValue.STRING;
        }
        if (fieldName.equals("echo"))
        {
            return PtmpTypeValue.BOOL;
        }
        if (fieldName.equals("promptSize"))
        {
            return PtmpTypeValue.INT;
        }
        return null;
    }

    @Override
    public void populateFieldTable()
    {
        // Each call appends three entries. Calling it twice leaves duplicates, and the setters
        // then update only the first of each.
        fieldTable.add(new Pair<String, Object>("data", data));
        fieldTable.add(new Pair<String, Object>("echo", echo));
        fieldTable.add(new Pair<String, Object>("promptSize", promptSize));
    };

    public void read(EncodedBuffer buffer)
    {
        // The parent's fields come first in the buffer, so this call must run before the three
        // reads below.
        super.read(buffer);
        data = readString(buffer);
        echo = readBoolean(buffer);
        promptSize = readInt(buffer);
        populateFieldTable();
    }
}
