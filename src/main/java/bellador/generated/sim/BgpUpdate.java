/*
 * Decodes an update packet after the BgpPacket header. It reads two shorts, then three blocks that
 * each pair an int count with a vector: withdrawn routes as BgpPrefix objects, path attributes as
 * BgpAttribute objects, and NLRI entries as BgpPrefix objects. read copies each vector into a
 * typed list and records all eight values in a private name/value table that the setters keep
 * current. getOrderedFieldNames and getFieldType describe the same eight fields in read order,
 * with the lists typed DATA.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class BgpUpdate extends BgpPacket
{
/**
 * Read as the first two values after the header; nothing in this class uses them to size the lists
 * that follow.
 */
protected Short unfeasibleLength;
protected Short pathAttributeLength;
/**
 * Each count is kept as read and comes just before its vector in the buffer; the list's own length
 * comes from the vector itself, not from this count.
 */
protected int withdrawnRouteSize;
protected List<BgpPrefix> withdrawnRoutes;
protected int pathAttributeSize;
protected List<BgpAttribute> pathAttributes;
protected int nlriSize;
protected List<BgpPrefix> NLRI;

private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

public BgpUpdate(IPCResponseFactory factory)
{
  super(factory);
}

public Short getUnfeasibleLength() {return unfeasibleLength;}
public void setUnfeasibleLength(Short unfeasibleLength) 
{
  this.unfeasibleLength = unfeasibleLength;
  for (int i=0; i<fieldTable.size(); i++)
     if (fieldTable.get(i).getFirst().equalsIgnoreCase("unfeasibleLength")) {
         fieldTable.set(i, new Pair<String, Object>("unfeasibleLength", unfeasibleLength));
         return;
     }
}

public Short getPathAttributeLength() {return pathAttributeLength;}
public void setPathAttributeLength(Short pathAttributeLength) 
{
  this.pathAttributeLength = pathAttributeLength;
  for (int i=0; i<fieldTable.size(); i++)
     if (fieldTable.get(i).getFirst().equalsIgnoreCase("pathAttributeLength")) {
         fieldTable.set(i, new Pair<String, Object>("pathAttributeLength", pathAttributeLength));
         return;
     }
}

public int getWithdrawnRouteSize() {return withdrawnRouteSize;}
public void setWithdrawnRouteSize(int withdrawnRouteSize) 
{
  this.withdrawnRouteSize = withdrawnRouteSize;
  for (int i=0; i<fieldTable.size(); i++)
     if (fieldTable.get(i).getFirst().equalsIgnoreCase("withdrawnRouteSize")) {
         fieldTable.set(i, new Pair<String, Object>("withdrawnRouteSize", withdrawnRouteSize));
         return;
     }
}

public List<BgpPrefix> getWithdrawnRoutes() {return withdrawnRoutes;}
/**
 * The list is stored by reference. After read, its entry sits at index 3, between
 * withdrawnRouteSize and pathAttributeSize.
 */
public void setWithdrawnRoutes(List<BgpPrefix> withdrawnRoutes) 
{
  this.withdrawnRoutes = withdrawnRoutes;
  for (int i=0; i<fieldTable.size(); i++)
     if (fieldTable.get(i).getFirst().equalsIgnoreCase("withdrawnRoutes")) {
         fieldTable.set(i, new Pair<String, Object>("withdrawnRoutes", withdrawnRoutes));
         return;
     }
}

public int getPathAttributeSize() {return pathAttributeSize;}
public void setPathAttributeSize(int pathAttributeSize) 
{
  this.pathAttributeSize = pathAttributeSize;
  for (int i=0; i<fieldTable.size(); i++)
     if (fieldTable.get(i).getFirst().equalsIgnoreCase("pathAttributeSize")) {
         fieldTable.set(i, new Pair<String, Object>("pathAttributeSize", pathAttributeSize));
         return;
     }
}

public List<BgpAttribute> getPathAttributes() {return pathAttributes;}
public void setPathAttributes(List<BgpAttribute> pathAttributes) 
{
  this.pathAttributes = pathAttributes;
  for (int i=0; i<fieldTable.size(); i++)
     if (fieldTable.get(i).getFirst().equalsIgnoreCase("pathAttributes")) {
         fieldTable.set(i, new Pair<String, Object>("pathAttributes", pathAttributes));
         return;
     }
}

public int getNlriSize() {return nlriSize;}
public void setNlriSize(int nlriSize) 
{
  this.nlriSize = nlriSize;
  for (int i=0; i<fieldTable.size(); i++)
     if (fieldTable.get(i).getFirst().equalsIgnoreCase("nlriSize")) {
         fieldTable.set(i, new Pair<String, Object>("nlriSize", nlriSize));
         return;
     }
}

