/*
 * Holds one decoded RIP packet. read() consumes the base-class fields from an EncodedBuffer, then
 * a command byte, a version byte, a short, a vector of routes and a boolean, and then records all
 * five in fieldTable. getOrderedFieldNames and getFieldType expose the same five fields in read
 * order with their wire types. Each setter updates its field and the matching table entry once the
 * table exists.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class RIPPacket extends Pdu {
protected Byte command;
protected Byte version;
protected Short routingDomain;
/**
 * Null until read() or setRoutes assigns it.
 */
protected List<RIPRoutePacket> routes;
protected boolean isRedistributed;
/**
 * Per-instance name/value view. It is empty until populateFieldTable runs, so earlier setter calls
 * touch only the fields.
 */
private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<>();

private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<>(); 

/*
Constructor
*/
public RIPPacket(IPCResponseFactory _factory_) {
    super(_factory_); 
}


/*
Getters, Setters 
*/
public Byte getCommand(){
    return command;
}
/**
 * Writes the field, then replaces the first entry whose name matches ignoring case.
 */
public void setCommand(Byte _val_){
    this.command = _val_; 
    for (int i = 0; i < fieldTable.size(); i++){
        if(fieldTable.get(i).getFirst().equalsIgnoreCase("command")){
            fieldTable.set(i, new Pair<String, Object>("command", _val_));
            break; 
        }
    }
}

public Byte getVersion(){
    return version;
}
public void setVersion(Byte _val_){
    this.version = _val_; 
    for (int i = 0; i < fieldTable.size(); i++){
        if(fieldTable.get(i).getFirst().equalsIgnoreCase("version")){
            fieldTable.set(i, new Pair<String, Object>("version", _val_));
            break; 
        }
    }
}

public Short getRoutingDomain(){
    return routingDomain;
}
public void setRoutingDomain(Short _val_){
    this.routingDomain = _val_; 
    for (int i = 0; i < fieldTable.size(); i++){
        if(fieldTable.get(i).getFirst().equalsIgnoreCase("routingDomain")){
            fieldTable.set(i, new Pair<String, Object>("routingDomain", _val_));
            break; 
        }
    }
}

public List<RIPRoutePacket> getRoutes(){
    return routes;
}
public void setRoutes(List<RIPRoutePacket> _val_){
    // Stores the caller's list reference itself, so later changes to that list show through
    // getRoutes.
    this.routes = _val_; 
    for (int i = 0; i < fieldTable.size(); i++){
        if(fieldTable.get(i).getFirst().equalsIgnoreCase("routes")){
            fieldTable.set(i, new Pair<String, Object>("routes", _val_));
            break; 
        }
    }
}

public boolean getIsRedistributed(){
    return isRedistributed;
}
public void setIsRedistributed(boolean _val_){
    this.isRedistributed = _val_; 
    for (int i = 0; i < fieldTable.size(); i++){
        if(fieldTable.get(i).getFirst().equalsIgnoreCase("isRedistributed")){
            fieldTable.set(i, new Pair<String, Object>("isRedistributed", _val_));
            break; 
        }
    }
}


/*
Field Info 
*/
public static List<String> getOrderedFieldNames(){
    // A new list on each call, ordered as read() consumes the buffer.
    ArrayList<String> names = new ArrayList<String>();
    names.add("command");
    names.add("version");
    names.add("routingDomain");
    names.add("routes");
    names.add("isRedistributed");
    return names;
}

/**
 * Exact, case-sensitive lookup. For example, "routingDomain" gives SHORT and "RoutingDomain" gives
 * null. A null name throws NullPointerException.
 */
public static PtmpTypeValue getFieldType(String fieldName){
    if (fieldName.equals("command")){
        return PtmpTypeValue.BYTE;
    }
    if (fieldName.equals("version")){
        return PtmpTypeValue.BYTE;
    }
    if (fieldName.equals("routingDomain")){
        return PtmpTypeValue.SHORT;
    }
    if (fieldName.equals("routes")){
        return PtmpTypeValue.DATA;
    }
    if (fieldName.equals("isRedistributed")){
        return PtmpTypeValue.BOOL;
    }
    return null;
}

/**
 * Appends a snapshot in declared order. Unset Byte, Short and list fields appear as null, and an
 * unset boolean as false.
 */
@Override
public void populateFieldTable(){
    fieldTable.add(new Pair<String, Object>("command", command));
    fieldTable.add(new Pair<String, Object>("version", version));
    fieldTable.add(new Pair<String, Object>("routingDomain", routingDomain));
    fieldTable.add(new Pair<String, Object>("routes", routes));
    fieldTable.add(new Pair<String, Object>("isRedistributed", isRedistributed));
}

/*
    Reads this object from an encoded buffer.Also calls read() of the base class. 
    @param buffer - the encoded buffer that we read this object from.  
*/
@Override
public void read(EncodedBuffer buffer){
    // Base-class fields come first in the buffer. Each read advances it, so these steps must stay
    // in this order.
    super.read(buffer);
    command = readByte(buffer);
    version = readByte(buffer);
    routingDomain = readShort(buffer);
    // Each vector element is cast to RIPRoutePacket, so a mismatched element throws
    // ClassCastException. An empty vector gives an empty, non-null list that replaces any earlier
    // one.
    List<Object> vectorData1 = readVector(buffer);
    routes = new ArrayList<RIPRoutePacket>();
    for(Object o : vectorData1){
        routes.add((RIPRoutePacket) o);
    }
    // This boolean follows the route vector in the buffer, so it can only be read after the whole
    // vector is consumed.
    isRedistributed = readBoolean(buffer);
    // Runs last so the table captures the values just read.
    populateFieldTable();
}
    
}
