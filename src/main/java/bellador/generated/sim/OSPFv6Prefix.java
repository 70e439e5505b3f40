/*
 * Decodes one address-prefix record from an encoded buffer, after the base class's part: a length
 * byte, an options byte, four separate flag booleans, a short, and an address. read fills the
 * typed fields in wire order and then copies them into a name/value list. Setters keep the field
 * and its list pair in step once that list exists. The static methods report the field order and a
 * wire type per name for generic callers. The flags are read as their own values and are never
 * derived from the options byte.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class OSPFv6Prefix extends Pdu {

    /**
     * The Byte and Short wrappers stay null before read. The four flags are primitive booleans, so
     * they read as false until decoded or set.
     */
    protected Byte prefixLength;
    protected Byte prefixOptions;
    /**
     * Each flag is decoded as a separate boolean rather than masked out of prefixOptions. Setting
     * a flag leaves prefixOptions unchanged, and setting prefixOptions leaves the flags unchanged.
     */
    protected boolean prefixOptionPBit;
    protected boolean prefixOptionMCBit;
    protected boolean prefixOptionLABit;
    protected boolean prefixOptionNUBit;
    protected Short zeroField;
    protected IPAddress addressPrefix;

    /**
     * Name/value mirror in getOrderedFieldNames order. It is empty until populateFieldTable runs,
     * so setters used before read change only the field.
     */
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();


    public OSPFv6Prefix(IPCResponseFactory instance) {
        super(instance);


    }

    public Byte getPrefixLength()
    {
        return prefixLength;
    }

    /**
     * Assigns the field, then swaps in a new pair for the first entry whose name equals
     * "prefixLength" ignoring case. For example, after read it replaces index 0. Before read the
     * table is empty and nothing else happens.
     */
    public void setPrefixLength(Byte value)
    {
        this.prefixLength = value;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("prefixLength")) {
                fieldTable.set(i, new Pair<String, Object>("prefixLength", value) );
                return;
            }
        }
    }

    public Byte getPrefixOptions()
    {
        return prefixOptions;
    }

    public void setPrefixOptions(Byte value)
    {
        this.prefixOptions = value;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("prefixOptions")) {
                fieldTable.set(i, new Pair<String, Object>("prefixOptions", value) );
                return;
            }
        }
    }

    public boolean getPrefixOptionPBit()
    {
        return prefixOptionPBit;
    }

    /**
     * The primitive value is autoboxed to Boolean in the pair. As in the other setters, only the
     * first case-insensitive match is replaced.
     */
    public void setPrefixOptionPBit(boolean value)
    {
        this.prefixOptionPBit = value;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("prefixOptionPBit")) {
                fieldTable.set(i, new Pair<String, Object>("prefixOptionPBit", value) );
                return;
            }
        }
    }

    public boolean getPrefixOptionMCBit()
    {
        return prefixOptionMCBit;
    }

    public void setPrefixOptionMCBit(boolean value)
    {
        this.prefixOptionMCBit = value;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("prefixOptionMCBit")) {
                fieldTable.set(i, new Pair<String, Object>("prefixOptionMCBit", value) );
                return;
            }
        }
    }

    public boolean getPrefixOptionLABit()
    {
        return prefixOptionLABit;
    }

    public void setPrefixOptionLABit(boolean value)
    {
        this.prefixOptionLABit = value;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("prefixOptionLABit")) {
                fieldTable.set(i, new Pair<String, Object>("prefixOptionLABit", value) );
                return;
            }
        }
    }

    public boolean getPrefixOptionNUBit()
    {
        return prefixOptionNUBit;
    }

    public void setPrefixOptionNUBit(boolean value)
    {
        this.prefixOptionNUBit = value;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("prefixOptionNUBit")) {
                fieldTable.set(i, new Pair<String, Object>("prefixOptionNUBit", value) );
                return;
            }
        }
    }

    public Short getZeroField()
    {
        return zeroField;
    }

    public void setZeroField(Short value)
    {
        this.zeroField = value;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("zeroField")) {
                fieldTable.set(i, new Pair<String, Object>("zeroField", value) );
                return;
            }
        }
    }

    public IPAddress getAddressPrefix()
    {
        return addressPrefix;
    }

    public void setAddressPrefix(IPAddress value)
    {
        this.addressPrefix = value;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("addressPrefix")) {
                fieldTable.set(i, new Pair<String, Object>("addressPrefix", value) );
                return;
            }
        }
    }

    /**
     * Returns a fresh list each call, listing names in the exact order read decodes them: the two
     * bytes, the four flags, the short, then the address.
     */
    public static List<String> getOrderedFieldNames() {
        ArrayList<String> result = new ArrayList<String>();

        result.add("prefixLength");
        result.add("prefixOptions");
        result.add("prefixOptionPBit");
        result.add("prefixOptionMCBit");
        result.add("prefixOptionLABit");
        result.add("prefixOptionNUBit");
        result.add("zeroField");
        result.add("addressPrefix");

        return result;
    }

    /**
     * Compares names case-sensitively, so "prefixlength" returns null even though the setter's
     * loop would match it. Unknown names return null, and a null argument throws
     * NullPointerException.
     */
    public static PtmpTypeValue getFieldType(String fieldName)
    {
        if (fieldName.equals("prefixLength"))
            return PtmpTypeValue.BYTE;
        if (fieldName.equals("prefixOptions"))
            return PtmpTypeValue.BYTE;
        if (fieldName.equals("prefixOptionPBit"))
            return PtmpTypeValue.BOOL;
        if (fieldName.equals("prefixOptionMCBit"))
            return PtmpTypeValue.BOOL;
        if (fieldName.equals("prefixOptionLABit"))
            return PtmpTypeValue.BOOL;
        if (fieldName.equals("prefixOptionNUBit"))
            return PtmpTypeValue.BOOL;
        if (fieldName.equals("zeroField"))
            return PtmpTypeValue.SHORT;
        if (fieldName.equals("addressPrefix"))
            return PtmpTypeValue.IP_ADDRESS;


        return null;
    } // getFieldType()


    /**
     * Appends eight pairs on each call without clearing. The flags are boxed as Boolean, and null
     * wrappers are stored as null values.
     */
    public void populateFieldTable() {
        fieldTable.add(new Pair<String, Object>("prefixLength", prefixLength) ); 
        fieldTable.add(new Pair<String, Object>("prefixOptions", prefixOptions) ); 
        fieldTable.add(new Pair<String, Object>("prefixOptionPBit", prefixOptionPBit) ); 
        fieldTable.add(new Pair<String, Object>("prefixOptionMCBit", prefixOptionMCBit) ); 
        fieldTable.add(new Pair<String, Object>("prefixOptionLABit", prefixOptionLABit) ); 
        fieldTable.add(new Pair<String, Object>("prefixOptionNUBit", prefixOptionNUBit) ); 
        fieldTable.add(new Pair<String, Object>("zeroField", zeroField) ); 
        fieldTable.add(new Pair<String, Object>("addressPrefix", addressPrefix) ); 

    }

    /**
     * The base class reads its portion first. The order below must match the encoding, because
     * each helper advances the buffer and a misplaced read would misalign all later fields.
     */
    public void read(EncodedBuffer buffer) {
        super.read(buffer);

        prefixLength = readByte( buffer );
        prefixOptions = readByte( buffer );
        prefixOptionPBit = readBoolean( buffer );
        prefixOptionMCBit = readBoolean( buffer );
        prefixOptionLABit = readBoolean( buffer );
        prefixOptionNUBit = readBoolean( buffer );
        // The short between the flags and the address is stored like any other field, with no
        // check on its value.
        zeroField = readShort( buffer );
        addressPrefix = readIPAddress( buffer );
        // Called last so the table captures decoded values, not the pre-read nulls and false
        // defaults.
        populateFieldTable();
    }

}
