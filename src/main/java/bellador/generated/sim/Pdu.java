package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * The base PDU defines no fields of its own; subclasses add theirs after super.read.
 */
public class Pdu extends Signal
{
    /**
     * Subclasses declare their own private tables, so this lookup searches only this class's
     * table, which populateFieldTable here leaves empty.
     */
    private ArrayList<Pair<String,Object>> fieldTable = new ArrayList<>();
    private static ArrayList<Pair<String,PtmpTypeValue>> typeTable = new ArrayList<>();

    public Pdu( IPCResponseFactory factory )
    {
        super( factory );
    }

    public static List<String> getOrderedFieldNames()
    {
        List<String> fields = new ArrayList<>();

        return fields;
    }

    public Object getFieldValue( String fieldName )
    {
        for( Pair<String,Object> item : fieldTable )
        {
            // This match is case-sensitive, unlike the case-insensitive match used by subclass
            // setters; a missing name returns null.
            if( item.getFirst().equals( fieldName ) )
            {
                return item.getSecond( );
            }
        }

        return null;
    }

    public static PtmpTypeValue getFieldType(String fieldName)
    {

        return null;
    }

    @Override
    public void populateFieldTable( )
    {
    }

    // Read from buffer
    @Override
    public void read( EncodedBuffer buffer )
    {
        // Signal's fields are consumed before any Pdu-level work is done.
        super.read(buffer);

        // Pdu has no fields; a subclass's read fills its own table once its fields are read.
    }

}
