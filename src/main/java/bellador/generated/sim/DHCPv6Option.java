/*
 * Models the common head of a DHCPv6 option, an option code and a length, decoded from an
 * EncodedBuffer after the base Pdu fields. Each subclass shown calls this read first, so these two
 * values precede its own fields in the buffer. The field table, setters and static name/type
 * lookups follow the header's pattern: read fills the table, and a setter updates an entry only
 * when it already exists.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.DHCPv6OptionCode;
import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class DHCPv6Option extends Pdu {

    protected DHCPv6OptionCode optionCode;

    protected int length;

    /**
     * Empty until populateFieldTable runs; then holds optionCode followed by length.
     */
    private ArrayList<Pair<String,Object>> fieldTable = new ArrayList();

    private static ArrayList<Pair<String,PtmpTypeValue>> typeTable = new ArrayList();

    public DHCPv6Option(IPCResponseFactory responseFactory) {

        super(responseFactory);

    }

    public DHCPv6OptionCode getOptionCode() {

        return optionCode;
    }

    public void setOptionCode(DHCPv6OptionCode optionCode) {

        this.optionCode = optionCode;

        for (int i = 0; i < this. fieldTable.size(); i++)
        if (this.fieldTable.get(i).getFirst().equalsIgnoreCase("optionCode")) {

            this.fieldTable.set(i, new Pair("optionCode", optionCode));

            return;
        }

    }

    public int getLength() {

        return length;
    }

    public void setLength(int length) {

        this.length = length;

        for (int i = 0; i < this. fieldTable.size(); i++)
        if (this.fieldTable.get(i).getFirst().equalsIgnoreCase("length")) {

            this.fieldTable.set(i, new Pair("length", length));

            return;
        }

    }

    public static List<String> getOrderedFieldNames() {

        ArrayList<String> list = new ArrayList();

        list.add("optionCode");

        list.add("length");

        return list;
    }

    /**
     * Case-sensitive match: "optionCode" yields DATA, "length" yields INT, and any other name
     * yields null.
     */
    public static PtmpTypeValue getFieldType(String fieldName) {

            if (fieldName.equals("optionCode"))

                return PtmpTypeValue.DATA;

            else if (fieldName.equals("length"))

                return PtmpTypeValue.INT;

        return  null;
    }

    @Override
    public void populateFieldTable() {

        this.fieldTable.add(new Pair("optionCode", optionCode));

        this.fieldTable.add(new Pair("length", length));
    }

    @Override
 public void read(EncodedBuffer enb) {

        super.read(enb);

        // The code is carried as an int and converted by DHCPv6OptionCode.fromIntValue; length is
        // read next, matching getOrderedFieldNames.
        this.optionCode = DHCPv6OptionCode.fromIntValue(readInt(enb));

        this.length = readInt(enb);

        populateFieldTable();
    }
}
