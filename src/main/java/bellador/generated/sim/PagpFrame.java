/*
 * Holds one decoded frame of seventeen values: a version and mode, a local group of device id,
 * learn capability, priority and three ints, a matching partnet group, a count and two names. read
 * lets the superclass consume its part of the buffer, takes each value in a fixed order, then
 * calls populateFieldTable, which appends a name/value pair per field to a private table that
 * Pdu.getFieldValue searches. Each setter writes its field and replaces the matching pair if the
 * table already holds one. The static getOrderedFieldNames and getFieldType describe the same
 * names and their wire types without an instance.
 */
package bellador.generated.sim;

import apicore.message.MACAddress;
import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.EthChannelMode;
import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Everything Pdu and its superclasses decode comes before these values in the buffer, because read
 * calls super.read before taking any field of its own.
 */
public class PagpFrame extends Pdu
{
    // Attributes
    protected Byte version;
    /**
     * Kept as an enum here, but read takes it from the buffer as an int and converts it through
     * EthChannelMode.fromIntValue.
     */
    protected EthChannelMode mode;
    protected MACAddress localDevId;
    protected Byte localLearnCapability;
    protected Byte localPriority;
    /**
     * The primitive int fields start at 0 rather than null, and they are boxed to Integer whenever
     * they are placed in the field table.
     */
    protected int localPortIndex;
    protected int localGroupCapability;
    protected int localGroupIndex;
    /**
     * The partnet fields mirror the local ones in type and pattern (a MAC address, two bytes,
     * three ints), and read takes them straight after the local group index.
     */
    protected MACAddress partnetDevId;
    protected Byte partnetLearnCapability;
    protected Byte partnetPriority;
    protected int partnetPortIndex;
    protected int partnetGroupCapability;
    protected int partnetGroupIndex;
    protected Byte partnetCount;
    /**
     * The two strings are the last values read from the buffer, after every fixed-type value.
     */
    protected String deviceName;
    protected String portName;

    /**
     * Empty until populateFieldTable runs at the end of read. After that it holds one pair per
     * field in getOrderedFieldNames order; Pdu.getFieldValue finds it by reflection under this
     * exact field name.
     */
    private ArrayList<Pair<String,Object>> fieldTable = new ArrayList<>();
    private static ArrayList<Pair<String,PtmpTypeValue>> typeTable = new ArrayList<>();

    /**
     * Only passes the factory up. Object fields stay null, int fields stay 0 and the table stays
     * empty until read is called.
     */
    public PagpFrame( IPCResponseFactory factory )
    {
        super( factory );
    }

    // Getters / Setters
    public Byte getVersion()
    {
        return version;
    }

    /**
     * Writes the field first, then replaces the first table entry whose name matches. On an empty
     * table, as before read, only the field changes.
     */
    public void setVersion(Byte attribute)
    {
        version = attribute;

        // A linear scan over at most seventeen entries. Names are compared case-insensitively
        // here, while getFieldValue compares them exactly.
        for( int i = 0; i < fieldTable.size(); ++i )
        {
            if(fieldTable.get(i).getFirst().equalsIgnoreCase("version"))
            {
                // Setting the pair in place instead of adding one keeps a single entry per name
                // and keeps its position in read order; break stops at the first match.
                fieldTable.set(i, new Pair<>("version", attribute));
                break;
            }
        }
    }

    public EthChannelMode getMode()
    {
        return mode;
    }

    /**
     * Nothing checks for null, so a null mode is stored in the field and, once the table exists,
     * in its pair as well.
     */
    public void setMode(EthChannelMode attribute)
    {
        mode = attribute;

        for( int i = 0; i < fieldTable.size(); ++i )
        {
            if(fieldTable.get(i).getFirst().equalsIgnoreCase("mode"))
            {
                fieldTable.set(i, new Pair<>("mode", attribute));
                break;
            }
        }
    }

    public MACAddress getLocalDevId()
    {
        return localDevId;
    }

    /**
     * The new pair holds the same MACAddress reference that is assigned to the field, so the
     * getter and getFieldValue("localDevId") return one object.
     */
    public void setLocalDevId(MACAddress attribute)
    {
        localDevId = attribute;

        for( int i = 0; i < fieldTable.size(); ++i )
        {
            if(fieldTable.get(i).getFirst().equalsIgnoreCase("localDevId"))
            {
                fieldTable.set(i, new Pair<>("localDevId", attribute));
                break;
            }
        }
    }

