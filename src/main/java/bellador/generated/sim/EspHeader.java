/*
 * Holds a header of nine fields decoded from an EncodedBuffer after the parent Header's data: five
 * ints, two strings, and two enum settings carried as ints. read fills the fields in a fixed
 * sequence, converts the two trailing ints through their enums' fromIntValue, and then mirrors
 * everything into a name/value table. The setters keep that table in step. The static name list
 * follows read's order, and the type lookup reports each field's PTMP type, listing the enums as
 * DATA.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.EspAuth;
import bellador.generated.enums.EspEncryption;
import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class EspHeader extends Header
{
    protected int nextHeader;
    protected int paddingLength;
    protected int spi;
    protected int sequenceNumber;
    protected int padding;
    protected String authenticationData;
    protected String encryptionData;
    /**
     * Held as enum constants: read obtains them from ints through fromIntValue, and the table
     * stores the enum objects rather than the ints.
     */
    protected EspEncryption espEncryption;
    protected EspAuth espAuthentication;
    /**
     * Name/value mirror of the nine fields, in getOrderedFieldNames order. It stays empty until
     * populateFieldTable runs.
     */
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

    public EspHeader(IPCResponseFactory itIPCFactory)
    {
        super(itIPCFactory);
    }

    public int getNextHeader()
    {
        return this.nextHeader;
    }

    public void setNextHeader(int nextHeader)
    {
        this.nextHeader = nextHeader;
        // Before populateFieldTable the table is empty, so this loop ends at once and only the
        // field changes. Afterwards it replaces the first pair named nextHeader, matching the name
        // while ignoring case.
        for ( int i=0; i<fieldTable.size(); i++ )
        {
            if ( fieldTable.get(i).getFirst().equalsIgnoreCase("nextHeader") )
            {
                fieldTable.set(i, new Pair<String, Object>("nextHeader", nextHeader));
                break;
            }
        }
    }

    public int getPaddingLength()
    {
        return this.paddingLength;
    }

    public void setPaddingLength(int paddingLength)
    {
        this.paddingLength = paddingLength;
        for ( int i=0; i<fieldTable.size(); i++ )
        {
            if ( fieldTable.get(i).getFirst().equalsIgnoreCase("paddingLength") )
            {
                fieldTable.set(i, new Pair<String, Object>("paddingLength", paddingLength));
                break;
            }
        }
    }

    public int getSpi()
    {
        return this.spi;
    }

    public void setSpi(int spi)
    {
        this.spi = spi;
        for ( int i=0; i<fieldTable.size(); i++ )
        {
            if ( fieldTable.get(i).getFirst().equalsIgnoreCase("spi") )
            {
                fieldTable.set(i, new Pair<String, Object>("spi", spi));
                break;
            }
        }
    }

    public int getSequenceNumber()
    {
        return this.sequenceNumber;
    }

    public void setSequenceNumber(int sequenceNumber)
    {
        this.sequenceNumber = sequenceNumber;
        // With the table populated, setSequenceNumber(42) matches the pair at index 3 and swaps in
        // a new pair holding Integer 42, leaving every other position in place.
        for ( int i=0; i<fieldTable.size(); i++ )
        {
            if ( fieldTable.get(i).getFirst().equalsIgnoreCase("sequenceNumber") )
            {
                fieldTable.set(i, new Pair<String, Object>("sequenceNumber", sequenceNumber));
                break;
            }
        }
    }

    public int getPadding()
    {
        return this.padding;
    }

    public void setPadding(int padding)
    {
        this.padding = padding;
        for ( int i=0; i<fieldTable.size(); i++ )
        {
            if ( fieldTable.get(i).getFirst().equalsIgnoreCase("padding") )
            {
                fieldTable.set(i, new Pair<String, Object>("padding", padding));
                break;
            }
        }
    }

    public String getAuthenticationData()
    {
        return this.authenticationData;
    }

    public void setAuthenticationData(String authenticationData)
    {
        this.authenticationData = authenticationData;
        // A null argument is stored as a null value in the pair. The comparison only looks at the
        // pair's name, so a null value does not affect the match.
        for ( int i=0; i<fieldTable.size(); i++ )
        {
            if ( fieldTable.get(i).getFirst().equalsIgnoreCase("authenticationData") )
            {
                fieldTable.set(i, new Pair<String, Object>("authenticationData", authenticationData));
                break;
            }
        }
    }

    public String getEncryptionData()
    {
        return this.encryptionData;
    }

    public void setEncryptionData(String encryptionData)
    {
        this.encryptionData = encryptionData;
        for ( int i=0; i<fieldTable.size(); i++ )
        {
            if ( fieldTable.get(i).getFirst().equalsIgnoreCase("encryptionData") )
            {
                fieldTable.set(i, new Pair<String, Object>("encryptionData", encryptionData));
                break;
            }
        }
    }

    public EspEncryption getEspEncryption()
    {
        return this.espEncryption;
    }

    public void setEspEncryption(EspEncryption espEncryption)
    {
        this.espEncryption = espEncryption;
        // The pair keeps the enum object itself, the same object that getEspEncryption returns.
        for ( int i=0; i<fieldTable.size(); i++ )
        {
            if ( fieldTable.get(i).getFirst().equalsIgnoreCase("espEncryption") )
            {
                fieldTable.set(i, new Pair<String, Object>("espEncryption", espEncryption));
                break;
            }
        }
    }

    public EspAuth getEspAuthentication()
    {
        return this.espAuthentication;
    }

    public void setEspAuthentication(EspAuth espAuthentication)
    {
        this.espAuthentication = espAuthentication;
        for ( int i=0; i<fieldTable.size(); i++ )
        {
            if ( fieldTable.get(i).getFirst().equalsIgnoreCase("espAuthentication") )
            {
                fieldTable.set(i, new Pair<String, Object>("espAuthentication", espAuthentication));
                break;
            }
        }
    }

    /**
     * Builds a fresh list on each call, in the same order read consumes the fields and
     * populateFieldTable appends them.
     */
    public static List<String> getOrderedFieldNames()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("nextHeader");
        list.add("paddingLength");
        list.add("spi");
        list.add("sequenceNumber");
        list.add("padding");
        list.add("authenticationData");
        list.add("encryptionData");
        list.add("espEncryption");
        list.add("espAuthentication");
        return list;
    }

    /**
     * Uses exact, case-sensitive matching, so "SPI" returns null, as does any unlisted name, and a
     * null name throws NullPointerException at the first equals. The two enum fields report DATA
     * even though read takes them as ints.
     */
    public static PtmpTypeValue getFieldType(String fieldName)
    {
        if ( fieldName.equals("nextHeader") ) return PtmpTypeValue.INT;
        if ( fieldName.equals("paddingLength") ) return PtmpTypeValue.INT;
        if ( fieldName.equals("spi") ) return PtmpTypeValue.INT;
        if ( fieldName.equals("sequenceNumber") ) return PtmpTypeValue.INT;
        if ( fieldName.equals("padding") ) return PtmpTypeValue.INT;
        if ( fieldName.equals("authenticationData") ) return PtmpTypeValue.STRING;
        if ( fieldName.equals("encryptionData") ) return PtmpTypeValue.STRING;
        if ( fieldName.equals("espEncryption") ) return PtmpTypeValue.DATA;
        if ( fieldName.equals("espAuthentication") ) return PtmpTypeValue.DATA;
        return null;
    }

    /**
     * Appends, so each call adds nine more pairs, and the setters update only the first pair with
     * a matching name.
     */
    @Override
    public void populateFieldTable()
    {
        // use add instead of set here to add things initially
        fieldTable.add(new Pair<String, Object>("nextHeader", nextHeader));
        fieldTable.add(new Pair<String, Object>("paddingLength", paddingLength));
        fieldTable.add(new Pair<String, Object>("spi", spi));
        fieldTable.add(new Pair<String, Object>("sequenceNumber", sequenceNumber));
        fieldTable.add(new Pair<String, Object>("padding", padding));
        fieldTable.add(new Pair<String, Object>("authenticationData", authenticationData));
        fieldTable.add(new Pair<String, Object>("encryptionData", encryptionData));
        fieldTable.add(new Pair<String, Object>("espEncryption", espEncryption));
        fieldTable.add(new Pair<String, Object>("espAuthentication", espAuthentication));
    }

    @Override
    public void read(EncodedBuffer buffer)
    {
        // The parent's data is consumed first. After that, the order of the reads below defines
        // the layout, and reordering them would assign values to the wrong fields.
        super.read(buffer);

        this.nextHeader = readInt(buffer);
        this.paddingLength = readInt(buffer);
        this.spi = readInt(buffer);
        this.sequenceNumber = readInt(buffer);
        this.padding = readInt(buffer);
        this.authenticationData = readString(buffer);
        this.encryptionData = readString(buffer);
        // fromIntValue maps each trailing int to its enum constant, so the getters and the table
        // expose constants rather than raw numbers.
        this.espEncryption = EspEncryption.fromIntValue(readInt(buffer));
        this.espAuthentication = EspAuth.fromIntValue(readInt(buffer));

        // Runs after every field is decoded so the table holds the fresh values.
        populateFieldTable();
    }
}