public List<BgpPrefix> getNLRI() {return NLRI;}
/**
 * Because equalsIgnoreCase compares whole names, "nlri" and "NLRI" both find this entry, while the
 * "nlriSize" entry is never matched.
 */
public void setNLRI(List<BgpPrefix> NLRI) 
{
  this.NLRI = NLRI;
  for (int i=0; i<fieldTable.size(); i++)
     if (fieldTable.get(i).getFirst().equalsIgnoreCase("NLRI")) {
         fieldTable.set(i, new Pair<String, Object>("NLRI", NLRI));
         return;
     }
}

/**
 * Gives eight names in read order; the header's length and type are not included.
 */
public static List<String> getOrderedFieldNames()
{
    ArrayList<String> vector = new ArrayList<String>();
    vector.add("unfeasibleLength");
    vector.add("pathAttributeLength");
    vector.add("withdrawnRouteSize");
    vector.add("withdrawnRoutes");
    vector.add("pathAttributeSize");
    vector.add("pathAttributes");
    vector.add("nlriSize");
    vector.add("NLRI");
    return vector;
}

/**
 * Uses an exact-case match: "NLRI" gives DATA while "nlri" gives null, even though setNLRI's
 * lookup ignores case.
 */
public static PtmpTypeValue getFieldType(String fieldName)
{
    if (fieldName.equals("unfeasibleLength"))
       return PtmpTypeValue.SHORT;
    if (fieldName.equals("pathAttributeLength"))
       return PtmpTypeValue.SHORT;
    if (fieldName.equals("withdrawnRouteSize"))
       return PtmpTypeValue.INT;
    if (fieldName.equals("withdrawnRoutes"))
       return PtmpTypeValue.DATA;
    if (fieldName.equals("pathAttributeSize"))
       return PtmpTypeValue.INT;
    if (fieldName.equals("pathAttributes"))
       return PtmpTypeValue.DATA;
    if (fieldName.equals("nlriSize"))
       return PtmpTypeValue.INT;
    if (fieldName.equals("NLRI"))
       return PtmpTypeValue.DATA;
    return null;
}

/**
 * Appends all eight current values, so read must have set them first; a second call duplicates
 * every entry.
 */
public void populateFieldTable()
{
    fieldTable.add(new Pair<String, Object>("unfeasibleLength", unfeasibleLength));
    fieldTable.add(new Pair<String, Object>("pathAttributeLength", pathAttributeLength));
    fieldTable.add(new Pair<String, Object>("withdrawnRouteSize", withdrawnRouteSize));
    fieldTable.add(new Pair<String, Object>("withdrawnRoutes", withdrawnRoutes));
    fieldTable.add(new Pair<String, Object>("pathAttributeSize", pathAttributeSize));
    fieldTable.add(new Pair<String, Object>("pathAttributes", pathAttributes));
    fieldTable.add(new Pair<String, Object>("nlriSize", nlriSize));
    fieldTable.add(new Pair<String, Object>("NLRI", NLRI));
}

public void read(EncodedBuffer buffer)
{
    // Reads the header first, so the buffer is positioned at this class's fields.
    super.read(buffer);
    this.unfeasibleLength = this.readShort(buffer);
    this.pathAttributeLength = this.readShort(buffer);
    this.withdrawnRouteSize = this.readInt(buffer);
    // tmplst is reused for all three vectors; each one is copied into a new typed list before the
    // variable is replaced.
    List tmplst = this.readVector(buffer);
    this.withdrawnRoutes = new ArrayList<BgpPrefix>();
    for (Object o : tmplst)
    {
     // A non-BgpPrefix element throws ClassCastException, and the later fields are then left
     // unread.
     this.withdrawnRoutes.add((BgpPrefix) o);
    }
    this.pathAttributeSize = this.readInt(buffer);
    tmplst = this.readVector(buffer);
    this.pathAttributes = new ArrayList<BgpAttribute>();
    for (Object o : tmplst)
    {
     // Elements are cast to BgpAttribute; a mismatched element throws in the same way.
     this.pathAttributes.add((BgpAttribute) o);
    }
    this.nlriSize = this.readInt(buffer);
    tmplst = this.readVector(buffer);
    this.NLRI = new ArrayList<BgpPrefix>();
    for (Object o : tmplst)
    {
     this.NLRI.add((BgpPrefix) o);
    }
    // Runs last so that every table entry holds a value read from this buffer.
    populateFieldTable();
}

}
