/*
 * Holds a decoded header that carries a file location and an embedded TvData object. read decodes
 * the parent header first, then the location string, then the nested data object. It records both
 * values in a name-value table, and the two setters keep that table in step with the fields. The
 * static methods list the two fields in read order, with their wire types.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class TvHeader extends Header
{
    protected String fileLocation;
    protected TvData tvData;

    /**
     * Empty until populateFieldTable runs. After that, each setter replaces only the first entry
     * that matches ignoring case.
     */
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

    public TvHeader(IPCResponseFactory factory){super(factory);}

    public String getFileLocation()
    {
        return fileLocation;
    }

    public void setFileLocation(String fileLocation)
    {
        this.fileLocation = fileLocation;

        for (int i=0; i<fieldTable.size(); i++)
        {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("fileLocation"))
            {
                fieldTable.set(i, new Pair<String, Object>("fileLocation", fileLocation));
                break;
            }
        }
    }
    public TvData getTvData()
    {
        return tvData;
    }

    public void setTvData(TvData tvData)
    {
        this.tvData = tvData;

        for (int i=0; i<fieldTable.size(); i++)
        {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("tvData"))
            {
                fieldTable.set(i, new Pair<String, Object>("tvData", tvData));
                break;
            }
        }
    }

    public static List<String> getOrderedFieldNames() {
        List<String> fieldNames = new ArrayList<String>();

        fieldNames.add("fileLocation");
        fieldNames.add("tvData");

        return fieldNames;
    }

    /**
     * The nested object is reported as DATA instead of a scalar type. Names must match exactly,
     * and unknown names return null.
     */
    public static PtmpTypeValue getFieldType(String fieldName)
    {
        if (fieldName.equals("fileLocation"))
        {
            return PtmpTypeValue.STRING;
        }
        if (fieldName.equals("tvData"))
        {
            return PtmpTypeValue.DATA;
        }
        return null;
    }

    @Override
    public void populateFieldTable()
    {
        fieldTable.add(new Pair<String, Object>("fileLocation", fileLocation));
        fieldTable.add(new Pair<String, Object>("tvData", tvData));
    };

    public void read(EncodedBuffer buffer)
    {
        super.read(buffer);
        // The location is read with readQString. It must be read before the nested object, because
        // the buffer is consumed in order.
        fileLocation = readQString(buffer);
        // The cast throws ClassCastException if the nested object is not a TvData; a null result
        // passes the cast.
        tvData = (TvData) readIPCData(buffer);
        populateFieldTable();
    }
}
