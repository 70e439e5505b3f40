/*
 * Base for the packet types in this group. After its parent Pdu has read its part, it reads a
 * short length and a byte type and keeps them both as fields and in a name/value table private to
 * this class. Subclasses read this part through super.read and then read their own fields.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class BgpPacket extends Pdu
{
protected Short length;
protected Byte type;

/**
 * Subclass tables are separate, so setLength and setType only ever touch this one.
 */
private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

public BgpPacket(IPCResponseFactory factory)
{
  super(factory);
}

public Short getLength() {return length;}
public void setLength(Short length) 
{
  this.length = length;
  for (int i=0; i<fieldTable.size(); i++)
     if (fieldTable.get(i).getFirst().equalsIgnoreCase("length")) {
         fieldTable.set(i, new Pair<String, Object>("length", length));
         return;
     }
}

public Byte getType() {return type;}
public void setType(Byte type) 
{
  this.type = type;
  for (int i=0; i<fieldTable.size(); i++)
     if (fieldTable.get(i).getFirst().equalsIgnoreCase("type")) {
         fieldTable.set(i, new Pair<String, Object>("type", type));
         return;
     }
}

public static List<String> getOrderedFieldNames()
{
    ArrayList<String> vector = new ArrayList<String>();
    vector.add("length");
    vector.add("type");
    return vector;
}

public static PtmpTypeValue getFieldType(String fieldName)
{
    if (fieldName.equals("length"))
       return PtmpTypeValue.SHORT;
    if (fieldName.equals("type"))
       return PtmpTypeValue.BYTE;
    return null;
}

public void populateFieldTable()
{
    populateBgpFieldTable();
}

private void populateBgpFieldTable()
{
    fieldTable.add(new Pair<String, Object>("length", length));
    fieldTable.add(new Pair<String, Object>("type", type));
}

public void read(EncodedBuffer buffer)
{
    super.read(buffer);
    this.length = this.readShort(buffer);
    this.type = this.readByte(buffer);
    // Calls the private method rather than populateFieldTable, which subclasses override. A
    // virtual call here would fill the subclass table before its fields are read, and the subclass
    // read would then add a second set.
    populateBgpFieldTable();
}

}
