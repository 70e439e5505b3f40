/*
 * Decodes a CDP software-version entry the same way: the parent read takes the type and length
 * from the buffer, then one string follows. That string is added to a field table private to this
 * class, separate from the parent's table.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class CDPSoftwareVersion extends CDPTypeLengthValue {
    // Member Data
    protected String cdpSoftwareVersion;


    //ctor
    public CDPSoftwareVersion(IPCResponseFactory factory) {
        super(factory);
    }

    public String getCdpSoftwareVersion() {
        return cdpSoftwareVersion;
    }
    public void setCdpSoftwareVersion(String cdpSoftwareVersion) {
        this.cdpSoftwareVersion = cdpSoftwareVersion;
        // Replaces the matching entry in place, so the table keeps its read order; with an empty
        // table the loop does nothing.
        for (int i = 0; i < fieldTable.size(); ++i) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("cdpSoftwareVersion")) {
                fieldTable.set(i, new Pair("cdpSoftwareVersion", this.cdpSoftwareVersion));
                break;
            }
        }
    }


    public static List<String> getOrderedFieldNames() {
        ArrayList<String> names = new ArrayList<String>();
        names.add("cdpSoftwareVersion");
        return names;
    }
    public static PtmpTypeValue getFieldType(String fieldName) {
        // Matching here is exact and case-sensitive, unlike the setter's lookup, so
        // "CdpSoftwareVersion" yields null.
        if (fieldName.equals("cdpSoftwareVersion")){
            return PtmpTypeValue.STRING;
        }
        return null;
    }


    public void populateFieldTable() {
        fieldTable.add(new Pair("cdpSoftwareVersion", this.cdpSoftwareVersion));
    }
    private  ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair <String, PtmpTypeValue>>();

    public void read(EncodedBuffer decoder) {
        super.read(decoder);
        this.cdpSoftwareVersion = readString(decoder);

        // Runs only after the string is read, so the table entry holds the decoded value rather
        // than null.
        populateFieldTable();
    }
}
