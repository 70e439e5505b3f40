/*
 * Holds a packet of nine header fields plus a TLV list, decoded from an EncodedBuffer after the
 * parent class has consumed its share. read fills the typed fields in a fixed sequence and then
 * mirrors all of them into a name/value table. Each setter updates its typed field and the
 * matching table pair, so code that inspects the table by name sees changes made through setters.
 * The static name list and type lookup describe the same nine fields, in the order read consumes
 * them, so generic code can walk the packet without knowing its class.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class EIGRPv6Packet extends EIGRPPacket
{
    /**
     * version, opCode and checksum are boxed, so they stay null until read or a setter assigns
     * them, and populateFieldTable stores that null as the pair's value.
     */
    protected Byte version;
    protected Byte opCode;
    protected Short checksum;
    /**
     * The int fields start at 0 before read, and populateFieldTable autoboxes them to Integer when
     * it builds the pairs.
     */
    protected int flag;
    protected int sequenceNumber;
    protected int ackNumber;
    protected int ASNumber;
    protected int tlvSize;
    /**
     * read replaces this with a new ArrayList every time, while setTlvs stores the caller's list
     * reference as given.
     */
    protected List<EIGRPTlv> tlvs;
    /**
     * Name/value mirror of the fields, in getOrderedFieldNames order, so the pair at index i
     * belongs to the field named at index i. It stays empty until populateFieldTable runs.
     */
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

    public EIGRPv6Packet(IPCResponseFactory itIPCFactory)
    {
        super(itIPCFactory);
    }

    @Override
    public Byte getVersion()
    {
        return this.version;
    }

    @Override
    public void setVersion(Byte version)
    {
        this.version = version;
        // A linear search that ignores letter case. If the table is still empty, the loop runs
        // zero times and only the field changes. The break stops at the first match, so if
        // populateFieldTable has run twice, the later duplicate pair keeps its old value.
        for ( int i=0; i<fieldTable.size(); i++ )
        {
            if ( fieldTable.get(i).getFirst().equalsIgnoreCase("version") )
            {
                fieldTable.set(i, new Pair<String, Object>("version", version));
                break;
            }
        }
    }

    public Byte getOpCode()
    {
        return this.opCode;
    }

    public void setOpCode(Byte opCode)
    {
        this.opCode = opCode;
        for ( int i=0; i<fieldTable.size(); i++ )
        {
            if ( fieldTable.get(i).getFirst().equalsIgnoreCase("opCode") )
            {
                fieldTable.set(i, new Pair<String, Object>("opCode", opCode));
                break;
            }
        }
    }

    public Short getChecksum()
    {
        return this.checksum;
    }

    public void setChecksum(Short checksum)
    {
        this.checksum = checksum;
        for ( int i=0; i<fieldTable.size(); i++ )
        {
            if ( fieldTable.get(i).getFirst().equalsIgnoreCase("checksum") )
            {
                fieldTable.set(i, new Pair<String, Object>("checksum", checksum));
                break;
            }
        }
    }

    @Override
    public int getFlag()
    {
        return this.flag;
    }

    @Override
    public void setFlag(int flag)
    {
        this.flag = flag;
        for ( int i=0; i<fieldTable.size(); i++ )
        {
            if ( fieldTable.get(i).getFirst().equalsIgnoreCase("flag") )
            {
                fieldTable.set(i, new Pair<String, Object>("flag", flag));
                break;
            }
        }
    }

    @Override
    public int getSequenceNumber()
    {
        return this.sequenceNumber;
    }

    @Override
    public void setSequenceNumber(int sequenceNumber)
    {
        this.sequenceNumber = sequenceNumber;
        // Once the table is populated, setSequenceNumber(7) finds sequenceNumber at index 4 and
        // replaces it with a new pair holding Integer 7, leaving the other eight pairs untouched.
        for ( int i=0; i<fieldTable.size(); i++ )
        {
            if ( fieldTable.get(i).getFirst().equalsIgnoreCase("sequenceNumber") )
            {
                fieldTable.set(i, new Pair<String, Object>("sequenceNumber", sequenceNumber));
                break;
            }
        }
    }

    @Override
    public int getAckNumber()
    {
        return this.ackNumber;
    }

    @Override
    public void setAckNumber(int ackNumber)
    {
        this.ackNumber = ackNumber;
        for ( int i=0; i<fieldTable.size(); i++ )
        {
            if ( fieldTable.get(i).getFirst().equalsIgnoreCase("ackNumber") )
            {
                fieldTable.set(i, new Pair<String, Object>("ackNumber", ackNumber));
                break;
            }
        }
    }

    public int getASNumber()
    {
        return this.ASNumber;
    }

    public void setASNumber(int ASNumber)
    {
        this.ASNumber = ASNumber;
        for ( int i=0; i<fieldTable.size(); i++ )
        {
            if ( fieldTable.get(i).getFirst().equalsIgnoreCase("ASNumber") )
            {
                fieldTable.set(i, new Pair<String, Object>("ASNumber", ASNumber));
                break;
            }
        }
    }

    public int getTlvSize()
    {
        return this.tlvSize;
    }

    public void setTlvSize(int tlvSize)
    {
        this.tlvSize = tlvSize;
        for ( int i=0; i<fieldTable.size(); i++ )
        {
            if ( fieldTable.get(i).getFirst().equalsIgnoreCase("tlvSize") )
            {
                fieldTable.set(i, new Pair<String, Object>("tlvSize", tlvSize));
                break;
            }
        }
    }

    public List<EIGRPTlv> getTlvs()
    {
        return this.tlvs;
    }

    public void setTlvs(List<EIGRPTlv> tlvs)
    {
        this.tlvs = tlvs;
        // The table pair and the field hold the same list reference, so later edits to that list
        // show through both.
        for ( int i=0; i<fieldTable.size(); i++ )
        {
            if ( fieldTable.get(i).getFirst().equalsIgnoreCase("tlvs") )
            {
                fieldTable.set(i, new Pair<String, Object>("tlvs", tlvs));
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
        list.add("version");
        list.add("opCode");
        list.add("checksum");
        list.add("flag");
        list.add("sequenceNumber");
        list.add("ackNumber");
        list.add("ASNumber");
        list.add("tlvSize");
        list.add("tlvs");
        return list;
    }

    /**
     * Matching here is exact and case-sensitive, unlike the setters' lookup, so
     * getFieldType("asnumber") falls through to null, as does any unlisted name. A null fieldName
     * throws NullPointerException at the first equals.
     */
    public static PtmpTypeValue getFieldType(String fieldName)
    {
        if ( fieldName.equals("version") ) return PtmpTypeValue.BYTE;
        if ( fieldName.equals("opCode") ) return PtmpTypeValue.BYTE;
        if ( fieldName.equals("checksum") ) return PtmpTypeValue.SHORT;
        if ( fieldName.equals("flag") ) return PtmpTypeValue.INT;
        if ( fieldName.equals("sequenceNumber") ) return PtmpTypeValue.INT;
        if ( fieldName.equals("ackNumber") ) return PtmpTypeValue.INT;
        if ( fieldName.equals("ASNumber") ) return PtmpTypeValue.INT;
        if ( fieldName.equals("tlvSize") ) return PtmpTypeValue.INT;
        if ( fieldName.equals("tlvs") ) return PtmpTypeValue.DATA;
        return null;
    }

    /**
     * Appends rather than replaces, so each call adds nine more pairs. read calls it once after
     * decoding, and setters find no entries before that first call.
     */
    @Override
    public void populateFieldTable()
    {
        // use add instead of set here to add things initially
        fieldTable.add(new Pair<String, Object>("version", version));
        fieldTable.add(new Pair<String, Object>("opCode", opCode));
        fieldTable.add(new Pair<String, Object>("checksum", checksum));
        fieldTable.add(new Pair<String, Object>("flag", flag));
        fieldTable.add(new Pair<String, Object>("sequenceNumber", sequenceNumber));
        fieldTable.add(new Pair<String, Object>("ackNumber", ackNumber));
        fieldTable.add(new Pair<String, Object>("ASNumber", ASNumber));
        fieldTable.add(new Pair<String, Object>("tlvSize", tlvSize));
        fieldTable.add(new Pair<String, Object>("tlvs", tlvs));
    }

    @Override
    public void read(EncodedBuffer buffer)
    {
        // Runs first so the parent's bytes are consumed before this class reads its own. The
        // sequence of reads below fixes the byte layout, and swapping any two lines would assign
        // values to the wrong fields.
        super.read(buffer);

        this.version = readByte(buffer);
        this.opCode = readByte(buffer);
        this.checksum = readShort(buffer);
        this.flag = readInt(buffer);
        this.sequenceNumber = readInt(buffer);
        this.ackNumber = readInt(buffer);
        this.ASNumber = readInt(buffer);
        this.tlvSize = readInt(buffer);
        // readVector returns an untyped List. Each element is cast to EIGRPTlv in the loop, so an
        // element of any other type raises ClassCastException.
        List list = readVector(buffer);

        tlvs = new ArrayList<EIGRPTlv>();
        for (Object obj : list)
        {
            tlvs.add((EIGRPTlv) obj);
        }

        // Called last so the table captures the freshly decoded values rather than the defaults.
        populateFieldTable();
    }
}
