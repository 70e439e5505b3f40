/*
 * Holds a DTP frame PDU decoded from an EncodedBuffer: read consumes the base Pdu data, then a
 * byte, a string, a boolean, a PortMode carried as an int, and a MAC address, and finally calls
 * populateFieldTable to mirror these as name/value pairs. Setters write the field and, once the
 * table is filled, replace the matching pair. getOrderedFieldNames and getFieldType describe the
 * same five fields in the same order.
 */
package bellador.generated.sim;

import apicore.message.MACAddress;
import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PortMode;
import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * This class defines IPC DTPFramePdu interface implementation.
 */
public class DTPFrame extends Pdu {

    /**
     * Boxed Byte, so it is null until read or setVersion assigns it.
     */
    protected Byte version;
    protected String domainName;
    protected boolean type;
    /**
     * The enum is rebuilt from an int on the wire, yet getFieldType reports DATA for it rather
     * than INT.
     */
    protected PortMode status;
    protected MACAddress neighborMac;
    /**
     * Empty until populateFieldTable; the setters search it case-insensitively.
     */
    private ArrayList<Pair<String, Object>>  fieldTable = new ArrayList<Pair<String, Object>>();
    private  static  ArrayList<Pair<String, PtmpTypeValue>>  typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();


    public DTPFrame(IPCResponseFactory factory) {
    	super(factory);
    }

    public Byte getVersion() {
        return version;
    }

    /**
     * Like the other setters, it scans for the first name that matches ignoring case and replaces
     * that pair; before read the table is empty, so only the field changes.
     */
    public void setVersion(Byte version)  {
        this.version = version;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("version")) {
                   fieldTable.set(i, new  Pair<String, Object>("version", version));
                return;
            }
        }
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName)  {
        this.domainName = domainName;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("domainName")) {
                   fieldTable.set(i, new  Pair<String, Object>("domainName", domainName));
                return;
            }
        }
    }

    public boolean getType() {
        return type;
    }

    /**
     * The key "type" is short, but equalsIgnoreCase compares whole strings, so it matches only an
     * entry named "type" in any letter case.
     */
    public void setType(boolean type)  {
        this.type = type;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("type")) {
                   fieldTable.set(i, new  Pair<String, Object>("type", type));
                return;
            }
        }
    }

    public PortMode getStatus() {
        return status;
    }

    /**
     * Stores the enum object itself in the table, not its int code.
     */
    public void setStatus(PortMode status)  {
        this.status = status;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("status")) {
                   fieldTable.set(i, new  Pair<String, Object>("status", status));
                return;
            }
        }
    }

    public MACAddress getNeighborMac() {
        return neighborMac;
    }

    public void setNeighborMac(MACAddress neighborMac)  {
        this.neighborMac = neighborMac;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("neighborMac")) {
                   fieldTable.set(i, new  Pair<String, Object>("neighborMac", neighborMac));
                return;
            }
        }
    }

    /**
     * Returns a new list each call, ordered as read decodes the fields.
     */
    public static List<String> getOrderedFieldNames()
    {
        ArrayList<String> fieldNames = new ArrayList<String>();
        fieldNames.add("version");
        fieldNames.add("domainName");
        fieldNames.add("type");
        fieldNames.add("status");
        fieldNames.add("neighborMac");
        return fieldNames;
    }


      /**
       * Case-sensitive lookup; an unknown name returns null and a null name throws
       * NullPointerException.
       */
      public static PtmpTypeValue getFieldType (String fieldName)
      {
          if (fieldName.equals("version"))
             return PtmpTypeValue.BYTE;
          else if (fieldName.equals("domainName"))
             return PtmpTypeValue.STRING;
          else if (fieldName.equals("type"))
             return PtmpTypeValue.BOOL;
          else if (fieldName.equals("status"))
             return PtmpTypeValue.DATA;
          else if (fieldName.equals("neighborMac"))
             return PtmpTypeValue.MAC_ADDRESS;
          return null;
      }
    
    /**
     * Appends without clearing, so calling it again adds five more entries.
     */
    @Override
    public void populateFieldTable() {
        fieldTable.add(new Pair<String, Object>("version", version));
        fieldTable.add(new Pair<String, Object>("domainName", domainName));
        fieldTable.add(new Pair<String, Object>("type", type));
        fieldTable.add(new Pair<String, Object>("status", status));
        fieldTable.add(new Pair<String, Object>("neighborMac", neighborMac));
    }

    /**
     * Each readX advances the buffer, so this order must match the encoded frame.
     */
    @Override
    public void read(EncodedBuffer buffer) {
        super.read(buffer);
        version = readByte(buffer);
        domainName = readString(buffer);
        type = readBoolean(buffer);
        // The int is read first and then converted by PortMode.fromIntValue.
        status = PortMode.fromIntValue(readInt(buffer));
        neighborMac = readMACAddress(buffer);
        // Runs last so the table holds the decoded values.
        populateFieldTable();
    }


}
