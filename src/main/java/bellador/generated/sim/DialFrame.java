/*
 * Holds a dial frame PDU decoded from an EncodedBuffer: read consumes the base Pdu data, then a
 * boolean, two strings and an int, and finally fills fieldTable with name/value pairs in the order
 * given by getOrderedFieldNames. Setters write the field and replace the matching table entry once
 * the table exists, and getFieldType reports each field's PtmpTypeValue.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * This class defines IPC DialFramePdu interface implementation.
 */
public class DialFrame extends Pdu {

    protected boolean isRouterOrPc;
    protected String phoneNumber;
    /**
     * Decoded with readQString, whereas phoneNumber uses readString; getFieldType still reports
     * both as STRING.
     */
    protected String message;
    protected int msgType;
    /**
     * Per-instance list of name/value pairs, empty until read calls populateFieldTable.
     */
    private ArrayList<Pair<String, Object>>  fieldTable = new ArrayList<Pair<String, Object>>();
    private  static  ArrayList<Pair<String, PtmpTypeValue>>  typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();


    public DialFrame(IPCResponseFactory factory) {
    	super(factory);
    }

    public boolean getIsRouterOrPc() {
        return isRouterOrPc;
    }

    /**
     * The setter scans the table ignoring case, replaces the first match and returns; if no entry
     * exists, only the field is set.
     */
    public void setIsRouterOrPc(boolean isRouterOrPc)  {
        this.isRouterOrPc = isRouterOrPc;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("isRouterOrPc")) {
                   fieldTable.set(i, new  Pair<String, Object>("isRouterOrPc", isRouterOrPc));
                return;
            }
        }
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber)  {
        this.phoneNumber = phoneNumber;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("phoneNumber")) {
                   fieldTable.set(i, new  Pair<String, Object>("phoneNumber", phoneNumber));
                return;
            }
        }
    }

    public String getMessage() {
        return message;
    }

    /**
     * A null message is stored in the table as a null value, since the pair is built without a
     * check.
     */
    public void setMessage(String message)  {
        this.message = message;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("message")) {
                   fieldTable.set(i, new  Pair<String, Object>("message", message));
                return;
            }
        }
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType)  {
        this.msgType = msgType;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("msgType")) {
                   fieldTable.set(i, new  Pair<String, Object>("msgType", msgType));
                return;
            }
        }
    }

    /**
     * Builds a fresh list each call; its order equals the decode order in read.
     */
    public static List<String> getOrderedFieldNames()
    {
        ArrayList<String> fieldNames = new ArrayList<String>();
        fieldNames.add("isRouterOrPc");
        fieldNames.add("phoneNumber");
        fieldNames.add("message");
        fieldNames.add("msgType");
        return fieldNames;
    }


      /**
       * Compares names case-sensitively; any other name returns null, and a null name throws
       * NullPointerException.
       */
      public static PtmpTypeValue getFieldType (String fieldName)
      {
          if (fieldName.equals("isRouterOrPc"))
             return PtmpTypeValue.BOOL;
          else if (fieldName.equals("phoneNumber"))
             return PtmpTypeValue.STRING;
          else if (fieldName.equals("message"))
             return PtmpTypeValue.STRING;
          else if (fieldName.equals("msgType"))
             return PtmpTypeValue.INT;
          return null;
      }
    
    /**
     * Appends four pairs without clearing the list, so repeated calls leave duplicate names, and
     * setters then update only the first of them.
     */
    @Override
    public void populateFieldTable() {
        fieldTable.add(new Pair<String, Object>("isRouterOrPc", isRouterOrPc));
        fieldTable.add(new Pair<String, Object>("phoneNumber", phoneNumber));
        fieldTable.add(new Pair<String, Object>("message", message));
        fieldTable.add(new Pair<String, Object>("msgType", msgType));
    }

    /**
     * The base Pdu data precedes these fields in the buffer, so super.read must run first.
     */
    @Override
    public void read(EncodedBuffer buffer) {
        super.read(buffer);
        isRouterOrPc = readBoolean(buffer);
        phoneNumber = readString(buffer);
        // The string decoder differs from the one used for phoneNumber, so swapping the two calls
        // would misread the buffer.
        message = readQString(buffer);
        msgType = readInt(buffer);
        // Called after decoding so the table reflects the buffer's values.
        populateFieldTable();
    }


}
