/*
 * Decodes a path segment directly under Pdu: an int count followed by a vector of Short values.
 * The vector is copied into a typed list and then recorded in a private name/value table. Setters
 * update the field and, once the table exists, its matching entry.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class BgpPathSegment extends Pdu
{
protected int pathLength;
protected List<Short> paths;

private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

public BgpPathSegment(IPCResponseFactory factory)
{
  super(factory);
}

public int getPathLength() {return pathLength;}
public void setPathLength(int pathLength) 
{
  this.pathLength = pathLength;
  for (int i=0; i<fieldTable.size(); i++)
     if (fieldTable.get(i).getFirst().equalsIgnoreCase("pathLength")) {
         fieldTable.set(i, new Pair<String, Object>("pathLength", pathLength));
         return;
     }
}

public List<Short> getPaths() {return paths;}
/**
 * Stores the caller's list itself in the field and in the table, so later changes to that list
 * show through both.
 */
public void setPaths(List<Short> paths) 
{
  this.paths = paths;
  for (int i=0; i<fieldTable.size(); i++)
     if (fieldTable.get(i).getFirst().equalsIgnoreCase("paths")) {
         fieldTable.set(i, new Pair<String, Object>("paths", paths));
         return;
     }
}

public static List<String> getOrderedFieldNames()
{
    ArrayList<String> vector = new ArrayList<String>();
    vector.add("pathLength");
    vector.add("paths");
    return vector;
}

public static PtmpTypeValue getFieldType(String fieldName)
{
    if (fieldName.equals("pathLength"))
       return PtmpTypeValue.INT;
    if (fieldName.equals("paths"))
       return PtmpTypeValue.DATA;
    return null;
}

public void populateFieldTable()
{
    fieldTable.add(new Pair<String, Object>("pathLength", pathLength));
    fieldTable.add(new Pair<String, Object>("paths", paths));
}

public void read(EncodedBuffer buffer)
{
    super.read(buffer);
    // pathLength is stored as read; the list's length comes from the vector, not from this count.
    this.pathLength = this.readInt(buffer);
    List tmplst = this.readVector(buffer);
    this.paths = new ArrayList<Short>();
    for (Object o : tmplst)
    {
     // The cast to Short throws ClassCastException on any other element type.
     this.paths.add((Short) o);
    }
    populateFieldTable();
}

}
