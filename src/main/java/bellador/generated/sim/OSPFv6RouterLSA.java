/*
 * Decodes a router link-state advertisement on top of the OSPFv6LSA fields: four flag booleans, an
 * option object, an int count, and a list of interface entries. read decodes these in wire order,
 * turns the generic vector into a typed interface list, and then fills a name/value list. Setters
 * update each field and its list pair. The static methods report the field order and wire types,
 * listing the option and the interface list as DATA.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class OSPFv6RouterLSA extends OSPFv6LSA {

    /**
     * Primitive booleans that stay false until read or a setter assigns them.
     */
    protected boolean WBit;
    protected boolean VBit;
    protected boolean EBit;
    protected boolean BBit;
    /**
     * Comes from a generic IPC data read followed by a cast, so its wire type is reported as DATA
     * rather than a scalar type.
     */
    protected OSPFv6OptionField option;
    /**
     * Read as its own int. read does not compare it with the size of the decoded interface vector,
     * so the two values can differ.
     */
    protected int interfaceLength;
    /**
     * read replaces this with a new ArrayList each time. setInterfaces stores the caller's list
     * reference, so later changes made by the caller show up here and in the table pair.
     */
    protected List<OSPFv6RouterInterface> interfaces;

    /**
     * Empty until populateFieldTable runs after decoding, so setters called earlier change only
     * the field.
     */
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();


    public OSPFv6RouterLSA(IPCResponseFactory instance) {
        super(instance);


    }

    public boolean getWBit()
    {
        return WBit;
    }

    public void setWBit(boolean value)
    {
        this.WBit = value;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("WBit")) {
                fieldTable.set(i, new Pair<String, Object>("WBit", value) );
                return;
            }
        }
    }

    public boolean getVBit()
    {
        return VBit;
    }

    public void setVBit(boolean value)
    {
        this.VBit = value;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("VBit")) {
                fieldTable.set(i, new Pair<String, Object>("VBit", value) );
                return;
            }
        }
    }

    public boolean getEBit()
    {
        return EBit;
    }

    public void setEBit(boolean value)
    {
        this.EBit = value;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("EBit")) {
                fieldTable.set(i, new Pair<String, Object>("EBit", value) );
                return;
            }
        }
    }

    public boolean getBBit()
    {
        return BBit;
    }

    public void setBBit(boolean value)
    {
        this.BBit = value;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("BBit")) {
                fieldTable.set(i, new Pair<String, Object>("BBit", value) );
                return;
            }
        }
    }

    public OSPFv6OptionField getOption()
    {
        return option;
    }

    public void setOption(OSPFv6OptionField value)
    {
        this.option = value;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("option")) {
                fieldTable.set(i, new Pair<String, Object>("option", value) );
                return;
            }
        }
    }

    public int getInterfaceLength()
    {
        return interfaceLength;
    }

    public void setInterfaceLength(int value)
    {
        this.interfaceLength = value;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("interfaceLength")) {
                fieldTable.set(i, new Pair<String, Object>("interfaceLength", value) );
                return;
            }
        }
    }

    public List<OSPFv6RouterInterface> getInterfaces()
    {
        return interfaces;
    }

    /**
     * Assigns the reference, then replaces the first pair named "interfaces" ignoring case. The
     * pair holds the same list object as the field.
     */
    public void setInterfaces(List<OSPFv6RouterInterface> value)
    {
        this.interfaces = value;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("interfaces")) {
                fieldTable.set(i, new Pair<String, Object>("interfaces", value) );
                return;
            }
        }
    }

    /**
     * A fresh list on each call, in the order read decodes the fields after the base-class part.
     */
    public static List<String> getOrderedFieldNames() {
        ArrayList<String> result = new ArrayList<String>();

        result.add("WBit");
        result.add("VBit");
        result.add("EBit");
        result.add("BBit");
        result.add("option");
        result.add("interfaceLength");
        result.add("interfaces");

        return result;
    }

    /**
     * Both option and interfaces map to DATA, interfaceLength to INT, and the four flags to BOOL.
     * Matching is case-sensitive, unknown names return null, and a null name throws
     * NullPointerException.
     */
    public static PtmpTypeValue getFieldType(String fieldName)
    {
        if (fieldName.equals("WBit"))
            return PtmpTypeValue.BOOL;
        if (fieldName.equals("VBit"))
            return PtmpTypeValue.BOOL;
        if (fieldName.equals("EBit"))
            return PtmpTypeValue.BOOL;
        if (fieldName.equals("BBit"))
            return PtmpTypeValue.BOOL;
        if (fieldName.equals("option"))
            return PtmpTypeValue.DATA;
        if (fieldName.equals("interfaceLength"))
            return PtmpTypeValue.INT;
        if (fieldName.equals("interfaces"))
            return PtmpTypeValue.DATA;


        return null;
    } // getFieldType()


    /**
     * Appends seven pairs without clearing. The flags and the count are autoboxed, while option
     * and interfaces are stored as references.
     */
    public void populateFieldTable() {
        fieldTable.add(new Pair<String, Object>("WBit", WBit) ); 
        fieldTable.add(new Pair<String, Object>("VBit", VBit) ); 
        fieldTable.add(new Pair<String, Object>("EBit", EBit) ); 
        fieldTable.add(new Pair<String, Object>("BBit", BBit) ); 
        fieldTable.add(new Pair<String, Object>("option", option) ); 
        fieldTable.add(new Pair<String, Object>("interfaceLength", interfaceLength) ); 
        fieldTable.add(new Pair<String, Object>("interfaces", interfaces) ); 

    }

    public void read(EncodedBuffer buffer) {
        // The OSPFv6LSA part must be consumed before the router-specific fields, because all reads
        // below continue from where it stops.
        super.read(buffer);

        WBit = readBoolean( buffer );
        VBit = readBoolean( buffer );
        EBit = readBoolean( buffer );
        BBit = readBoolean( buffer );
        // Throws ClassCastException if the decoded object is not an OSPFv6OptionField, in which
        // case the later reads and populateFieldTable are not reached.
        option = (OSPFv6OptionField) readIPCData( buffer );
        interfaceLength = readInt( buffer );
        // Each element of the decoded vector is cast when copied. A foreign element throws
        // ClassCastException partway through, leaving interfaces partly filled and the table not
        // populated by this call.
        List<Object> listInterfaces = readVector( buffer );
        interfaces = new ArrayList<OSPFv6RouterInterface>();
        for(Object i : listInterfaces)
            interfaces.add((OSPFv6RouterInterface) i);
        populateFieldTable();
    }

}