    public Byte getLocalLearnCapability()
    {
        return localLearnCapability;
    }

    public void setLocalLearnCapability(Byte attribute)
    {
        localLearnCapability = attribute;

        for( int i = 0; i < fieldTable.size(); ++i )
        {
            if(fieldTable.get(i).getFirst().equalsIgnoreCase("localLearnCapability"))
            {
                fieldTable.set(i, new Pair<>("localLearnCapability", attribute));
                break;
            }
        }
    }

    public Byte getLocalPriority()
    {
        return localPriority;
    }

    public void setLocalPriority(Byte attribute)
    {
        localPriority = attribute;

        for( int i = 0; i < fieldTable.size(); ++i )
        {
            if(fieldTable.get(i).getFirst().equalsIgnoreCase("localPriority"))
            {
                fieldTable.set(i, new Pair<>("localPriority", attribute));
                break;
            }
        }
    }

    public int getLocalPortIndex()
    {
        return localPortIndex;
    }

    /**
     * The int is boxed to Integer in the new pair, so getFieldValue("localPortIndex") returns an
     * Integer while the getter returns the primitive.
     */
    public void setLocalPortIndex(int attribute)
    {
        localPortIndex = attribute;

        for( int i = 0; i < fieldTable.size(); ++i )
        {
            if(fieldTable.get(i).getFirst().equalsIgnoreCase("localPortIndex"))
            {
                fieldTable.set(i, new Pair<>("localPortIndex", attribute));
                break;
            }
        }
    }

    public int getLocalGroupCapability()
    {
        return localGroupCapability;
    }

    public void setLocalGroupCapability(int attribute)
    {
        localGroupCapability = attribute;

        for( int i = 0; i < fieldTable.size(); ++i )
        {
            if(fieldTable.get(i).getFirst().equalsIgnoreCase("localGroupCapability"))
            {
                fieldTable.set(i, new Pair<>("localGroupCapability", attribute));
                break;
            }
        }
    }

    public int getLocalGroupIndex()
    {
        return localGroupIndex;
    }

    public void setLocalGroupIndex(int attribute)
    {
        localGroupIndex = attribute;

        for( int i = 0; i < fieldTable.size(); ++i )
        {
            if(fieldTable.get(i).getFirst().equalsIgnoreCase("localGroupIndex"))
            {
                fieldTable.set(i, new Pair<>("localGroupIndex", attribute));
                break;
            }
        }
    }

    public MACAddress getPartnetDevId()
    {
        return partnetDevId;
    }

    public void setPartnetDevId(MACAddress attribute)
    {
        partnetDevId = attribute;

        for( int i = 0; i < fieldTable.size(); ++i )
        {
            if(fieldTable.get(i).getFirst().equalsIgnoreCase("partnetDevId"))
            {
                fieldTable.set(i, new Pair<>("partnetDevId", attribute));
                break;
            }
        }
    }

    public Byte getPartnetLearnCapability()
    {
        return partnetLearnCapability;
    }

    public void setPartnetLearnCapability(Byte attribute)
    {
        partnetLearnCapability = attribute;

        for( int i = 0; i < fieldTable.size(); ++i )
        {
            if(fieldTable.get(i).getFirst().equalsIgnoreCase("partnetLearnCapability"))
            {
                fieldTable.set(i, new Pair<>("partnetLearnCapability", attribute));
                break;
            }
        }
    }

    public Byte getPartnetPriority()
    {
        return partnetPriority;
    }

    public void setPartnetPriority(Byte attribute)
    {
        partnetPriority = attribute;

        for( int i = 0; i < fieldTable.size(); ++i )
        {
            if(fieldTable.get(i).getFirst().equalsIgnoreCase("partnetPriority"))
            {
                fieldTable.set(i, new Pair<>("partnetPriority", attribute));
                break;
            }
        }
    }

    public int getPartnetPortIndex()
    {
        return partnetPortIndex;
    }

    public void setPartnetPortIndex(int attribute)
    {
        partnetPortIndex = attribute;

        for( int i = 0; i < fieldTable.size(); ++i )
        {
            if(fieldTable.get(i).getFirst().equalsIgnoreCase("partnetPortIndex"))
            {
                fieldTable.set(i, new Pair<>("partnetPortIndex", attribute));
                break;
            }
        }
    }

