/*
 * Decodes an ID payload from an EncodedBuffer after IkePayload reads its own part. It reads four
 * IP addresses, then three ints, then a string, in that fixed order. The decoded values live in
 * typed fields and are mirrored into a private name/value table, which read() builds once decoding
 * ends and each setter then updates by name. getOrderedFieldNames and getFieldType give the same
 * eight names with their encoded types, in read order, without needing an instance.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class IdPayload extends IkePayload {

    protected IPAddress ipAddress;
    protected IPAddress dstIpAddress;
    protected IPAddress srcSubnetMask;
    protected IPAddress dstSubnetMask;
    /**
     * The int fields start at 0, while the IPAddress and String fields start as null until read()
     * or a setter assigns them.
     */
    protected int srcPortNumber;
    protected int dstPortNumber;
    protected int protocol;
    protected String idData;

    /**
     * Per-instance list of (name, value) pairs, empty until populateFieldTable runs. It is
     * private, so subclasses cannot reach it directly.
     */
    private ArrayList<Pair<String,Object>> fieldTable = new ArrayList<Pair<String,Object>>();
    private static ArrayList<Pair<String,PtmpTypeValue>> typeTable = new ArrayList<Pair<String,PtmpTypeValue>>();

    public IdPayload(IPCResponseFactory factory) {
        super(factory);
    }

    public IPAddress getIpAddress() {
        return this.ipAddress;
    }

    /**
     * The field is always written, but the table pair is swapped only if an entry with this name
     * already exists. Before read() the call therefore changes just the field. The name match
     * ignores case and stops at the first hit, so on a table filled twice only the earlier
     * duplicate changes. The setters below repeat this pattern.
     */
    public void setIpAddress(IPAddress ipAddress) {
        this.ipAddress = ipAddress;
        for(int i = 0; i < this.fieldTable.size(); i++)
          if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("ipAddress"))
          {
            this.fieldTable.set(i, new Pair<String,Object>("ipAddress",ipAddress));
            return;
          }
    }

    public IPAddress getDstIpAddress() {
        return this.dstIpAddress;
    }

    public void setDstIpAddress(IPAddress dstIpAddress) {
        this.dstIpAddress = dstIpAddress;
        for(int i = 0; i < this.fieldTable.size(); i++)
          if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("dstIpAddress"))
          {
            this.fieldTable.set(i, new Pair<String,Object>("dstIpAddress",dstIpAddress));
            return;
          }
    }

    public IPAddress getSrcSubnetMask() {
        return this.srcSubnetMask;
    }

    public void setSrcSubnetMask(IPAddress srcSubnetMask) {
        this.srcSubnetMask = srcSubnetMask;
        for(int i = 0; i < this.fieldTable.size(); i++)
          if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("srcSubnetMask"))
          {
            this.fieldTable.set(i, new Pair<String,Object>("srcSubnetMask",srcSubnetMask));
            return;
          }
    }

    public IPAddress getDstSubnetMask() {
        return this.dstSubnetMask;
    }

    public void setDstSubnetMask(IPAddress dstSubnetMask) {
        this.dstSubnetMask = dstSubnetMask;
        for(int i = 0; i < this.fieldTable.size(); i++)
          if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("dstSubnetMask"))
          {
            this.fieldTable.set(i, new Pair<String,Object>("dstSubnetMask",dstSubnetMask));
            return;
          }
    }

    public int getSrcPortNumber() {
        return this.srcPortNumber;
    }

    /**
     * The int is autoboxed to Integer for the pair.
     */
    public void setSrcPortNumber(int srcPortNumber) {
        this.srcPortNumber = srcPortNumber;
        for(int i = 0; i < this.fieldTable.size(); i++)
          if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("srcPortNumber"))
          {
            this.fieldTable.set(i, new Pair<String,Object>("srcPortNumber",srcPortNumber));
            return;
          }
    }

    public int getDstPortNumber() {
        return this.dstPortNumber;
    }

    public void setDstPortNumber(int dstPortNumber) {
        this.dstPortNumber = dstPortNumber;
        for(int i = 0; i < this.fieldTable.size(); i++)
          if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("dstPortNumber"))
          {
            this.fieldTable.set(i, new Pair<String,Object>("dstPortNumber",dstPortNumber));
            return;
          }
    }

    public int getProtocol() {
        return this.protocol;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
        for(int i = 0; i < this.fieldTable.size(); i++)
          if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("protocol"))
          {
            this.fieldTable.set(i, new Pair<String,Object>("protocol",protocol));
            return;
          }
    }

    public String getIdData() {
        return this.idData;
    }

    /**
     * A null string is accepted and stored in both the field and the pair.
     */
    public void setIdData(String idData) {
        this.idData = idData;
        for(int i = 0; i < this.fieldTable.size(); i++)
          if(this.fieldTable.get(i).getFirst().equalsIgnoreCase("idData"))
          {
            this.fieldTable.set(i, new Pair<String,Object>("idData",idData));
            return;
          }
    }

    /**
     * Returns a new list on each call, in the same order that read() consumes fields and that
     * populateFieldTable appends pairs.
     */
    public static List<String> getOrderedFieldNames() {
        ArrayList<String> orderedFieldNames = new ArrayList<String>();
        orderedFieldNames.add("ipAddress");
        orderedFieldNames.add("dstIpAddress");
        orderedFieldNames.add("srcSubnetMask");
        orderedFieldNames.add("dstSubnetMask");
        orderedFieldNames.add("srcPortNumber");
        orderedFieldNames.add("dstPortNumber");
        orderedFieldNames.add("protocol");
        orderedFieldNames.add("idData");
        return orderedFieldNames;
    }

    /**
     * Uses case-sensitive equals, unlike the setters, and returns null for any name outside the
     * eight. A null fieldName throws NullPointerException at the first check. Example: "protocol"
     * fails six checks and returns INT at the seventh.
     */
    public static PtmpTypeValue getFieldType(String fieldName) {
        if(fieldName.equals("ipAddress"))
            return PtmpTypeValue.IP_ADDRESS;
        if(fieldName.equals("dstIpAddress"))
            return PtmpTypeValue.IP_ADDRESS;
        if(fieldName.equals("srcSubnetMask"))
            return PtmpTypeValue.IP_ADDRESS;
        if(fieldName.equals("dstSubnetMask"))
            return PtmpTypeValue.IP_ADDRESS;
        if(fieldName.equals("srcPortNumber"))
            return PtmpTypeValue.INT;
        if(fieldName.equals("dstPortNumber"))
            return PtmpTypeValue.INT;
        if(fieldName.equals("protocol"))
            return PtmpTypeValue.INT;
        if(fieldName.equals("idData"))
            return PtmpTypeValue.STRING;
        return null;
    }

    /**
     * Appends without clearing, so every call adds eight more pairs. Each pair holds the field's
     * value at that moment. A later direct field assignment is not reflected, only one made
     * through a setter.
     */
    @Override
    public void populateFieldTable()
    {
        this.fieldTable.add(new Pair<String,Object>("ipAddress", this.ipAddress));
        this.fieldTable.add(new Pair<String,Object>("dstIpAddress", this.dstIpAddress));
        this.fieldTable.add(new Pair<String,Object>("srcSubnetMask", this.srcSubnetMask));
        this.fieldTable.add(new Pair<String,Object>("dstSubnetMask", this.dstSubnetMask));
        this.fieldTable.add(new Pair<String,Object>("srcPortNumber", this.srcPortNumber));
        this.fieldTable.add(new Pair<String,Object>("dstPortNumber", this.dstPortNumber));
        this.fieldTable.add(new Pair<String,Object>("protocol", this.protocol));
        this.fieldTable.add(new Pair<String,Object>("idData", this.idData));
    }


    @Override
    public void read(EncodedBuffer encodedBuffer) {
        // IkePayload's data comes first in the buffer, so the base read must run before these
        // fields. Reordering the lines below would shift every later value onto the wrong bytes.
        super.read(encodedBuffer);
        this.ipAddress = this.readIPAddress(encodedBuffer);
        this.dstIpAddress = this.readIPAddress(encodedBuffer);
        this.srcSubnetMask = this.readIPAddress(encodedBuffer);
        this.dstSubnetMask = this.readIPAddress(encodedBuffer);
        this.srcPortNumber = this.readInt(encodedBuffer);
        this.dstPortNumber = this.readInt(encodedBuffer);
        this.protocol = this.readInt(encodedBuffer);
        this.idData = this.readString(encodedBuffer);
        // This calls the overridable populateFieldTable, so a subclass override runs instead. If
        // that override does not call super, this class's table stays empty and the setters find
        // nothing to update.
        this.populateFieldTable();
    }
}
