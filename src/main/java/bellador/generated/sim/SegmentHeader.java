/*
 * Holds a segment header with three Short values: source port, destination port and checksum. read
 * lets Header consume its part of the buffer, reads the three values with readShort in that order,
 * then fills a name/value table. Each setter updates the field and its table entry; before the
 * table is filled only the field changes. The static methods list the names in read order and type
 * each as SHORT.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class  SegmentHeader extends  Header {

    protected Short srcPort;
    protected Short dstPort;
    protected Short checkSum;
    /**
     * Name/value pairs in read order, empty until populateFieldTable; setters find entries here by
     * name, ignoring case.
     */
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();
    public SegmentHeader(IPCResponseFactory factory) {
        super(factory);

    }

    public Short getSrcPort() {
        return srcPort;
    }

    /**
     * Updates the field, then the first table entry named srcPort; the other two setters work the
     * same way.
     */
    public void setSrcPort(Short srcPort) {
        this.srcPort = srcPort;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("srcPort")) {
                fieldTable.set(i, new Pair<String, Object>("srcPort", srcPort));
                return;
            }
        }

    }


    public Short getDstPort() {
        return dstPort;
    }

    public void setDstPort(Short dstPort) {
        this.dstPort = dstPort;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("dstPort")) {
                fieldTable.set(i, new Pair<String, Object>("dstPort", dstPort));
                return;
            }
        }

    }


    public Short getCheckSum() {
        return checkSum;
    }

    public void setCheckSum(Short checkSum) {
        this.checkSum = checkSum;
        for (int i = 0; i < fieldTable.size(); i++) {
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("checkSum")) {
                fieldTable.set(i, new Pair<String, Object>("checkSum", checkSum));
                return;
            }
        }

    }



    public static List<String> getOrderedFieldNames() {
        ArrayList<String> rv = new ArrayList<String>();

        rv.add("srcPort");
        rv.add("dstPort");
        rv.add("checkSum");

        return rv;
    }

    /**
     * Matches names exactly; any name other than the three returns null.
     */
    public static PtmpTypeValue getFieldType(String fieldName) {
        if (fieldName.equals("srcPort")) return PtmpTypeValue.SHORT;
        if (fieldName.equals("dstPort")) return PtmpTypeValue.SHORT;
        if (fieldName.equals("checkSum")) return PtmpTypeValue.SHORT;
        return null;
    }

    /**
     * Appends without clearing, so calling it twice doubles the table, and the setters then reach
     * only the first copies.
     */
    public void populateFieldTable() {
        fieldTable.add(new Pair<String, Object>("srcPort", srcPort));
        fieldTable.add(new Pair<String, Object>("dstPort", dstPort));
        fieldTable.add(new Pair<String, Object>("checkSum", checkSum));
    }

    /**
     * super.read must come first because Header's bytes precede these three shorts in the buffer.
     */
    public void read(EncodedBuffer buffer) {
        super.read(buffer);

        srcPort = readShort(buffer);
        dstPort = readShort(buffer);
        checkSum = readShort(buffer);
        populateFieldTable();

    }
}
