/*
 * Holds a decoded DHCPv6 message header. read first reads the base Pdu fields, then takes the
 * message type, the transaction id and a vector of options from an EncodedBuffer, in that order.
 * It then mirrors these three values into a name/value field table. The setters keep each field
 * and its table entry in step, but only after populateFieldTable has filled the table, which read
 * does last. getOrderedFieldNames and getFieldType describe the same three fields by name for code
 * that walks the table generically.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.DHCPv6MessageType;
import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DHCPv6Header extends Pdu {

    protected DHCPv6MessageType msgType;

    protected int trasactionId;

    protected List<DHCPv6Option> options;

    /**
     * Name/value pairs in getOrderedFieldNames order; empty until populateFieldTable runs, so a
     * setter called earlier changes only the field.
     */
    private ArrayList<Pair<String,Object>> fieldTable = new ArrayList();

    private static ArrayList<Pair<String,PtmpTypeValue>> typeTable = new ArrayList();

    public DHCPv6Header(IPCResponseFactory responseFactory) {

        super(responseFactory);

    }

    public DHCPv6MessageType getMsgType() {

        return msgType;
    }

    public void setMsgType(DHCPv6MessageType msgType) {

        this.msgType = msgType;

        // Linear search by case-insensitive name; the first match is replaced and the loop stops,
        // and with no match nothing is added.
        for (int i = 0; i < this. fieldTable.size(); i++)
        if (this.fieldTable.get(i).getFirst().equalsIgnoreCase("msgType")) {

            this.fieldTable.set(i, new Pair("msgType", msgType));

            return;
        }

    }

    public int getTrasactionId() {

        return trasactionId;
    }

    public void setTrasactionId(int trasactionId) {

        this.trasactionId = trasactionId;

        for (int i = 0; i < this. fieldTable.size(); i++)
        if (this.fieldTable.get(i).getFirst().equalsIgnoreCase("trasactionId")) {

            this.fieldTable.set(i, new Pair("trasactionId", trasactionId));

            return;
        }

    }

    public List<DHCPv6Option> getOptions() {

        return options;
    }

    public void setOptions(List<DHCPv6Option> options) {

        this.options = options;

        for (int i = 0; i < this. fieldTable.size(); i++)
        if (this.fieldTable.get(i).getFirst().equalsIgnoreCase("options")) {

            this.fieldTable.set(i, new Pair("options", options));

            return;
        }

    }

    public static List<String> getOrderedFieldNames() {

        ArrayList<String> list = new ArrayList();

        list.add("msgType");

        list.add("trasactionId");

        list.add("options");

        return list;
    }

    /**
     * Lookup is exact and case-sensitive: "trasactionId" gives INT, but "TrasactionId" or any
     * unknown name falls through to null.
     */
    public static PtmpTypeValue getFieldType(String fieldName) {

            if (fieldName.equals("msgType"))

                return PtmpTypeValue.DATA;

            else if (fieldName.equals("trasactionId"))

                return PtmpTypeValue.INT;

            else if (fieldName.equals("options"))

                return PtmpTypeValue.DATA;

        return  null;
    }

    @Override
    public void populateFieldTable() {

        this.fieldTable.add(new Pair("msgType", msgType));

        this.fieldTable.add(new Pair("trasactionId", trasactionId));

        this.fieldTable.add(new Pair("options", options));
    }

    @Override
 public void read(EncodedBuffer enb) {

        super.read(enb);

        // Reads follow the wire order msgType, trasactionId, options; the type arrives as an int
        // and is mapped to the enum by fromIntValue.
        this.msgType = DHCPv6MessageType.fromIntValue(readInt(enb));

        this.trasactionId = readInt(enb);

        List list = readVector(enb);

        // A fresh list is built, so an empty vector leaves options empty rather than null; an
        // element that is not a DHCPv6Option throws ClassCastException at the cast.
        this.options = new ArrayList();

        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {

            this.options.add((DHCPv6Option) iterator.next());
        }

        // Runs after every field is read so the table holds the decoded values rather than
        // defaults.
        populateFieldTable();
    }
}
