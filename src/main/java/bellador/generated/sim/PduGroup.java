/*
 * Decodes a group that carries other Pdu objects. read lets Pdu read its part, takes a vector from
 * the buffer, copies each element into a new list as a Pdu, and then records that list in the
 * field table. The setter replaces the recorded entry once the table exists.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class PduGroup extends Pdu
{
    // Attributes
    protected List<Pdu> payloadPduList;

    /**
     * This shadows the table in Pdu; Pdu.getFieldValue searches both.
     */
    private ArrayList<Pair<String,Object>> fieldTable = new ArrayList<>();
    private static ArrayList<Pair<String,PtmpTypeValue>> typeTable = new ArrayList<>();

    public PduGroup( IPCResponseFactory factory )
    {
        super( factory );
    }

    // Getters / Setters
    public List<Pdu> getPayloadPduList()
    {
        return payloadPduList;
    }

    public void setPayloadPduList(List<Pdu> attribute)
    {
        payloadPduList = attribute;

        for( int i = 0; i < fieldTable.size(); ++i )
        {
            if(fieldTable.get(i).getFirst().equalsIgnoreCase("payloadPduList"))
            {
                fieldTable.set(i, new Pair<>("payloadPduList", attribute));
                break;
            }
        }
    }


    public static List<String> getOrderedFieldNames()
    {
        List<String> fields = new ArrayList<>();
        fields.add("payloadPduList");

        return fields;
    }

    public static PtmpTypeValue getFieldType(String fieldName)
    {
        if( fieldName.equals("payloadPduList") )
        {
            return PtmpTypeValue.DATA;
        }

        return null;
    }

    @Override
    public void populateFieldTable( )
    {
        fieldTable.add( new Pair<>("payloadPduList", payloadPduList) );
    }

    // Read from buffer
    @Override
    public void read( EncodedBuffer buffer )
    {
        super.read(buffer);
        // Every element must be a Pdu. Any other object throws ClassCastException in the loop
        // below, leaving payloadPduList only partly filled.
        List<?> objects = readVector( buffer );
        // A new list is made on each read, so an empty vector yields an empty list rather than
        // null.
        this.payloadPduList = new ArrayList<>();
        for( Object object : objects )
            this.payloadPduList.add( (Pdu)object );

        // Stores the list itself, not a copy, so later changes made through getPayloadPduList are
        // also seen through getFieldValue.
        populateFieldTable();
    }

}
