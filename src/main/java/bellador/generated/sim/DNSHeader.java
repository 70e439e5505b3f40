/*
 * Holds a DNS header PDU decoded from an EncodedBuffer. read lets the base Pdu consume its own
 * data first, then decodes eleven header fields in a fixed order, and finally calls
 * populateFieldTable to mirror them as name/value pairs in fieldTable. The table follows the same
 * order as getOrderedFieldNames, and getFieldType gives the PtmpTypeValue that matches the read
 * call used for each field. Each setter writes its field and, when the table already holds an
 * entry with that name, replaces that entry's value, so the table and fields stay in step after
 * decoding.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * This class defines IPC DNSHeaderPdu interface implementation.
 */
public class DNSHeader extends Pdu {

    /**
     * The header fields are filled by read in declaration order; the int ones come from readInt
     * and the boolean ones from readBoolean.
     */
    protected int queryId;
    protected boolean response;
    protected int opCode;
    protected boolean isAuthoritative;
    protected boolean isTruncated;
    protected boolean isRecursionDesired;
    /**
     * The spelling isRecurionAvailable is also the key used in getOrderedFieldNames, getFieldType,
     * populateFieldTable and its setter's lookup, so any rename has to change all of these
     * together.
     */
    protected boolean isRecurionAvailable;
    protected int responseCode;
    protected int numQuestions;
    protected int numAnswerRecords;
    protected int numAdditionalRecords;
    /**
     * Per-instance list of name/value pairs; it stays empty until populateFieldTable runs, and the
     * setters search it by name.
     */
    private ArrayList<Pair<String, Object>>  fieldTable = new ArrayList<Pair<String, Object>>();
    private  static  ArrayList<Pair<String, PtmpTypeValue>>  typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();


    public DNSHeader(IPCResponseFactory factory) {
    	super(factory);
    }

    public int getQueryId() {
        return queryId;
    }

