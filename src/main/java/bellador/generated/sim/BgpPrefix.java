/*
 * Decodes one prefix entry directly under Pdu: a byte length and an IP address read with
 * readIPAddress, after the parent's own fields. Both values are then copied into a private
 * name/value table that the two setters keep in step.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class BgpPrefix extends Pdu
{
/**
 * A byte field of its own, unrelated to BgpPacket's Short length, since this class extends Pdu
 * rather than BgpPacket.
 */
protected Byte length;
protected IPAddress prefix;

private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

public BgpPrefix(IPCResponseFactory factory)
{
  super(factory);
}

public Byte getLength() {return length;}
public void setLength(Byte length) 
{
  this.length = length;
  for (int i=0; i<fieldTable.size(); i++)
     if (fieldTable.get(i).getFirst().equalsIgnoreCase("length")) {
         fieldTable.set(i, new Pair<String, Object>("length", length));
         return;
     }
}

public IPAddress getPrefix() {return prefix;}
public void setPrefix(IPAddress prefix) 
{
  this.prefix = prefix;
  for (int i=0; i<fieldTable.size(); i++)
     if (fieldTable.get(i).getFirst().equalsIgnoreCase("prefix")) {
         fieldTable.set(i, new Pair<String, Object>("prefix", prefix));
         return;
     }
}

public static List<String> getOrderedFieldNames()
{
    ArrayList<String> vector = new ArrayList<String>();
    vector.add("length");
    vector.add("prefix");
    return vector;
}

/**
 * Returns IP_ADDRESS for prefix, BYTE for length, and null for any other or differently cased
 * name.
 */
public static PtmpTypeValue getFieldType(String fieldName)
{
    if (fieldName.equals("length"))
       return PtmpTypeValue.BYTE;
    if (fieldName.equals("prefix"))
       return PtmpTypeValue.IP_ADDRESS;
    return null;
}

/**
 * Appends entries, so call it once per object, as read does; otherwise the setters update only the
 * first of each duplicated entry.
 */
public void populateFieldTable()
{
    fieldTable.add(new Pair<String, Object>("length", length));
    fieldTable.add(new Pair<String, Object>("prefix", prefix));
}

public void read(EncodedBuffer buffer)
{
    super.read(buffer);
    this.length = this.readByte(buffer);
    this.prefix = this.readIPAddress(buffer);
    populateFieldTable();
}

}
