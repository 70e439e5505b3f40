/*
 * Holds one decoded option. read() first consumes the base-class fields from an EncodedBuffer,
 * then reads six typed values, and finally copies them into fieldTable as name/value pairs.
 * getOrderedFieldNames and getFieldType describe those same six fields, in the order read()
 * consumes them, so a caller can walk the names and look up each wire type. Each setter writes its
 * field and, once the table has been filled, also replaces the matching table entry so both views
 * agree.
 */
package bellador.generated.sim;

import apicore.message.IPV6Address;
import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class PrefixOption extends NdOption {
protected Byte prefixLength;
protected boolean isOnLink;
protected boolean isAutoConfig;
protected int validLifetime;
protected int preferredLifetime;
protected IPV6Address prefix;
/**
 * Name/value view of this object's fields, held per instance. It stays empty until
 * populateFieldTable runs.
 */
private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<>();

private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<>(); 

/*
Constructor
*/
public PrefixOption(IPCResponseFactory _factory_) {
    super(_factory_); 
}


/*
Getters, Setters 
*/
public Byte getPrefixLength(){
    return prefixLength;
}
/**
 * Writes the field, then replaces the first table entry whose name matches case-insensitively.
 * Before populateFieldTable has run the table is empty, so only the field changes.
 */
public void setPrefixLength(Byte _val_){
    this.prefixLength = _val_; 
    for (int i = 0; i < fieldTable.size(); i++){
        if(fieldTable.get(i).getFirst().equalsIgnoreCase("prefixLength")){
            fieldTable.set(i, new Pair<String, Object>("prefixLength", _val_));
            break; 
        }
    }
}

public boolean getIsOnLink(){
    return isOnLink;
}
public void setIsOnLink(boolean _val_){
    this.isOnLink = _val_; 
    for (int i = 0; i < fieldTable.size(); i++){
        if(fieldTable.get(i).getFirst().equalsIgnoreCase("isOnLink")){
            fieldTable.set(i, new Pair<String, Object>("isOnLink", _val_));
            break; 
        }
    }
}

public boolean getIsAutoConfig(){
    return isAutoConfig;
}
public void setIsAutoConfig(boolean _val_){
    this.isAutoConfig = _val_; 
    for (int i = 0; i < fieldTable.size(); i++){
        if(fieldTable.get(i).getFirst().equalsIgnoreCase("isAutoConfig")){
            fieldTable.set(i, new Pair<String, Object>("isAutoConfig", _val_));
            break; 
        }
    }
}

public int getValidLifetime(){
    return validLifetime;
}
public void setValidLifetime(int _val_){
    this.validLifetime = _val_; 
    for (int i = 0; i < fieldTable.size(); i++){
        if(fieldTable.get(i).getFirst().equalsIgnoreCase("validLifetime")){
            fieldTable.set(i, new Pair<String, Object>("validLifetime", _val_));
            break; 
        }
    }
}

public int getPreferredLifetime(){
    return preferredLifetime;
}
public void setPreferredLifetime(int _val_){
    this.preferredLifetime = _val_; 
    for (int i = 0; i < fieldTable.size(); i++){
        if(fieldTable.get(i).getFirst().equalsIgnoreCase("preferredLifetime")){
            fieldTable.set(i, new Pair<String, Object>("preferredLifetime", _val_));
            break; 
        }
    }
}

public IPV6Address getPrefix(){
    return prefix;
}
/**
 * A null address is stored as is, both in the field and, if present, in the table entry.
 */
public void setPrefix(IPV6Address _val_){
    this.prefix = _val_; 
    for (int i = 0; i < fieldTable.size(); i++){
        if(fieldTable.get(i).getFirst().equalsIgnoreCase("prefix")){
            fieldTable.set(i, new Pair<String, Object>("prefix", _val_));
            break; 
        }
    }
}


/*
Field Info 
*/
public static List<String> getOrderedFieldNames(){
    // Builds a new list on each call, so callers may modify it. Its order matches the order of the
    // reads in read().
    ArrayList<String> names = new ArrayList<String>();
    names.add("prefixLength");
    names.add("isOnLink");
    names.add("isAutoConfig");
    names.add("validLifetime");
    names.add("preferredLifetime");
    names.add("prefix");
    return names;
}

/**
 * Matches names exactly and case-sensitively, unlike the setters' case-insensitive lookup. For
 * example, "validLifetime" gives INT, while "ValidLifetime" or any unknown name gives null, and a
 * null name throws NullPointerException at the first equals call.
 */
public static PtmpTypeValue getFieldType(String fieldName){
    if (fieldName.equals("prefixLength")){
        return PtmpTypeValue.BYTE;
    }
    if (fieldName.equals("isOnLink")){
        return PtmpTypeValue.BOOL;
    }
    if (fieldName.equals("isAutoConfig")){
        return PtmpTypeValue.BOOL;
    }
    if (fieldName.equals("validLifetime")){
        return PtmpTypeValue.INT;
    }
    if (fieldName.equals("preferredLifetime")){
        return PtmpTypeValue.INT;
    }
    if (fieldName.equals("prefix")){
        return PtmpTypeValue.IPV6ADDRESS;
    }
    return null;
}

/**
 * Appends one pair per field in declared order, boxing primitives at this moment, so the table
 * holds a snapshot. Unset Byte or IPV6Address fields appear as null, and unset booleans and ints
 * appear as false and 0.
 */
@Override
public void populateFieldTable(){
    fieldTable.add(new Pair<String, Object>("prefixLength", prefixLength));
    fieldTable.add(new Pair<String, Object>("isOnLink", isOnLink));
    fieldTable.add(new Pair<String, Object>("isAutoConfig", isAutoConfig));
    fieldTable.add(new Pair<String, Object>("validLifetime", validLifetime));
    fieldTable.add(new Pair<String, Object>("preferredLifetime", preferredLifetime));
    fieldTable.add(new Pair<String, Object>("prefix", prefix));
}

/*
    Reads this object from an encoded buffer.Also calls read() of the base class. 
    @param buffer - the encoded buffer that we read this object from.  
*/
@Override
public void read(EncodedBuffer buffer){
    // Base-class fields come first in the buffer, so this call must precede the reads below. Each
    // read advances the buffer, so reordering these lines would assign every later value to the
    // wrong field.
    super.read(buffer);
    prefixLength = readByte(buffer);
    isOnLink = readBoolean(buffer);
    isAutoConfig = readBoolean(buffer);
    validLifetime = readInt(buffer);
    preferredLifetime = readInt(buffer);
    prefix = readIPV6Address(buffer);
    // Runs last so the table captures the values just read rather than defaults.
    populateFieldTable();
}
    
}
