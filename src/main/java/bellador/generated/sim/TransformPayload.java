/*
 * Holds a decoded transform payload made of three byte-sized values followed by six integers. read
 * decodes the parent payload first, then these nine fields in a fixed order, and then copies them
 * into a name-value table. Each setter rewrites its own table entry so the table and the fields
 * agree. getOrderedFieldNames and getFieldType describe the same nine fields, in the same order,
 * by name and wire type, for callers that have only the class.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class TransformPayload extends IkePayload
{
    /**
     * The first three fields are boxed Byte values. Each is null until it is read or set, and each
     * holds a value from -128 to 127.
     */
    protected Byte transformNumber;
    protected Byte transformId;
    protected Byte spiSize;
    /**
     * The six int fields default to 0 until they are read or set.
     */
    protected int dhGroupNumber;
    protected int lifetime;
    protected int bitNumber;
    protected int authenticationType;
    protected int encryptionAlgorithm;
    protected int hashAlgorithm;

    /**
     * Per-object table that holds one pair per field, in read order, once populateFieldTable has
     * run. It is empty before then.
     */
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

    public TransformPayload(IPCResponseFactory factory){super(factory);}

    public Byte getTransformNumber()
    {
        return transformNumber;
    }

    /**
     * A null argument is accepted and stored in both the field and the table entry.
     */
    public void setTransformNumber(Byte transformNumber)
    {
        this.transformNumber = transformNumber;

        // Replaces only the first entry whose name matches ignoring case. If the table is still
        // empty, only the field changes.
        for (int i=0; i<fieldTable.size(); i++)
        {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("transformNumber"))
            {
                fieldTable.set(i, new Pair<String, Object>("transformNumber", transformNumber));
                break;
            }
        }
    }
    public Byte getTransformId()
    {
        return transformId;
    }

    public void setTransformId(Byte transformId)
    {
        this.transformId = transformId;

        for (int i=0; i<fieldTable.size(); i++)
        {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("transformId"))
            {
                fieldTable.set(i, new Pair<String, Object>("transformId", transformId));
                break;
            }
        }
    }
    public Byte getSpiSize()
    {
        return spiSize;
    }

    public void setSpiSize(Byte spiSize)
    {
        this.spiSize = spiSize;

        for (int i=0; i<fieldTable.size(); i++)
        {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("spiSize"))
            {
                fieldTable.set(i, new Pair<String, Object>("spiSize", spiSize));
                break;
            }
        }
    }
    public int getDhGroupNumber()
    {
        return dhGroupNumber;
    }

    /**
     * The int is autoboxed to Integer when it is stored in the table, so anything reading the
     * table gets an Integer.
     */
    public void setDhGroupNumber(int dhGroupNumber)
    {
        this.dhGroupNumber = dhGroupNumber;

        for (int i=0; i<fieldTable.size(); i++)
        {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("dhGroupNumber"))
            {
                fieldTable.set(i, new Pair<String, Object>("dhGroupNumber", dhGroupNumber));
                break;
            }
        }
    }
    public int getLifetime()
    {
        return lifetime;
    }

    public void setLifetime(int lifetime)
    {
        this.lifetime = lifetime;

        for (int i=0; i<fieldTable.size(); i++)
        {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("lifetime"))
            {
                fieldTable.set(i, new Pair<String, Object>("lifetime", lifetime));
                break;
            }
        }
    }
    public int getBitNumber()
    {
        return bitNumber;
    }

    public void setBitNumber(int bitNumber)
    {
        this.bitNumber = bitNumber;

        for (int i=0; i<fieldTable.size(); i++)
        {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("bitNumber"))
            {
                fieldTable.set(i, new Pair<String, Object>("bitNumber", bitNumber));
                break;
            }
        }
    }
    public int getAuthenticationType()
    {
        return authenticationType;
    }

    public void setAuthenticationType(int authenticationType)
    {
        this.authenticationType = authenticationType;

        for (int i=0; i<fieldTable.size(); i++)
        {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("authenticationType"))
            {
                fieldTable.set(i, new Pair<String, Object>("authenticationType", authenticationType));
                break;
            }
        }
    }
    public int getEncryptionAlgorithm()
    {
        return encryptionAlgorithm;
    }

    public void setEncryptionAlgorithm(int encryptionAlgorithm)
    {
        this.encryptionAlgorithm = encryptionAlgorithm;

        for (int i=0; i<fieldTable.size(); i++)
        {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("encryptionAlgorithm"))
            {
                fieldTable.set(i, new Pair<String, Object>("encryptionAlgorithm", encryptionAlgorithm));
                break;
            }
        }
    }
    public int getHashAlgorithm()
    {
        return hashAlgorithm;
    }

    public void setHashAlgorithm(int hashAlgorithm)
    {
        this.hashAlgorithm = hashAlgorithm;

        for (int i=0; i<fieldTable.size(); i++)
        {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("hashAlgorithm"))
            {
                fieldTable.set(i, new Pair<String, Object>("hashAlgorithm", hashAlgorithm));
                break;
            }
        }
    }

    /**
     * Returns a new, modifiable list on each call. Its order matches read and populateFieldTable.
     */
    public static List<String> getOrderedFieldNames() {
        List<String> fieldNames = new ArrayList<String>();

        fieldNames.add("transformNumber");
        fieldNames.add("transformId");
        fieldNames.add("spiSize");
        fieldNames.add("dhGroupNumber");
        fieldNames.add("lifetime");
        fieldNames.add("bitNumber");
        fieldNames.add("authenticationType");
        fieldNames.add("encryptionAlgorithm");
        fieldNames.add("hashAlgorithm");

        return fieldNames;
    }

    /**
     * The lookup is case-sensitive, so "TransformId" returns null even though the setters match
     * names ignoring case. Unknown names also return null, and a null name throws
     * NullPointerException.
     */
    public static PtmpTypeValue getFieldType(String fieldName)
    {
        // The first three names map to BYTE and the other six to INT, matching the read calls in
        // read.
        if (fieldName.equals("transformNumber"))
        {
            return PtmpTypeValue.BYTE;
        }
        if (fieldName.equals("transformId"))
        {
            return PtmpTypeValue.BYTE;
        }
        if (fieldName.equals("spiSize"))
        {
            return PtmpTypeValue.BYTE;
        }
        if (fieldName.equals("dhGroupNumber"))
        {
            return PtmpTypeValue.INT;
        }
        if (fieldName.equals("lifetime"))
        {
            return PtmpTypeValue.INT;
        }
        if (fieldName.equals("bitNumber"))
        {
            return PtmpTypeValue.INT;
        }
        if (fieldName.equals("authenticationType"))
        {
            return PtmpTypeValue.INT;
        }
        if (fieldName.equals("encryptionAlgorithm"))
        {
            return PtmpTypeValue.INT;
        }
        if (fieldName.equals("hashAlgorithm"))
        {
            return PtmpTypeValue.INT;
        }
        return null;
    }

    @Override
    public void populateFieldTable()
    {
        // Entries are only appended and never cleared. A second call doubles the table, and the
        // setters then update only the earlier copy.
        fieldTable.add(new Pair<String, Object>("transformNumber", transformNumber));
        fieldTable.add(new Pair<String, Object>("transformId", transformId));
        fieldTable.add(new Pair<String, Object>("spiSize", spiSize));
        fieldTable.add(new Pair<String, Object>("dhGroupNumber", dhGroupNumber));
        fieldTable.add(new Pair<String, Object>("lifetime", lifetime));
        fieldTable.add(new Pair<String, Object>("bitNumber", bitNumber));
        fieldTable.add(new Pair<String, Object>("authenticationType", authenticationType));
        fieldTable.add(new Pair<String, Object>("encryptionAlgorithm", encryptionAlgorithm));
        fieldTable.add(new Pair<String, Object>("hashAlgorithm", hashAlgorithm));
    };

    public void read(EncodedBuffer buffer)
    {
        // The parent's fields come before these in the buffer, so reading them first leaves the
        // position right for the nine reads that follow.
        super.read(buffer);
        // The read order must match the encoded layout exactly: three bytes, then six ints.
        // Swapping any two lines shifts every later value.
        transformNumber = readByte(buffer);
        transformId = readByte(buffer);
        spiSize = readByte(buffer);
        // Each read moves the buffer forward, so dhGroupNumber starts right after the third byte.
        dhGroupNumber = readInt(buffer);
        lifetime = readInt(buffer);
        bitNumber = readInt(buffer);
        authenticationType = readInt(buffer);
        encryptionAlgorithm = readInt(buffer);
        hashAlgorithm = readInt(buffer);
        // Runs last so that the table holds the values just decoded instead of the defaults.
        populateFieldTable();
    }
}
