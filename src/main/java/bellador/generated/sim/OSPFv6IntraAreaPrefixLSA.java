/*
 * Decodes an intra-area prefix LSA body. After the parent's part of the buffer, read takes a
 * short, an int, a nested IPC data object, another int and finally a vector of prefixes, then
 * mirrors those five values into a name-value table. The static getOrderedFieldNames and
 * getFieldType list the same fields in the same sequence, so adding or moving a field means
 * changing read, populateFieldTable and both static methods together. Setters write the member and
 * update the table only once read has filled it.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class OSPFv6IntraAreaPrefixLSA extends OSPFv6LSA {
    protected Short referencedLSType;
    protected int referencedLinkStateId;
    protected OSPFv6IntraAreaPrefixLSA refAdvertisingRouter;
    protected int ipv6AddressPrefixLength;
        protected List<OSPFv6Prefix> ipv6AddressPrefixes;
    /**
     * Per-instance table filled by populateFieldTable; primitive ints enter it boxed, so a later
     * setter replaces the entry with a new Integer rather than changing it in place.
     */
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

    public OSPFv6IntraAreaPrefixLSA(IPCResponseFactory f) {
        super(f);
    }

    public Short getReferencedLSType() {
        return referencedLSType;
    }

    public void setReferencedLSType(Short referencedLSType) {
        this.referencedLSType =  referencedLSType;

        // Case-insensitive lookup that stops at the first matching name; if no entry exists yet,
        // as before read, only the member changes.
        for(int __y = 0; __y < fieldTable.size(); __y++) {
           if(fieldTable.get(__y).getFirst().equalsIgnoreCase("referencedLSType")) {
               fieldTable.set( __y, new Pair<String,Object>("referencedLSType", referencedLSType ) );
               break;
           }
        }
    }

    public int getReferencedLinkStateId() {
        return referencedLinkStateId;
    }

    public void setReferencedLinkStateId(int referencedLinkStateId) {
        this.referencedLinkStateId =  referencedLinkStateId;

        for(int __y = 0; __y < fieldTable.size(); __y++) {
           if(fieldTable.get(__y).getFirst().equalsIgnoreCase("referencedLinkStateId")) {
               fieldTable.set( __y, new Pair<String,Object>("referencedLinkStateId", referencedLinkStateId ) );
               break;
           }
        }
    }

    public OSPFv6IntraAreaPrefixLSA getRefAdvertisingRouter() {
        return refAdvertisingRouter;
    }

    public void setRefAdvertisingRouter(OSPFv6IntraAreaPrefixLSA refAdvertisingRouter) {
        this.refAdvertisingRouter =  refAdvertisingRouter;

        for(int __y = 0; __y < fieldTable.size(); __y++) {
           if(fieldTable.get(__y).getFirst().equalsIgnoreCase("refAdvertisingRouter")) {
               fieldTable.set( __y, new Pair<String,Object>("refAdvertisingRouter", refAdvertisingRouter ) );
               break;
           }
        }
    }

    public int getIpv6AddressPrefixLength() {
        return ipv6AddressPrefixLength;
    }

    public void setIpv6AddressPrefixLength(int ipv6AddressPrefixLength) {
        this.ipv6AddressPrefixLength =  ipv6AddressPrefixLength;

        for(int __y = 0; __y < fieldTable.size(); __y++) {
           if(fieldTable.get(__y).getFirst().equalsIgnoreCase("ipv6AddressPrefixLength")) {
               fieldTable.set( __y, new Pair<String,Object>("ipv6AddressPrefixLength", ipv6AddressPrefixLength ) );
               break;
           }
        }
    }

    public List<OSPFv6Prefix> getIpv6AddressPrefixes() {
        return ipv6AddressPrefixes;
    }

    public void setIpv6AddressPrefixes(List<OSPFv6Prefix> ipv6AddressPrefixes) {
        this.ipv6AddressPrefixes =  ipv6AddressPrefixes;

        for(int __y = 0; __y < fieldTable.size(); __y++) {
           if(fieldTable.get(__y).getFirst().equalsIgnoreCase("ipv6AddressPrefixes")) {
               fieldTable.set( __y, new Pair<String,Object>("ipv6AddressPrefixes", ipv6AddressPrefixes ) );
               break;
           }
        }
    }


    /**
     * Builds a new list on every call, so a caller may modify it without affecting later callers.
     */
    public static List<String>  getOrderedFieldNames() {
        /**
         * Orders the field names based on their
         * order in the message.
         */
        List<String> orderedNames = new ArrayList<String>();
        
        orderedNames.add("referencedLSType");
        orderedNames.add("referencedLinkStateId");
        orderedNames.add("refAdvertisingRouter");
        orderedNames.add("ipv6AddressPrefixLength");
        orderedNames.add("ipv6AddressPrefixes");
        
        return orderedNames;
    }
    
    /**
     * Returns null for any name outside these five or spelled with different case, since equals is
     * case-sensitive.
     */
    public static PtmpTypeValue getFieldType(String fieldName) {
        /**
         * Returns the field type based on the fieldName
         */
        if(fieldName.equals("referencedLSType"))
            return PtmpTypeValue.SHORT;

        if(fieldName.equals("referencedLinkStateId"))
            return PtmpTypeValue.INT;

        if(fieldName.equals("refAdvertisingRouter"))
            return PtmpTypeValue.DATA;

        if(fieldName.equals("ipv6AddressPrefixLength"))
            return PtmpTypeValue.INT;

        if(fieldName.equals("ipv6AddressPrefixes"))
            return PtmpTypeValue.DATA;

        return null;
    }

    @Override
    public void populateFieldTable() {
        /*This is in order of definition in the PTMP*/
        fieldTable.add( new Pair<String,Object>("referencedLSType", referencedLSType ) );
        fieldTable.add( new Pair<String,Object>("referencedLinkStateId", referencedLinkStateId ) );
        fieldTable.add( new Pair<String,Object>("refAdvertisingRouter", refAdvertisingRouter ) );
        fieldTable.add( new Pair<String,Object>("ipv6AddressPrefixLength", ipv6AddressPrefixLength ) );
        fieldTable.add( new Pair<String,Object>("ipv6AddressPrefixes", ipv6AddressPrefixes ) );
    }

    @Override
    public void read(EncodedBuffer buffer) {
        // The parent's read runs first, so this level's fields are taken from wherever it stops in
        // the buffer.
        super.read(buffer);
        
        referencedLSType = readShort(buffer);
        
        referencedLinkStateId = readInt(buffer);
        
        // The cast throws ClassCastException if the decoded object is of another type, leaving
        // later fields unread.
        refAdvertisingRouter = (OSPFv6IntraAreaPrefixLSA) readIPCData(buffer);
        
        ipv6AddressPrefixLength = readInt(buffer);
        
        // readVector returns an untyped list; each element is cast while being copied into a new
        // ArrayList, so a non-prefix element throws, and the new list replaces any earlier one
        // rather than adding to it.
        List ipv6AddressPrefixesBase = readVector(buffer);
        ipv6AddressPrefixes = new ArrayList<OSPFv6Prefix>();
        for(Object temp : ipv6AddressPrefixesBase)
            ipv6AddressPrefixes.add((OSPFv6Prefix) temp);
        
        // Runs last so the table holds the decoded values; it appends, so reading twice into one
        // object leaves duplicate names.
        populateFieldTable();
    }
}
