/*
 * Decodes a packet holding two single-byte values, two strings and an IP address, and exposes them
 * through getters, setters and a name/value table. read takes code, id, password, username and
 * routeIp in that order after the superclass has read its part, then calls populateFieldTable.
 * Setters called after that also replace the matching table entry. The static getOrderedFieldNames
 * and getFieldType give the same five names and their types.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class PapPacket extends Pdu
{
    // Attributes
    protected Byte code;
    protected Byte id;
    protected String password;
    protected String username;
    protected IPAddress routeIp;

    /**
     * Empty until read finishes; until then the setters change only the fields. Pdu.getFieldValue
     * reaches this table by reflection under this field name.
     */
    private ArrayList<Pair<String,Object>> fieldTable = new ArrayList<>();
    private static ArrayList<Pair<String,PtmpTypeValue>> typeTable = new ArrayList<>();

    /**
     * Leaves all five values null and the table empty until read is called.
     */
    public PapPacket( IPCResponseFactory factory )
    {
        super( factory );
    }

    // Getters / Setters
    public Byte getCode()
    {
        return code;
    }

    /**
     * The table lookup is case-insensitive and stops at the first match, so the replaced entry
     * keeps its place in read order.
     */
    public void setCode(Byte attribute)
    {
        code = attribute;

        for( int i = 0; i < fieldTable.size(); ++i )
        {
            if(fieldTable.get(i).getFirst().equalsIgnoreCase("code"))
            {
                fieldTable.set(i, new Pair<>("code", attribute));
                break;
            }
        }
    }

    public Byte getId()
    {
        return id;
    }

    public void setId(Byte attribute)
    {
        id = attribute;

        for( int i = 0; i < fieldTable.size(); ++i )
        {
            if(fieldTable.get(i).getFirst().equalsIgnoreCase("id"))
            {
                fieldTable.set(i, new Pair<>("id", attribute));
                break;
            }
        }
    }

    public String getPassword()
    {
        return password;
    }

    /**
     * The same String goes into both the field and the table pair, so getFieldValue("password")
     * returns the new value once the table exists.
     */
    public void setPassword(String attribute)
    {
        password = attribute;

        for( int i = 0; i < fieldTable.size(); ++i )
        {
            if(fieldTable.get(i).getFirst().equalsIgnoreCase("password"))
            {
                fieldTable.set(i, new Pair<>("password", attribute));
                break;
            }
        }
    }

    public String getUsername()
    {
        return username;
    }

    public void setUsername(String attribute)
    {
        username = attribute;

        for( int i = 0; i < fieldTable.size(); ++i )
        {
            if(fieldTable.get(i).getFirst().equalsIgnoreCase("username"))
            {
                fieldTable.set(i, new Pair<>("username", attribute));
                break;
            }
        }
    }

    public IPAddress getRouteIp()
    {
        return routeIp;
    }

    public void setRouteIp(IPAddress attribute)
    {
        routeIp = attribute;

        for( int i = 0; i < fieldTable.size(); ++i )
        {
            if(fieldTable.get(i).getFirst().equalsIgnoreCase("routeIp"))
            {
                fieldTable.set(i, new Pair<>("routeIp", attribute));
                break;
            }
        }
    }


    public static List<String> getOrderedFieldNames()
    {
        List<String> fields = new ArrayList<>();
        fields.add("code");
        fields.add("id");
        fields.add("password");
        fields.add("username");
        fields.add("routeIp");

        return fields;
    }

    /**
     * Uses an exact, case-sensitive match. Any other name returns null, and a null name throws
     * NullPointerException at the first equals call.
     */
    public static PtmpTypeValue getFieldType(String fieldName)
    {
        if( fieldName.equals("code") )
        {
            return PtmpTypeValue.BYTE;
        }
        else if( fieldName.equals("id") )
        {
            return PtmpTypeValue.BYTE;
        }
        else if( fieldName.equals("password") )
        {
            return PtmpTypeValue.STRING;
        }
        else if( fieldName.equals("username") )
        {
            return PtmpTypeValue.STRING;
        }
        else if( fieldName.equals("routeIp") )
        {
            return PtmpTypeValue.IP_ADDRESS;
        }

        return null;
    }

    @Override
    public void populateFieldTable( )
    {
        fieldTable.add( new Pair<>("code", code) );
        fieldTable.add( new Pair<>("id", id) );
        fieldTable.add( new Pair<>("password", password) );
        fieldTable.add( new Pair<>("username", username) );
        fieldTable.add( new Pair<>("routeIp", routeIp) );
    }

    // Read from buffer
    @Override
    public void read( EncodedBuffer buffer )
    {
        // The order must match the encoded order: two bytes, then the two strings, then routeIp
        // last.
        super.read(buffer);
        this.code = readByte(buffer);
        this.id = readByte(buffer);
        this.password = readString(buffer);
        this.username = readString(buffer);
        this.routeIp = readIPAddress(buffer);

        // Called after all the reads, so the five pairs hold the decoded values.
        populateFieldTable();
    }

}