    public int getPartnetGroupCapability()
    {
        return partnetGroupCapability;
    }

    public void setPartnetGroupCapability(int attribute)
    {
        partnetGroupCapability = attribute;

        for( int i = 0; i < fieldTable.size(); ++i )
        {
            if(fieldTable.get(i).getFirst().equalsIgnoreCase("partnetGroupCapability"))
            {
                fieldTable.set(i, new Pair<>("partnetGroupCapability", attribute));
                break;
            }
        }
    }

    public int getPartnetGroupIndex()
    {
        return partnetGroupIndex;
    }

    public void setPartnetGroupIndex(int attribute)
    {
        partnetGroupIndex = attribute;

        for( int i = 0; i < fieldTable.size(); ++i )
        {
            if(fieldTable.get(i).getFirst().equalsIgnoreCase("partnetGroupIndex"))
            {
                fieldTable.set(i, new Pair<>("partnetGroupIndex", attribute));
                break;
            }
        }
    }

    public Byte getPartnetCount()
    {
        return partnetCount;
    }

    /**
     * Same pattern as the other setters: the field is updated unconditionally, and the table only
     * when a partnetCount entry is already present.
     */
    public void setPartnetCount(Byte attribute)
    {
        partnetCount = attribute;

        for( int i = 0; i < fieldTable.size(); ++i )
        {
            if(fieldTable.get(i).getFirst().equalsIgnoreCase("partnetCount"))
            {
                fieldTable.set(i, new Pair<>("partnetCount", attribute));
                break;
            }
        }
    }

    public String getDeviceName()
    {
        return deviceName;
    }

    public void setDeviceName(String attribute)
    {
        deviceName = attribute;

        for( int i = 0; i < fieldTable.size(); ++i )
        {
            if(fieldTable.get(i).getFirst().equalsIgnoreCase("deviceName"))
            {
                fieldTable.set(i, new Pair<>("deviceName", attribute));
                break;
            }
        }
    }

    public String getPortName()
    {
        return portName;
    }

    public void setPortName(String attribute)
    {
        portName = attribute;

        for( int i = 0; i < fieldTable.size(); ++i )
        {
            if(fieldTable.get(i).getFirst().equalsIgnoreCase("portName"))
            {
                fieldTable.set(i, new Pair<>("portName", attribute));
                break;
            }
        }
    }


    /**
     * Builds a new list on every call, so a caller may change it without affecting other callers.
     * Its order is the one read and populateFieldTable use.
     */
    public static List<String> getOrderedFieldNames()
    {
        List<String> fields = new ArrayList<>();
        // For example, index 0 is version and index 16 is portName, matching the first and last
        // values that read takes.
        fields.add("version");
        fields.add("mode");
        fields.add("localDevId");
        fields.add("localLearnCapability");
        fields.add("localPriority");
        fields.add("localPortIndex");
        fields.add("localGroupCapability");
        fields.add("localGroupIndex");
        fields.add("partnetDevId");
        fields.add("partnetLearnCapability");
        fields.add("partnetPriority");
        fields.add("partnetPortIndex");
        fields.add("partnetGroupCapability");
        fields.add("partnetGroupIndex");
        fields.add("partnetCount");
        fields.add("deviceName");
        fields.add("portName");

        return fields;
    }

