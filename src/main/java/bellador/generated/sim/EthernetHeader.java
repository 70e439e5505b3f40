/*
 * Holds a frame header with source and destination MAC addresses and an int check value, decoded
 * from an EncodedBuffer after the parent Header's data. read fills the three fields, source before
 * destination, then mirrors them into a name/value table. The setters keep that table in step, and
 * the static name list and type lookup describe the same fields in the same order.
 */
package bellador.generated.sim;

import apicore.message.MACAddress;
import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class EthernetHeader extends Header
{
    protected MACAddress srcMacAddress;
    protected MACAddress dstMacAddress;
    protected int frameCheckSequence;
    /**
     * Name/value mirror of the three fields. It stays empty until populateFieldTable runs.
     */
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

    public EthernetHeader(IPCResponseFactory itIPCFactory)
    {
        super(itIPCFactory);
    }

    public MACAddress getSrcMacAddress()
    {
        return this.srcMacAddress;
    }

    public void setSrcMacAddress(MACAddress srcMacAddress)
    {
        this.srcMacAddress = srcMacAddress;
        // Replaces only the first pair named srcMacAddress, ignoring case, and while the table is
        // empty only the field is updated. The pair holds the same MACAddress reference as the
        // field.
        for ( int i=0; i<fieldTable.size(); i++ )
        {
            if ( fieldTable.get(i).getFirst().equalsIgnoreCase("srcMacAddress") )
            {
                fieldTable.set(i, new Pair<String, Object>("srcMacAddress", srcMacAddress));
                break;
            }
        }
    }

    public MACAddress getDstMacAddress()
    {
        return this.dstMacAddress;
    }

    public void setDstMacAddress(MACAddress dstMacAddress)
    {
        this.dstMacAddress = dstMacAddress;
        for ( int i=0; i<fieldTable.size(); i++ )
        {
            if ( fieldTable.get(i).getFirst().equalsIgnoreCase("dstMacAddress") )
            {
                fieldTable.set(i, new Pair<String, Object>("dstMacAddress", dstMacAddress));
                break;
            }
        }
    }

    public int getFrameCheckSequence()
    {
        return this.frameCheckSequence;
    }

    public void setFrameCheckSequence(int frameCheckSequence)
    {
        this.frameCheckSequence = frameCheckSequence;
        for ( int i=0; i<fieldTable.size(); i++ )
        {
            if ( fieldTable.get(i).getFirst().equalsIgnoreCase("frameCheckSequence") )
            {
                fieldTable.set(i, new Pair<String, Object>("frameCheckSequence", frameCheckSequence));
                break;
            }
        }
    }

    public static List<String> getOrderedFieldNames()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("srcMacAddress");
        list.add("dstMacAddress");
        list.add("frameCheckSequence");
        return list;
    }

    /**
     * The two address fields report MAC_ADDRESS and the check value reports INT. Any other or
     * differently cased name returns null.
     */
    public static PtmpTypeValue getFieldType(String fieldName)
    {
        if ( fieldName.equals("srcMacAddress") ) return PtmpTypeValue.MAC_ADDRESS;
        if ( fieldName.equals("dstMacAddress") ) return PtmpTypeValue.MAC_ADDRESS;
        if ( fieldName.equals("frameCheckSequence") ) return PtmpTypeValue.INT;
        return null;
    }

    /**
     * Appends three pairs on each call, so calling it again leaves duplicates behind the
     * originals.
     */
    @Override
    public void populateFieldTable()
    {
        // use add instead of set here to add things initially
        fieldTable.add(new Pair<String, Object>("srcMacAddress", srcMacAddress));
        fieldTable.add(new Pair<String, Object>("dstMacAddress", dstMacAddress));
        fieldTable.add(new Pair<String, Object>("frameCheckSequence", frameCheckSequence));
    }

    @Override
    public void read(EncodedBuffer buffer)
    {
        // Parent data is consumed first. Then source is read before destination, so swapping these
        // lines would exchange the two addresses.
        super.read(buffer);

        this.srcMacAddress = readMACAddress(buffer);
        this.dstMacAddress = readMACAddress(buffer);
        this.frameCheckSequence = readInt(buffer);

        populateFieldTable();
    }
}