    /**
     * The setter scans fieldTable, matching names with equalsIgnoreCase, and replaces the first
     * match with a new pair holding the boxed value (setQueryId(5) stores Integer 5), then
     * returns; with an empty table, as before read, only the field changes.
     */
    public void setQueryId(int queryId)  {
        this.queryId = queryId;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("queryId")) {
                   fieldTable.set(i, new  Pair<String, Object>("queryId", queryId));
                return;
            }
        }
    }

    public boolean getResponse() {
        return response;
    }

    /**
     * Same pattern as setQueryId: the field is always set, and the table entry only when one named
     * "response" exists.
     */
    public void setResponse(boolean response)  {
        this.response = response;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("response")) {
                   fieldTable.set(i, new  Pair<String, Object>("response", response));
                return;
            }
        }
    }

    public int getOpCode() {
        return opCode;
    }

    public void setOpCode(int opCode)  {
        this.opCode = opCode;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("opCode")) {
                   fieldTable.set(i, new  Pair<String, Object>("opCode", opCode));
                return;
            }
        }
    }

    public boolean getIsAuthoritative() {
        return isAuthoritative;
    }

    public void setIsAuthoritative(boolean isAuthoritative)  {
        this.isAuthoritative = isAuthoritative;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("isAuthoritative")) {
                   fieldTable.set(i, new  Pair<String, Object>("isAuthoritative", isAuthoritative));
                return;
            }
        }
    }

    public boolean getIsTruncated() {
        return isTruncated;
    }

    public void setIsTruncated(boolean isTruncated)  {
        this.isTruncated = isTruncated;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("isTruncated")) {
                   fieldTable.set(i, new  Pair<String, Object>("isTruncated", isTruncated));
                return;
            }
        }
    }

    public boolean getIsRecursionDesired() {
        return isRecursionDesired;
    }

    /**
     * Replacing the pair keeps the entry at the same index, so the table's order still matches
     * getOrderedFieldNames.
     */
    public void setIsRecursionDesired(boolean isRecursionDesired)  {
        this.isRecursionDesired = isRecursionDesired;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("isRecursionDesired")) {
                   fieldTable.set(i, new  Pair<String, Object>("isRecursionDesired", isRecursionDesired));
                return;
            }
        }
    }

    public boolean getIsRecurionAvailable() {
        return isRecurionAvailable;
    }

    /**
     * The lookup string matches the key written by populateFieldTable, so the table entry is found
     * and updated once the table is filled.
     */
    public void setIsRecurionAvailable(boolean isRecurionAvailable)  {
        this.isRecurionAvailable = isRecurionAvailable;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("isRecurionAvailable")) {
                   fieldTable.set(i, new  Pair<String, Object>("isRecurionAvailable", isRecurionAvailable));
                return;
            }
        }
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode)  {
        this.responseCode = responseCode;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("responseCode")) {
                   fieldTable.set(i, new  Pair<String, Object>("responseCode", responseCode));
                return;
            }
        }
    }

    public int getNumQuestions() {
        return numQuestions;
    }

    public void setNumQuestions(int numQuestions)  {
        this.numQuestions = numQuestions;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("numQuestions")) {
                   fieldTable.set(i, new  Pair<String, Object>("numQuestions", numQuestions));
                return;
            }
        }
    }

    public int getNumAnswerRecords() {
        return numAnswerRecords;
    }

    /**
     * As with the other setters, a value set before read is overwritten when read decodes the
     * buffer.
     */
    public void setNumAnswerRecords(int numAnswerRecords)  {
        this.numAnswerRecords = numAnswerRecords;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("numAnswerRecords")) {
                   fieldTable.set(i, new  Pair<String, Object>("numAnswerRecords", numAnswerRecords));
                return;
            }
        }
    }

    public int getNumAdditionalRecords() {
        return numAdditionalRecords;
    }

    /**
     * If fieldTable holds more than one entry with this name, only the first one is replaced.
     */
    public void setNumAdditionalRecords(int numAdditionalRecords)  {
        this.numAdditionalRecords = numAdditionalRecords;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("numAdditionalRecords")) {
                   fieldTable.set(i, new  Pair<String, Object>("numAdditionalRecords", numAdditionalRecords));
                return;
            }
        }
    }

    /**
     * A new list is built on each call, so callers may change it freely; its order equals the
     * decode order in read, so index i names the i-th header field.
     */
    public static List<String> getOrderedFieldNames()
    {
        ArrayList<String> fieldNames = new ArrayList<String>();
        fieldNames.add("queryId");
        fieldNames.add("response");
        fieldNames.add("opCode");
        fieldNames.add("isAuthoritative");
        fieldNames.add("isTruncated");
        fieldNames.add("isRecursionDesired");
        fieldNames.add("isRecurionAvailable");
        fieldNames.add("responseCode");
        fieldNames.add("numQuestions");
        fieldNames.add("numAnswerRecords");
        fieldNames.add("numAdditionalRecords");
        return fieldNames;
    }


      /**
       * Uses case-sensitive equals, unlike the setters' equalsIgnoreCase, so "QueryId" returns
       * null here; a null fieldName throws NullPointerException on the first comparison.
       */
      public static PtmpTypeValue getFieldType (String fieldName)
      {
          if (fieldName.equals("queryId"))
             return PtmpTypeValue.INT;
          else if (fieldName.equals("response"))
             return PtmpTypeValue.BOOL;
          else if (fieldName.equals("opCode"))
             return PtmpTypeValue.INT;
          else if (fieldName.equals("isAuthoritative"))
             return PtmpTypeValue.BOOL;
          else if (fieldName.equals("isTruncated"))
             return PtmpTypeValue.BOOL;
          else if (fieldName.equals("isRecursionDesired"))
             return PtmpTypeValue.BOOL;
          else if (fieldName.equals("isRecurionAvailable"))
             return PtmpTypeValue.BOOL;
          else if (fieldName.equals("responseCode"))
             return PtmpTypeValue.INT;
          else if (fieldName.equals("numQuestions"))
             return PtmpTypeValue.INT;
          else if (fieldName.equals("numAnswerRecords"))
             return PtmpTypeValue.INT;
          else if (fieldName.equals("numAdditionalRecords"))
             return PtmpTypeValue.INT;
          // Reached for any name outside the eleven header fields, including names from the base
          // Pdu.
          return null;
      }
    
    /**
     * Appends eleven pairs without clearing the list first, so each call adds a further eleven
     * entries; the boxed values are copies of the current primitives.
     */
    @Override
    public void populateFieldTable() {
        fieldTable.add(new Pair<String, Object>("queryId", queryId));
        fieldTable.add(new Pair<String, Object>("response", response));
        fieldTable.add(new Pair<String, Object>("opCode", opCode));
        fieldTable.add(new Pair<String, Object>("isAuthoritative", isAuthoritative));
        fieldTable.add(new Pair<String, Object>("isTruncated", isTruncated));
        fieldTable.add(new Pair<String, Object>("isRecursionDesired", isRecursionDesired));
        fieldTable.add(new Pair<String, Object>("isRecurionAvailable", isRecurionAvailable));
        fieldTable.add(new Pair<String, Object>("responseCode", responseCode));
        fieldTable.add(new Pair<String, Object>("numQuestions", numQuestions));
        fieldTable.add(new Pair<String, Object>("numAnswerRecords", numAnswerRecords));
        fieldTable.add(new Pair<String, Object>("numAdditionalRecords", numAdditionalRecords));
    }

    /**
     * The order of the read calls fixes the wire layout: each readX consumes bytes from the
     * buffer, so reordering or skipping a line shifts every later field.
     */
    @Override
    public void read(EncodedBuffer buffer) {
        // The base Pdu data comes first in the buffer, so it must be consumed before the header
        // fields.
        super.read(buffer);
        queryId = readInt(buffer);
        response = readBoolean(buffer);
        opCode = readInt(buffer);
        isAuthoritative = readBoolean(buffer);
        isTruncated = readBoolean(buffer);
        isRecursionDesired = readBoolean(buffer);
        isRecurionAvailable = readBoolean(buffer);
        responseCode = readInt(buffer);
        numQuestions = readInt(buffer);
        numAnswerRecords = readInt(buffer);
        numAdditionalRecords = readInt(buffer);
        // Runs after all the fields are decoded, so the table captures the values from the buffer
        // rather than the defaults.
        populateFieldTable();
    }


}