    /**
     * Compares the name exactly and case-sensitively against each field in turn. An unknown or
     * differently cased name such as "Version" falls through to null, and a null name throws
     * NullPointerException at the first equals call.
     */
    public static PtmpTypeValue getFieldType(String fieldName)
    {
        if( fieldName.equals("version") )
        {
            return PtmpTypeValue.BYTE;
        }
        else if( fieldName.equals("mode") )
        {
            return PtmpTypeValue.DATA;
        }
        else if( fieldName.equals("localDevId") )
        {
            return PtmpTypeValue.MAC_ADDRESS;
        }
        else if( fieldName.equals("localLearnCapability") )
        {
            return PtmpTypeValue.BYTE;
        }
        else if( fieldName.equals("localPriority") )
        {
            return PtmpTypeValue.BYTE;
        }
        else if( fieldName.equals("localPortIndex") )
        {
            // All six index and capability fields, local and partnet, report INT, matching the
            // readInt calls in read.
            return PtmpTypeValue.INT;
        }
        else if( fieldName.equals("localGroupCapability") )
        {
            return PtmpTypeValue.INT;
        }
        else if( fieldName.equals("localGroupIndex") )
        {
            return PtmpTypeValue.INT;
        }
        else if( fieldName.equals("partnetDevId") )
        {
            return PtmpTypeValue.MAC_ADDRESS;
        }
        else if( fieldName.equals("partnetLearnCapability") )
        {
            return PtmpTypeValue.BYTE;
        }
        else if( fieldName.equals("partnetPriority") )
        {
            return PtmpTypeValue.BYTE;
        }
        else if( fieldName.equals("partnetPortIndex") )
        {
            return PtmpTypeValue.INT;
        }
        else if( fieldName.equals("partnetGroupCapability") )
        {
            return PtmpTypeValue.INT;
        }
        else if( fieldName.equals("partnetGroupIndex") )
        {
            return PtmpTypeValue.INT;
        }
        else if( fieldName.equals("partnetCount") )
        {
            return PtmpTypeValue.BYTE;
        }
        else if( fieldName.equals("deviceName") )
        {
            return PtmpTypeValue.STRING;
        }
        else if( fieldName.equals("portName") )
        {
            return PtmpTypeValue.STRING;
        }

        // Reached only for a name that is not one of the seventeen listed in getOrderedFieldNames.
        return null;
    }

    /**
     * Appends one pair per field from the current values without clearing the table first.
     * getFieldValue returns the first pair it finds for a given name.
     */
    @Override
    public void populateFieldTable( )
    {
        fieldTable.add( new Pair<>("version", version) );
        fieldTable.add( new Pair<>("mode", mode) );
        fieldTable.add( new Pair<>("localDevId", localDevId) );
        fieldTable.add( new Pair<>("localLearnCapability", localLearnCapability) );
        fieldTable.add( new Pair<>("localPriority", localPriority) );
        // The int fields are autoboxed to Integer as they go into the pairs.
        fieldTable.add( new Pair<>("localPortIndex", localPortIndex) );
        fieldTable.add( new Pair<>("localGroupCapability", localGroupCapability) );
        fieldTable.add( new Pair<>("localGroupIndex", localGroupIndex) );
        fieldTable.add( new Pair<>("partnetDevId", partnetDevId) );
        fieldTable.add( new Pair<>("partnetLearnCapability", partnetLearnCapability) );
        fieldTable.add( new Pair<>("partnetPriority", partnetPriority) );
        fieldTable.add( new Pair<>("partnetPortIndex", partnetPortIndex) );
        fieldTable.add( new Pair<>("partnetGroupCapability", partnetGroupCapability) );
        fieldTable.add( new Pair<>("partnetGroupIndex", partnetGroupIndex) );
        fieldTable.add( new Pair<>("partnetCount", partnetCount) );
        fieldTable.add( new Pair<>("deviceName", deviceName) );
        fieldTable.add( new Pair<>("portName", portName) );
    }

    // Read from buffer
    @Override
    public void read( EncodedBuffer buffer )
    {
        // The superclass reads first. The calls below must stay in this order, because each one
        // takes the next bytes of the buffer, and reordering them would give one field's bytes to
        // another.
        super.read(buffer);
        this.version = readByte(buffer);
        // The int read here is turned into an EthChannelMode. The conversion happens inside this
        // method, so the enum field never holds a raw int.
        this.mode = EthChannelMode.fromIntValue(readInt(buffer));
        this.localDevId = readMACAddress(buffer);
        this.localLearnCapability = readByte(buffer);
        this.localPriority = readByte(buffer);
        this.localPortIndex = readInt(buffer);
        this.localGroupCapability = readInt(buffer);
        this.localGroupIndex = readInt(buffer);
        // The partnet values follow the local group index directly, in the same type pattern as
        // the local values.
        this.partnetDevId = readMACAddress(buffer);
        this.partnetLearnCapability = readByte(buffer);
        this.partnetPriority = readByte(buffer);
        this.partnetPortIndex = readInt(buffer);
        this.partnetGroupCapability = readInt(buffer);
        this.partnetGroupIndex = readInt(buffer);
        this.partnetCount = readByte(buffer);
        // The two strings close the frame, coming right after the single-byte partnetCount.
        this.deviceName = readString(buffer);
        this.portName = readString(buffer);

        // Runs only after every value has been read, so each pair holds a decoded value. Setters
        // called before this point find no entry to replace.
        populateFieldTable();
    }

}
