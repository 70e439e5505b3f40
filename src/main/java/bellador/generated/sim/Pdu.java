package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The base PDU defines no fields of its own; subclasses add theirs after super.read.
 */
public class Pdu extends Signal
{
    /**
     * Subclasses declare their own private tables, so getFieldValue searches the table of each
     * class from the object's own class up to this one.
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
        for( Pair<String,Object> item : fieldTablesOfClassChain( ) )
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

    @SuppressWarnings("unchecked")
    private List<Pair<String,Object>> fieldTablesOfClassChain( )
    {
        List<Pair<String,Object>> tables = new ArrayList<>();
        for( Class<?> c = getClass(); c != Signal.class; c = c.getSuperclass() )
        {
            try
            {
                Field field = c.getDeclaredField( "fieldTable" );
                field.setAccessible( true );
                tables.addAll( (List<Pair<String,Object>>) field.get( this ) );
            }
            catch( ReflectiveOperationException e )
            {
                // This class keeps no table of its own.
            }
        }

        return tables;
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
