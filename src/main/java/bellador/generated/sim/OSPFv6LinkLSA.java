/*
 * Decodes a link LSA body. read lets the parent take its part of the buffer, then reads a byte
 * priority, an option object, a link-local IPv6 address, an int and a vector of prefixes, and
 * finally copies those five values into a name-value table. getOrderedFieldNames and getFieldType
 * describe the same five fields statically and must match read's sequence. Setters assign the
 * member and update its table entry only if populateFieldTable has already run.
 */
package bellador.generated.sim;

import apicore.message.IPV6Address;
import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class OSPFv6LinkLSA extends OSPFv6LSA {
    /**
     * A boxed Byte, so it is null until read or setRouterPriority assigns it.
     */
    protected Byte routerPriority;
    protected OSPFv6OptionField option;
    protected IPV6Address linkLocalInterfaceAddress;
    protected int ipv6AddressPrefixLength;
        protected List<OSPFv6Prefix> prefixes;
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

    public OSPFv6LinkLSA(IPCResponseFactory f) {
        super(f);
    }

    public Byte getRouterPriority() {
        return routerPriority;
    }

    public void setRouterPriority(Byte routerPriority) {
        this.routerPriority =  routerPriority;

        // Stops at the first case-insensitive match; a name not yet in the table is skipped
        // without any error.
        for(int __y = 0; __y < fieldTable.size(); __y++) {
           if(fieldTable.get(__y).getFirst().equalsIgnoreCase("routerPriority")) {
               fieldTable.set( __y, new Pair<String,Object>("routerPriority", routerPriority ) );
               break;
           }
        }
    }

    public OSPFv6OptionField getOption() {
        return option;
    }

    public void setOption(OSPFv6OptionField option) {
        this.option =  option;

        for(int __y = 0; __y < fieldTable.size(); __y++) {
           if(fieldTable.get(__y).getFirst().equalsIgnoreCase("option")) {
               fieldTable.set( __y, new Pair<String,Object>("option", option ) );
               break;
           }
        }
    }

    public IPV6Address getLinkLocalInterfaceAddress() {
        return linkLocalInterfaceAddress;
    }

    public void setLinkLocalInterfaceAddress(IPV6Address linkLocalInterfaceAddress) {
        this.linkLocalInterfaceAddress =  linkLocalInterfaceAddress;

        for(int __y = 0; __y < fieldTable.size(); __y++) {
           if(fieldTable.get(__y).getFirst().equalsIgnoreCase("linkLocalInterfaceAddress")) {
               fieldTable.set( __y, new Pair<String,Object>("linkLocalInterfaceAddress", linkLocalInterfaceAddress ) );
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

    public List<OSPFv6Prefix> getPrefixes() {
        return prefixes;
    }

    public void setPrefixes(List<OSPFv6Prefix> prefixes) {
        this.prefixes =  prefixes;

        for(int __y = 0; __y < fieldTable.size(); __y++) {
           if(fieldTable.get(__y).getFirst().equalsIgnoreCase("prefixes")) {
               fieldTable.set( __y, new Pair<String,Object>("prefixes", prefixes ) );
               break;
           }
        }
    }


    /**
     * Builds a new list per call, in the same order that read decodes the fields.
     */
    public static List<String>  getOrderedFieldNames() {
        /**
         * Orders the field names based on their
         * order in the message.
         */
        List<String> orderedNames = new ArrayList<String>();
        
        orderedNames.add("routerPriority");
        orderedNames.add("option");
        orderedNames.add("linkLocalInterfaceAddress");
        orderedNames.add("ipv6AddressPrefixLength");
        orderedNames.add("prefixes");
        
        return orderedNames;
    }
    
    /**
     * linkLocalInterfaceAddress is listed as DATA, matching read, which decodes it with
     * readIPCData and a cast rather than an address reader; an unknown or differently cased name
     * gives null.
     */
    public static PtmpTypeValue getFieldType(String fieldName) {
        /**
         * Returns the field type based on the fieldName
         */
        if(fieldName.equals("routerPriority"))
            return PtmpTypeValue.BYTE;

        if(fieldName.equals("option"))
            return PtmpTypeValue.DATA;

        if(fieldName.equals("linkLocalInterfaceAddress"))
            return PtmpTypeValue.DATA;

        if(fieldName.equals("ipv6AddressPrefixLength"))
            return PtmpTypeValue.INT;

        if(fieldName.equals("prefixes"))
            return PtmpTypeValue.DATA;

        return null;
    }

    @Override
    public void populateFieldTable() {
        /*This is in order of definition in the PTMP*/
        fieldTable.add( new Pair<String,Object>("routerPriority", routerPriority ) );
        fieldTable.add( new Pair<String,Object>("option", option ) );
        fieldTable.add( new Pair<String,Object>("linkLocalInterfaceAddress", linkLocalInterfaceAddress ) );
        fieldTable.add( new Pair<String,Object>("ipv6AddressPrefixLength", ipv6AddressPrefixLength ) );
        fieldTable.add( new Pair<String,Object>("prefixes", prefixes ) );
    }

    @Override
    public void read(EncodedBuffer buffer) {
        // Parent fields are consumed first, so these reads begin where the parent stops.
        super.read(buffer);
        
        routerPriority = readByte(buffer);
        
        // Both IPC objects are cast to their expected types; a different decoded type throws
        // ClassCastException before the remaining fields or the table are filled.
        option = (OSPFv6OptionField) readIPCData(buffer);
        
        linkLocalInterfaceAddress = (IPV6Address) readIPCData(buffer);
        
        ipv6AddressPrefixLength = readInt(buffer);
        
        // Each element of the untyped vector is cast to OSPFv6Prefix while copying; an empty
        // vector leaves prefixes as an empty list rather than null.
        List prefixesBase = readVector(buffer);
        prefixes = new ArrayList<OSPFv6Prefix>();
        for(Object temp : prefixesBase)
            prefixes.add((OSPFv6Prefix) temp);
        
        // Must come after every read so the table holds the new values; it appends without
        // clearing, so reusing one object for two reads doubles the entries.
        populateFieldTable();
    }
}
