/*
 * Holds the fields of one notification packet on top of the BgpPacket header. read lets the parent
 * consume its fields from the buffer, then takes two bytes, an int and a vector in turn, and
 * finally records every value in a private name/value table. Setters keep that table in step with
 * the fields once it exists. getOrderedFieldNames and getFieldType describe the same four fields,
 * in read order, for callers that work by name.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class BgpNotification extends BgpPacket
{
protected Byte errorCode;
protected Byte errorSubCode;
protected int dataSize;
protected List<Byte> data;

/**
 * Name/value pairs in read order, empty until populateFieldTable runs; it is private, so it is
 * separate from the BgpPacket table of the same name.
 */
private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

public BgpNotification(IPCResponseFactory factory)
{
  super(factory);
}

public Byte getErrorCode() {return errorCode;}
/**
 * Updates the field, then replaces the first table entry whose name matches, ignoring case. Before
 * read the table is empty, so the loop does nothing and only the field changes. After read,
 * errorCode sits at index 0, so the loop stops there.
 */
public void setErrorCode(Byte errorCode) 
{
  this.errorCode = errorCode;
  for (int i=0; i<fieldTable.size(); i++)
     if (fieldTable.get(i).getFirst().equalsIgnoreCase("errorCode")) {
         fieldTable.set(i, new Pair<String, Object>("errorCode", errorCode));
         return;
     }
}

public Byte getErrorSubCode() {return errorSubCode;}
public void setErrorSubCode(Byte errorSubCode) 
{
  this.errorSubCode = errorSubCode;
  for (int i=0; i<fieldTable.size(); i++)
     if (fieldTable.get(i).getFirst().equalsIgnoreCase("errorSubCode")) {
         fieldTable.set(i, new Pair<String, Object>("errorSubCode", errorSubCode));
         return;
     }
}

public int getDataSize() {return dataSize;}
public void setDataSize(int dataSize) 
{
  this.dataSize = dataSize;
  for (int i=0; i<fieldTable.size(); i++)
     if (fieldTable.get(i).getFirst().equalsIgnoreCase("dataSize")) {
         fieldTable.set(i, new Pair<String, Object>("dataSize", dataSize));
         return;
     }
}

public List<Byte> getData() {return data;}
public void setData(List<Byte> data) 
{
  this.data = data;
  for (int i=0; i<fieldTable.size(); i++)
     if (fieldTable.get(i).getFirst().equalsIgnoreCase("data")) {
         fieldTable.set(i, new Pair<String, Object>("data", data));
         return;
     }
}

public static List<String> getOrderedFieldNames()
{
    ArrayList<String> vector = new ArrayList<String>();
    vector.add("errorCode");
    vector.add("errorSubCode");
    vector.add("dataSize");
    vector.add("data");
    return vector;
}

/**
 * Matching here is exact and case-sensitive; any other name, including the parent's length and
 * type, yields null.
 */
public static PtmpTypeValue getFieldType(String fieldName)
{
    if (fieldName.equals("errorCode"))
       return PtmpTypeValue.BYTE;
    if (fieldName.equals("errorSubCode"))
       return PtmpTypeValue.BYTE;
    if (fieldName.equals("dataSize"))
       return PtmpTypeValue.INT;
    if (fieldName.equals("data"))
       return PtmpTypeValue.DATA;
    return null;
}

public void populateFieldTable()
{
    fieldTable.add(new Pair<String, Object>("errorCode", errorCode));
    fieldTable.add(new Pair<String, Object>("errorSubCode", errorSubCode));
    fieldTable.add(new Pair<String, Object>("dataSize", dataSize));
    fieldTable.add(new Pair<String, Object>("data", data));
}

public void read(EncodedBuffer buffer)
{
    super.read(buffer);
    this.errorCode = this.readByte(buffer);
    this.errorSubCode = this.readByte(buffer);
    // dataSize is kept as read; the list below takes its length from the vector, not from this
    // count.
    this.dataSize = this.readInt(buffer);
    List tmplst = this.readVector(buffer);
    this.data = new ArrayList<Byte>();
    // Each element is cast to Byte, so an element of any other type throws ClassCastException
    // here.
    for (Object o : tmplst)
    {
     this.data.add((Byte) o);
    }
    populateFieldTable();
}

}
