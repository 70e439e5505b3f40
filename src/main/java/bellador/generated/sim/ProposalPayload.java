/*
 * Holds one decoded proposal payload. read() consumes the base-class fields, then two bytes, a
 * vector of transforms, two more bytes and two ints from an EncodedBuffer, and then copies all
 * seven values into fieldTable. getOrderedFieldNames and getFieldType list the same seven fields
 * in read order with their wire types, with the transform list typed as DATA. Each setter writes
 * its field and, if the table is already filled, swaps in a new pair under that name so the table
 * and the fields agree.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class ProposalPayload extends IkePayload {
protected Byte proposalNumber;
protected Byte proposalId;
protected List<TransformPayload> transformList;
protected Byte spiSize;
protected Byte numTransforms;
protected int spi;
protected int inSpi;
/**
 * Per-instance name/value view of the seven fields. It is empty until populateFieldTable runs, so
 * setters called earlier change only the fields.
 */
private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<>();

private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<>(); 

/*
Constructor
*/
public ProposalPayload(IPCResponseFactory _factory_) {
    super(_factory_); 
}


/*
Getters, Setters 
*/
public Byte getProposalNumber(){
    return proposalNumber;
}
/**
 * Writes the field, then replaces the first entry whose name matches ignoring case, and stops
 * there.
 */
public void setProposalNumber(Byte _val_){
    this.proposalNumber = _val_; 
    for (int i = 0; i < fieldTable.size(); i++){
        if(fieldTable.get(i).getFirst().equalsIgnoreCase("proposalNumber")){
            fieldTable.set(i, new Pair<String, Object>("proposalNumber", _val_));
            break; 
        }
    }
}

public Byte getProposalId(){
    return proposalId;
}
public void setProposalId(Byte _val_){
    this.proposalId = _val_; 
    for (int i = 0; i < fieldTable.size(); i++){
        if(fieldTable.get(i).getFirst().equalsIgnoreCase("proposalId")){
            fieldTable.set(i, new Pair<String, Object>("proposalId", _val_));
            break; 
        }
    }
}

public List<TransformPayload> getTransformList(){
    return transformList;
}
public void setTransformList(List<TransformPayload> _val_){
    // Keeps the given list reference itself, so later changes the caller makes to that list show
    // through getTransformList.
    this.transformList = _val_; 
    for (int i = 0; i < fieldTable.size(); i++){
        if(fieldTable.get(i).getFirst().equalsIgnoreCase("transformList")){
            fieldTable.set(i, new Pair<String, Object>("transformList", _val_));
            break; 
        }
    }
}

public Byte getSpiSize(){
    return spiSize;
}
public void setSpiSize(Byte _val_){
    this.spiSize = _val_; 
    for (int i = 0; i < fieldTable.size(); i++){
        if(fieldTable.get(i).getFirst().equalsIgnoreCase("spiSize")){
            fieldTable.set(i, new Pair<String, Object>("spiSize", _val_));
            break; 
        }
    }
}

public Byte getNumTransforms(){
    return numTransforms;
}
public void setNumTransforms(Byte _val_){
    this.numTransforms = _val_; 
    for (int i = 0; i < fieldTable.size(); i++){
        if(fieldTable.get(i).getFirst().equalsIgnoreCase("numTransforms")){
            fieldTable.set(i, new Pair<String, Object>("numTransforms", _val_));
            break; 
        }
    }
}

public int getSpi(){
    return spi;
}
public void setSpi(int _val_){
    this.spi = _val_; 
    for (int i = 0; i < fieldTable.size(); i++){
        if(fieldTable.get(i).getFirst().equalsIgnoreCase("spi")){
            fieldTable.set(i, new Pair<String, Object>("spi", _val_));
            break; 
        }
    }
}

public int getInSpi(){
    return inSpi;
}
public void setInSpi(int _val_){
    this.inSpi = _val_; 
    for (int i = 0; i < fieldTable.size(); i++){
        if(fieldTable.get(i).getFirst().equalsIgnoreCase("inSpi")){
            fieldTable.set(i, new Pair<String, Object>("inSpi", _val_));
            break; 
        }
    }
}


/*
Field Info 
*/
public static List<String> getOrderedFieldNames(){
    // Returns a fresh list on each call, in the same order read() consumes the buffer.
    ArrayList<String> names = new ArrayList<String>();
    names.add("proposalNumber");
    names.add("proposalId");
    names.add("transformList");
    names.add("spiSize");
    names.add("numTransforms");
    names.add("spi");
    names.add("inSpi");
    return names;
}

/**
 * Exact, case-sensitive match. For example, "spi" gives INT and "SPI" gives null. An unknown name
 * yields null, and a null name throws NullPointerException.
 */
public static PtmpTypeValue getFieldType(String fieldName){
    if (fieldName.equals("proposalNumber")){
        return PtmpTypeValue.BYTE;
    }
    if (fieldName.equals("proposalId")){
        return PtmpTypeValue.BYTE;
    }
    if (fieldName.equals("transformList")){
        return PtmpTypeValue.DATA;
    }
    if (fieldName.equals("spiSize")){
        return PtmpTypeValue.BYTE;
    }
    if (fieldName.equals("numTransforms")){
        return PtmpTypeValue.BYTE;
    }
    if (fieldName.equals("spi")){
        return PtmpTypeValue.INT;
    }
    if (fieldName.equals("inSpi")){
        return PtmpTypeValue.INT;
    }
    return null;
}

/**
 * Appends the current values in declared order. Unset Byte fields and an unset list appear as
 * null, and unset ints as 0.
 */
@Override
public void populateFieldTable(){
    fieldTable.add(new Pair<String, Object>("proposalNumber", proposalNumber));
    fieldTable.add(new Pair<String, Object>("proposalId", proposalId));
    fieldTable.add(new Pair<String, Object>("transformList", transformList));
    fieldTable.add(new Pair<String, Object>("spiSize", spiSize));
    fieldTable.add(new Pair<String, Object>("numTransforms", numTransforms));
    fieldTable.add(new Pair<String, Object>("spi", spi));
    fieldTable.add(new Pair<String, Object>("inSpi", inSpi));
}

/*
    Reads this object from an encoded buffer.Also calls read() of the base class. 
    @param buffer - the encoded buffer that we read this object from.  
*/
@Override
public void read(EncodedBuffer buffer){
    // Base-class fields precede these in the buffer. Each read advances the buffer, so this
    // sequence must match the encoded layout exactly.
    super.read(buffer);
    proposalNumber = readByte(buffer);
    proposalId = readByte(buffer);
    // readVector yields untyped elements, each cast to TransformPayload. An element of another
    // type throws ClassCastException, and an empty vector leaves an empty, non-null list.
    List<Object> vectorData1 = readVector(buffer);
    // A fresh list replaces any earlier one, so a second read does not merge transforms.
    transformList = new ArrayList<TransformPayload>();
    for(Object o : vectorData1){
        transformList.add((TransformPayload) o);
    }
    spiSize = readByte(buffer);
    // numTransforms is its own byte, read after the vector. The list's length comes from the
    // vector, not from this count.
    numTransforms = readByte(buffer);
    spi = readInt(buffer);
    inSpi = readInt(buffer);
    // Runs last so the table reflects the values just read.
    populateFieldTable();
}
    
}
