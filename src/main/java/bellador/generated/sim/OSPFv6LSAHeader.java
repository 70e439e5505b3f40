/*
 * Decodes a fixed-layout LSA header as a Pdu. read lets the Pdu part consume the buffer first,
 * then takes age and type as shorts, three boolean flags, two IP addresses, a sequence number and
 * two more shorts, in that order. Each value is kept both as a typed member and, once read has
 * finished, as a name-value entry in fieldTable. The static getOrderedFieldNames and getFieldType
 * describe the same ten fields and must list them in the sequence read uses. Setters change the
 * member, and change its entry only when the table already holds that name.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class OSPFv6LSAHeader extends Pdu {
    protected Short age;
    protected Short type;
    protected boolean typeUBit;
    protected boolean typeS1Bit;
    protected boolean typeS2Bit;
    /**
     * The setters look this name up case-insensitively, but getFieldType matches exactly, so
     * "LSId" must be passed as written.
     */
    protected IPAddress LSId;
    protected IPAddress advRouter;
    protected int seqNum;
    protected Short checksum;
    protected Short length;
    /**
     * Private to this class, so it holds only these ten header fields and none of the Pdu's; it
     * stays empty until populateFieldTable runs.
     */
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

    public OSPFv6LSAHeader(IPCResponseFactory f) {
        super(f);
    }

    public Short getAge() {
        return age;
    }

    public void setAge(Short age) {
        this.age =  age;

        // Scans by case-insensitive name and replaces the first match with a new pair; when there
        // is no entry yet, as on an object not yet read, the loop does nothing.
        for(int __y = 0; __y < fieldTable.size(); __y++) {
           if(fieldTable.get(__y).getFirst().equalsIgnoreCase("age")) {
               fieldTable.set( __y, new Pair<String,Object>("age", age ) );
               break;
           }
        }
    }

    public Short getType() {
        return type;
    }

    public void setType(Short type) {
        this.type =  type;

        for(int __y = 0; __y < fieldTable.size(); __y++) {
           if(fieldTable.get(__y).getFirst().equalsIgnoreCase("type")) {
               fieldTable.set( __y, new Pair<String,Object>("type", type ) );
               break;
           }
        }
    }

    public boolean getTypeUBit() {
        return typeUBit;
    }

    /**
     * The flags are plain booleans, so an unread header reports false rather than null, unlike the
     * Short members.
     */
    public void setTypeUBit(boolean typeUBit) {
        this.typeUBit =  typeUBit;

        for(int __y = 0; __y < fieldTable.size(); __y++) {
           if(fieldTable.get(__y).getFirst().equalsIgnoreCase("typeUBit")) {
               fieldTable.set( __y, new Pair<String,Object>("typeUBit", typeUBit ) );
               break;
           }
        }
    }

    public boolean getTypeS1Bit() {
        return typeS1Bit;
    }

    public void setTypeS1Bit(boolean typeS1Bit) {
        this.typeS1Bit =  typeS1Bit;

        for(int __y = 0; __y < fieldTable.size(); __y++) {
           if(fieldTable.get(__y).getFirst().equalsIgnoreCase("typeS1Bit")) {
               fieldTable.set( __y, new Pair<String,Object>("typeS1Bit", typeS1Bit ) );
               break;
           }
        }
    }

    public boolean getTypeS2Bit() {
        return typeS2Bit;
    }

    public void setTypeS2Bit(boolean typeS2Bit) {
        this.typeS2Bit =  typeS2Bit;

        for(int __y = 0; __y < fieldTable.size(); __y++) {
           if(fieldTable.get(__y).getFirst().equalsIgnoreCase("typeS2Bit")) {
               fieldTable.set( __y, new Pair<String,Object>("typeS2Bit", typeS2Bit ) );
               break;
           }
        }
    }

    public IPAddress getLSId() {
        return LSId;
    }

    public void setLSId(IPAddress LSId) {
        this.LSId =  LSId;

        for(int __y = 0; __y < fieldTable.size(); __y++) {
           if(fieldTable.get(__y).getFirst().equalsIgnoreCase("LSId")) {
               fieldTable.set( __y, new Pair<String,Object>("LSId", LSId ) );
               break;
           }
        }
    }

    public IPAddress getAdvRouter() {
        return advRouter;
    }

    public void setAdvRouter(IPAddress advRouter) {
        this.advRouter =  advRouter;

        for(int __y = 0; __y < fieldTable.size(); __y++) {
           if(fieldTable.get(__y).getFirst().equalsIgnoreCase("advRouter")) {
               fieldTable.set( __y, new Pair<String,Object>("advRouter", advRouter ) );
               break;
           }
        }
    }

    public int getSeqNum() {
        return seqNum;
    }

    /**
     * seqNum is a primitive int and defaults to 0 before read; the table stores it boxed as an
     * Integer.
     */
    public void setSeqNum(int seqNum) {
        this.seqNum =  seqNum;

        for(int __y = 0; __y < fieldTable.size(); __y++) {
           if(fieldTable.get(__y).getFirst().equalsIgnoreCase("seqNum")) {
               fieldTable.set( __y, new Pair<String,Object>("seqNum", seqNum ) );
               break;
           }
        }
    }

    public Short getChecksum() {
        return checksum;
    }

    public void setChecksum(Short checksum) {
        this.checksum =  checksum;

        for(int __y = 0; __y < fieldTable.size(); __y++) {
           if(fieldTable.get(__y).getFirst().equalsIgnoreCase("checksum")) {
               fieldTable.set( __y, new Pair<String,Object>("checksum", checksum ) );
               break;
           }
        }
    }

    public Short getLength() {
        return length;
    }

    public void setLength(Short length) {
        this.length =  length;

        for(int __y = 0; __y < fieldTable.size(); __y++) {
           if(fieldTable.get(__y).getFirst().equalsIgnoreCase("length")) {
               fieldTable.set( __y, new Pair<String,Object>("length", length ) );
               break;
           }
        }
    }


    /**
     * Returns a new list each call, ordered as read decodes the fields, so a caller can walk them
     * in buffer order.
     */
    public static List<String>  getOrderedFieldNames() {
        /**
         * Orders the field names based on their
         * order in the message.
         */
        List<String> orderedNames = new ArrayList<String>();
        
        orderedNames.add("age");
        orderedNames.add("type");
        orderedNames.add("typeUBit");
        orderedNames.add("typeS1Bit");
        orderedNames.add("typeS2Bit");
        orderedNames.add("LSId");
        orderedNames.add("advRouter");
        orderedNames.add("seqNum");
        orderedNames.add("checksum");
        orderedNames.add("length");
        
        return orderedNames;
    }
    
    /**
     * Checks names one by one with case-sensitive equals and returns null when none match, so
     * callers must handle null for unknown or parent-level names.
     */
    public static PtmpTypeValue getFieldType(String fieldName) {
        /**
         * Returns the field type based on the fieldName
         */
        if(fieldName.equals("age"))
            return PtmpTypeValue.SHORT;

        if(fieldName.equals("type"))
            return PtmpTypeValue.SHORT;

        if(fieldName.equals("typeUBit"))
            return PtmpTypeValue.BOOL;

        if(fieldName.equals("typeS1Bit"))
            return PtmpTypeValue.BOOL;

        if(fieldName.equals("typeS2Bit"))
            return PtmpTypeValue.BOOL;

        if(fieldName.equals("LSId"))
            return PtmpTypeValue.IP_ADDRESS;

        if(fieldName.equals("advRouter"))
            return PtmpTypeValue.IP_ADDRESS;

        if(fieldName.equals("seqNum"))
            return PtmpTypeValue.INT;

        if(fieldName.equals("checksum"))
            return PtmpTypeValue.SHORT;

        if(fieldName.equals("length"))
            return PtmpTypeValue.SHORT;

        return null;
    }

    @Override
    public void populateFieldTable() {
        /*This is in order of definition in the PTMP*/
        fieldTable.add( new Pair<String,Object>("age", age ) );
        fieldTable.add( new Pair<String,Object>("type", type ) );
        // Boolean and int members are autoboxed here, so the table holds wrapper objects while the
        // members stay primitive.
        fieldTable.add( new Pair<String,Object>("typeUBit", typeUBit ) );
        fieldTable.add( new Pair<String,Object>("typeS1Bit", typeS1Bit ) );
        fieldTable.add( new Pair<String,Object>("typeS2Bit", typeS2Bit ) );
        fieldTable.add( new Pair<String,Object>("LSId", LSId ) );
        fieldTable.add( new Pair<String,Object>("advRouter", advRouter ) );
        fieldTable.add( new Pair<String,Object>("seqNum", seqNum ) );
        fieldTable.add( new Pair<String,Object>("checksum", checksum ) );
        fieldTable.add( new Pair<String,Object>("length", length ) );
    }

    @Override
    public void read(EncodedBuffer buffer) {
        // The Pdu part is read first; these header fields follow from wherever it leaves the
        // buffer.
        super.read(buffer);
        
        age = readShort(buffer);
        
        type = readShort(buffer);
        
        // The three flags are read as separate booleans immediately after type, so their position
        // in the buffer depends on the order kept here.
        typeUBit = readBoolean(buffer);
        
        typeS1Bit = readBoolean(buffer);
        
        typeS2Bit = readBoolean(buffer);
        
        // Both addresses go through readIPAddress rather than readIPCData, so they are decoded as
        // IPAddress values without a cast.
        LSId = readIPAddress(buffer);
        
        advRouter = readIPAddress(buffer);
        
        seqNum = readInt(buffer);
        
        checksum = readShort(buffer);
        
        length = readShort(buffer);
        
        // Called after all ten reads so the table holds decoded values; because it appends, a
        // second read on the same object duplicates every name, and the setters then update only
        // the first copy.
        populateFieldTable();
    }
}
