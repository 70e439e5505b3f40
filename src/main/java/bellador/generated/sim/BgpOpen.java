/*
 * Decodes the open packet's fields after the BgpPacket header. read takes a byte, two shorts, an
 * int and a byte in turn, then copies all five values into a private name/value table that the
 * setters keep current. getOrderedFieldNames lists the five names in that same read order and
 * getFieldType gives each one's wire type, so the three must change together.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class BgpOpen extends BgpPacket
{
protected Byte version;
protected Short AS;
protected Short holdTime;
protected int speakerID;
protected Byte OptionalParamLength;

private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

public BgpOpen(IPCResponseFactory factory)
{
  super(factory);
}

public Byte getVersion() {return version;}
/**
 * Before read the table is empty and only the field changes; afterwards the entry at index 0 is
 * replaced and the loop stops there.
 */
public void setVersion(Byte version) 
{
  this.version = version;
  for (int i=0; i<fieldTable.size(); i++)
     if (fieldTable.get(i).getFirst().equalsIgnoreCase("version")) {
         fieldTable.set(i, new Pair<String, Object>("version", version));
         return;
     }
}

public Short getAS() {return AS;}
public void setAS(Short AS) 
{
  this.AS = AS;
  for (int i=0; i<fieldTable.size(); i++)
     if (fieldTable.get(i).getFirst().equalsIgnoreCase("AS")) {
         fieldTable.set(i, new Pair<String, Object>("AS", AS));
         return;
     }
}

public Short getHoldTime() {return holdTime;}
public void setHoldTime(Short holdTime) 
{
  this.holdTime = holdTime;
  for (int i=0; i<fieldTable.size(); i++)
     if (fieldTable.get(i).getFirst().equalsIgnoreCase("holdTime")) {
         fieldTable.set(i, new Pair<String, Object>("holdTime", holdTime));
         return;
     }
}

public int getSpeakerID() {return speakerID;}
/**
 * The int is boxed to Integer when it is stored in the table.
 */
public void setSpeakerID(int speakerID) 
{
  this.speakerID = speakerID;
  for (int i=0; i<fieldTable.size(); i++)
     if (fieldTable.get(i).getFirst().equalsIgnoreCase("speakerID")) {
         fieldTable.set(i, new Pair<String, Object>("speakerID", speakerID));
         return;
     }
}

public Byte getOptionalParamLength() {return OptionalParamLength;}
public void setOptionalParamLength(Byte OptionalParamLength) 
{
  this.OptionalParamLength = OptionalParamLength;
  for (int i=0; i<fieldTable.size(); i++)
     if (fieldTable.get(i).getFirst().equalsIgnoreCase("OptionalParamLength")) {
         fieldTable.set(i, new Pair<String, Object>("OptionalParamLength", OptionalParamLength));
         return;
     }
}

/**
 * Lists only this class's fields. The header's length and type come from
 * BgpPacket.getOrderedFieldNames, which this static method hides rather than extends.
 */
public static List<String> getOrderedFieldNames()
{
    ArrayList<String> vector = new ArrayList<String>();
    vector.add("version");
    vector.add("AS");
    vector.add("holdTime");
    vector.add("speakerID");
    vector.add("OptionalParamLength");
    return vector;
}

/**
 * Uses an exact, case-sensitive match: "as" returns null, although setAS would find that entry by
 * ignoring case.
 */
public static PtmpTypeValue getFieldType(String fieldName)
{
    if (fieldName.equals("version"))
       return PtmpTypeValue.BYTE;
    if (fieldName.equals("AS"))
       return PtmpTypeValue.SHORT;
    if (fieldName.equals("holdTime"))
       return PtmpTypeValue.SHORT;
    if (fieldName.equals("speakerID"))
       return PtmpTypeValue.INT;
    if (fieldName.equals("OptionalParamLength"))
       return PtmpTypeValue.BYTE;
    return null;
}

/**
 * Captures the current values, so it must run after the fields are read, which is why read calls
 * it last.
 */
public void populateFieldTable()
{
    fieldTable.add(new Pair<String, Object>("version", version));
    fieldTable.add(new Pair<String, Object>("AS", AS));
    fieldTable.add(new Pair<String, Object>("holdTime", holdTime));
    fieldTable.add(new Pair<String, Object>("speakerID", speakerID));
    fieldTable.add(new Pair<String, Object>("OptionalParamLength", OptionalParamLength));
}

public void read(EncodedBuffer buffer)
{
    // The parent's read comes first so the header is taken from the buffer before this class's
    // fields.
    super.read(buffer);
    this.version = this.readByte(buffer);
    this.AS = this.readShort(buffer);
    this.holdTime = this.readShort(buffer);
    this.speakerID = this.readInt(buffer);
    this.OptionalParamLength = this.readByte(buffer);
    populateFieldTable();
}

}
