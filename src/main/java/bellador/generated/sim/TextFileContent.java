/*
 * Holds decoded text file content. read decodes the parent's fields, then one string, and then
 * records that string in a name-value table. setText keeps the table in step with the field. The
 * static methods name the single field and report its wire type.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class TextFileContent extends FileContent
{
    protected String text;

    /**
     * Empty until populateFieldTable runs. setText touches only the first entry that matches
     * ignoring case.
     */
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

    public TextFileContent(IPCResponseFactory factory){super(factory);}

    public String getText()
    {
        return text;
    }

    public void setText(String text)
    {
        this.text = text;

        for (int i=0; i<fieldTable.size(); i++)
        {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("text"))
            {
                fieldTable.set(i, new Pair<String, Object>("text", text));
                break;
            }
        }
    }

    public static List<String> getOrderedFieldNames() {
        List<String> fieldNames = new ArrayList<String>();

        fieldNames.add("text");

        return fieldNames;
    }

    /**
     * Only an exact, case-sensitive match on "text" returns STRING; any other name returns null.
     */
    public static PtmpTypeValue getFieldType(String fieldName)
    {
        if (fieldName.equals("text"))
        {
            return PtmpTypeValue.STRING;
        }
        return null;
    }

    @Override
    public void populateFieldTable()
    {
        fieldTable.add(new Pair<String, Object>("text", text));
    };

    public void read(EncodedBuffer buffer)
    {
        super.read(buffer);
        text = readString(buffer);
        // This call uses dynamic dispatch, so if a subclass overrides populateFieldTable, the
        // override runs here instead of this class's body.
        populateFieldTable();
    }
}
