/*
 * Decodes an IPv6 header record from an EncodedBuffer and keeps its fourteen values in two places:
 * typed fields and an ordered name/value table. read() first lets Header consume its own part of
 * the buffer. It then pulls each value in a fixed sequence and builds fieldTable only once all of
 * them are assigned. After that, every setter writes its field and swaps the matching table pair,
 * so the two views stay in step. getOrderedFieldNames and getFieldType describe the same fourteen
 * names statically, in the order read() consumes them, which lets a caller pair each table entry
 * with its encoded type.
 */
package bellador.generated.sim;

import apicore.message.IPV6Address;
import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class IPV6Header extends Header {

    protected IPV6NextHeader nextHeader;
    /**
     * The Byte and Short fields are boxed, so they stay null until read() or a setter assigns
     * them. options and padding are primitive ints and start at 0.
     */
    protected Byte version;
    protected Byte headerLength;
    protected Byte typeOfService;
    protected Short totalLength;
    protected Short identification;
    protected Byte flags;
    protected Short fragmentOffset;
    protected Short protocol;
    protected Short headerChecksum;
    protected int options;
    protected int padding;
    protected IPV6Address sourceAddress;
    protected IPV6Address destinationAddress;

    /**
     * Per-instance list of (name, value) pairs. It is empty until read() or populateFieldTable
     * fills it, and it is private, so subclasses cannot reach it directly.
     */
    private ArrayList<Pair<String,Object>> fieldTable = new ArrayList<Pair<String,Object>>();
    private static ArrayList<Pair<String,PtmpTypeValue>> typeTable = new ArrayList<Pair<String,PtmpTypeValue>>();

    public IPV6Header(IPCResponseFactory factory) {
        super(factory);
    }

    public IPV6NextHeader getNextHeader() {
        return this.nextHeader;
    }

    /**
     * The field is always updated, but the table pair is replaced only if a pair with this name
     * already exists. Before read() or populateFieldTable, the call changes just the field. The
     * lookup ignores case and stops at the first hit, so on a table filled twice only the older
     * duplicate is rewritten. The other setters below follow the same rule.
     */
    public void setNextHeader(IPV6NextHeader nextHeader) {
        this.nextHeader = nextHeader;
        for(int i = 0; i < this.fieldTable.size(); i++)
          if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("nextHeader"))
          {
            // A fresh Pair replaces the old entry at the same index, so the table order set by the
            // fill step is preserved.
            this.fieldTable.set(i, new Pair<String,Object>("nextHeader",nextHeader));
            return;
          }
    }

    public Byte getVersion() {
        return this.version;
    }

    public void setVersion(Byte version) {
        this.version = version;
        for(int i = 0; i < this.fieldTable.size(); i++)
          if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("version"))
          {
            this.fieldTable.set(i, new Pair<String,Object>("version",version));
            return;
          }
    }

    public Byte getHeaderLength() {
        return this.headerLength;
    }

    public void setHeaderLength(Byte headerLength) {
        this.headerLength = headerLength;
        for(int i = 0; i < this.fieldTable.size(); i++)
          if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("headerLength"))
          {
            this.fieldTable.set(i, new Pair<String,Object>("headerLength",headerLength));
            return;
          }
    }

    public Byte getTypeOfService() {
        return this.typeOfService;
    }

    public void setTypeOfService(Byte typeOfService) {
        this.typeOfService = typeOfService;
        for(int i = 0; i < this.fieldTable.size(); i++)
          if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("typeOfService"))
          {
            this.fieldTable.set(i, new Pair<String,Object>("typeOfService",typeOfService));
            return;
          }
    }

    public Short getTotalLength() {
        return this.totalLength;
    }

    public void setTotalLength(Short totalLength) {
        this.totalLength = totalLength;
        for(int i = 0; i < this.fieldTable.size(); i++)
          if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("totalLength"))
          {
            this.fieldTable.set(i, new Pair<String,Object>("totalLength",totalLength));
            return;
          }
    }

    public Short getIdentification() {
        return this.identification;
    }

    public void setIdentification(Short identification) {
        this.identification = identification;
        for(int i = 0; i < this.fieldTable.size(); i++)
          if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("identification"))
          {
            this.fieldTable.set(i, new Pair<String,Object>("identification",identification));
            return;
          }
    }

    public Byte getFlags() {
        return this.flags;
    }

    public void setFlags(Byte flags) {
        this.flags = flags;
        for(int i = 0; i < this.fieldTable.size(); i++)
          if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("flags"))
          {
            this.fieldTable.set(i, new Pair<String,Object>("flags",flags));
            return;
          }
    }

    public Short getFragmentOffset() {
        return this.fragmentOffset;
    }

    public void setFragmentOffset(Short fragmentOffset) {
        this.fragmentOffset = fragmentOffset;
        for(int i = 0; i < this.fieldTable.size(); i++)
          if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("fragmentOffset"))
          {
            this.fieldTable.set(i, new Pair<String,Object>("fragmentOffset",fragmentOffset));
            return;
          }
    }

    public Short getProtocol() {
        return this.protocol;
    }

    public void setProtocol(Short protocol) {
        this.protocol = protocol;
        for(int i = 0; i < this.fieldTable.size(); i++)
          if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("protocol"))
          {
            this.fieldTable.set(i, new Pair<String,Object>("protocol",protocol));
            return;
          }
    }

    public Short getHeaderChecksum() {
        return this.headerChecksum;
    }

    public void setHeaderChecksum(Short headerChecksum) {
        this.headerChecksum = headerChecksum;
        for(int i = 0; i < this.fieldTable.size(); i++)
          if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("headerChecksum"))
          {
            this.fieldTable.set(i, new Pair<String,Object>("headerChecksum",headerChecksum));
            return;
          }
    }

    public int getOptions() {
        return this.options;
    }

    /**
     * The int is autoboxed to Integer when stored in the pair.
     */
    public void setOptions(int options) {
        this.options = options;
        for(int i = 0; i < this.fieldTable.size(); i++)
          if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("options"))
          {
            this.fieldTable.set(i, new Pair<String,Object>("options",options));
            return;
          }
    }

    public int getPadding() {
        return this.padding;
    }

    public void setPadding(int padding) {
        this.padding = padding;
        for(int i = 0; i < this.fieldTable.size(); i++)
          if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("padding"))
          {
            this.fieldTable.set(i, new Pair<String,Object>("padding",padding));
            return;
          }
    }

    public IPV6Address getSourceAddress() {
        return this.sourceAddress;
    }

    /**
     * A null address is accepted and stored in both the field and the matching pair.
     */
    public void setSourceAddress(IPV6Address sourceAddress) {
        this.sourceAddress = sourceAddress;
        for(int i = 0; i < this.fieldTable.size(); i++)
          if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("sourceAddress"))
          {
            this.fieldTable.set(i, new Pair<String,Object>("sourceAddress",sourceAddress));
            return;
          }
    }

    public IPV6Address getDestinationAddress() {
        return this.destinationAddress;
    }

    public void setDestinationAddress(IPV6Address destinationAddress) {
        this.destinationAddress = destinationAddress;
        for(int i = 0; i < this.fieldTable.size(); i++)
          if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("destinationAddress"))
          {
            this.fieldTable.set(i, new Pair<String,Object>("destinationAddress",destinationAddress));
            return;
          }
    }

    /**
     * Builds a new list on every call, so a caller may change the returned list without affecting
     * later calls. The order equals both the sequence read() consumes and the sequence the fill
     * step appends. On a table filled once, index i of fieldTable therefore holds the name at
     * index i here.
     */
    public static List<String> getOrderedFieldNames() {
        ArrayList<String> orderedFieldNames = new ArrayList<String>();
        orderedFieldNames.add("nextHeader");
        orderedFieldNames.add("version");
        orderedFieldNames.add("headerLength");
        orderedFieldNames.add("typeOfService");
        orderedFieldNames.add("totalLength");
        orderedFieldNames.add("identification");
        orderedFieldNames.add("flags");
        orderedFieldNames.add("fragmentOffset");
        orderedFieldNames.add("protocol");
        orderedFieldNames.add("headerChecksum");
        orderedFieldNames.add("options");
        orderedFieldNames.add("padding");
        orderedFieldNames.add("sourceAddress");
        orderedFieldNames.add("destinationAddress");
        return orderedFieldNames;
    }

    /**
     * Matching is case-sensitive, unlike the setters' equalsIgnoreCase lookup, so "NextHeader"
     * returns null here. Any name outside the fourteen also yields null, and a null fieldName
     * throws NullPointerException at the first equals call. Example: "totalLength" fails four
     * checks and returns SHORT at the fifth.
     */
    public static PtmpTypeValue getFieldType(String fieldName) {
        if(fieldName.equals("nextHeader"))
            return PtmpTypeValue.DATA;
        if(fieldName.equals("version"))
            return PtmpTypeValue.BYTE;
        if(fieldName.equals("headerLength"))
            return PtmpTypeValue.BYTE;
        if(fieldName.equals("typeOfService"))
            return PtmpTypeValue.BYTE;
        if(fieldName.equals("totalLength"))
            return PtmpTypeValue.SHORT;
        if(fieldName.equals("identification"))
            return PtmpTypeValue.SHORT;
        if(fieldName.equals("flags"))
            return PtmpTypeValue.BYTE;
        if(fieldName.equals("fragmentOffset"))
            return PtmpTypeValue.SHORT;
        if(fieldName.equals("protocol"))
            return PtmpTypeValue.SHORT;
        if(fieldName.equals("headerChecksum"))
            return PtmpTypeValue.SHORT;
        if(fieldName.equals("options"))
            return PtmpTypeValue.INT;
        if(fieldName.equals("padding"))
            return PtmpTypeValue.INT;
        if(fieldName.equals("sourceAddress"))
            return PtmpTypeValue.IPV6ADDRESS;
        if(fieldName.equals("destinationAddress"))
            return PtmpTypeValue.IPV6ADDRESS;
        return null;
    }

    /**
     * This appends and does not clear, so each call adds fourteen more entries. read() fills the
     * table once, after every field is assigned, without calling a subclass's override.
     */
    @Override
    public void populateFieldTable()
    {
        this.populateIpv6HeaderFieldTable();
    }

    /**
     * Because this method is private it cannot be overridden, which is why read() can call it
     * directly and still fill this class's table. Each pair captures the field's value at call
     * time. A later direct field assignment that bypasses the setters is not reflected in the
     * table.
     */
    private void populateIpv6HeaderFieldTable()
    {
        this.fieldTable.add(new Pair<String,Object>("nextHeader", this.nextHeader));
        this.fieldTable.add(new Pair<String,Object>("version", this.version));
        this.fieldTable.add(new Pair<String,Object>("headerLength", this.headerLength));
        this.fieldTable.add(new Pair<String,Object>("typeOfService", this.typeOfService));
        this.fieldTable.add(new Pair<String,Object>("totalLength", this.totalLength));
        this.fieldTable.add(new Pair<String,Object>("identification", this.identification));
        this.fieldTable.add(new Pair<String,Object>("flags", this.flags));
        this.fieldTable.add(new Pair<String,Object>("fragmentOffset", this.fragmentOffset));
        this.fieldTable.add(new Pair<String,Object>("protocol", this.protocol));
        this.fieldTable.add(new Pair<String,Object>("headerChecksum", this.headerChecksum));
        // options and padding are primitives, so their pairs always hold an Integer. The Byte,
        // Short and object pairs hold null if those fields were never assigned.
        this.fieldTable.add(new Pair<String,Object>("options", this.options));
        this.fieldTable.add(new Pair<String,Object>("padding", this.padding));
        this.fieldTable.add(new Pair<String,Object>("sourceAddress", this.sourceAddress));
        this.fieldTable.add(new Pair<String,Object>("destinationAddress", this.destinationAddress));
    }


    /**
     * Each statement consumes the next value from the buffer. Moving or dropping a line would
     * shift every later field onto the wrong bytes.
     */
    @Override
    public void read(EncodedBuffer encodedBuffer) {
        // Header's data precedes these fields in the buffer, so the base read must run first.
        super.read(encodedBuffer);
        // readIPCData yields a generic data object (DATA per getFieldType). The cast throws
        // ClassCastException if the decoded object is of any other class.
        this.nextHeader = (IPV6NextHeader) readIPCData(encodedBuffer);
        this.version = this.readByte(encodedBuffer);
        this.headerLength = this.readByte(encodedBuffer);
        this.typeOfService = this.readByte(encodedBuffer);
        this.totalLength = this.readShort(encodedBuffer);
        this.identification = this.readShort(encodedBuffer);
        this.flags = this.readByte(encodedBuffer);
        this.fragmentOffset = this.readShort(encodedBuffer);
        this.protocol = this.readShort(encodedBuffer);
        this.headerChecksum = this.readShort(encodedBuffer);
        this.options = this.readInt(encodedBuffer);
        this.padding = this.readInt(encodedBuffer);
        this.sourceAddress = this.readIPV6Address(encodedBuffer);
        this.destinationAddress = this.readIPV6Address(encodedBuffer);
        this.populateIpv6HeaderFieldTable();
    }
}
