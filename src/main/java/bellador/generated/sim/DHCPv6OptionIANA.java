/*
 * Decodes an identity association option. After the inherited code and length, read takes three
 * ints, IAID, T1 and T2, then a vector of nested DHCPv6Option objects copied into a new list. All
 * four values are then written to the field table in the order getOrderedFieldNames reports.
 * Setters change a field and replace its table entry by case-insensitive name, leaving the table
 * untouched before read has filled it.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DHCPv6OptionIANA extends DHCPv6Option {

    protected int IAID;

    /**
     * T1 and T2 are kept as raw ints; no ordering between them is checked here.
     */
    protected int T1;

    protected int T2;

    protected List<DHCPv6Option> IANAOptions;

    private ArrayList<Pair<String,Object>> fieldTable = new ArrayList();

    private static ArrayList<Pair<String,PtmpTypeValue>> typeTable = new ArrayList();

    public DHCPv6OptionIANA(IPCResponseFactory responseFactory) {

        super(responseFactory);

    }

    public int getIAID() {

        return IAID;
    }

    public void setIAID(int IAID) {

        this.IAID = IAID;

        for (int i = 0; i < this. fieldTable.size(); i++)
        if (this.fieldTable.get(i).getFirst().equalsIgnoreCase("IAID")) {

            this.fieldTable.set(i, new Pair("IAID", IAID));

            return;
        }

    }

    public int getT1() {

        return T1;
    }

    public void setT1(int T1) {

        this.T1 = T1;

        // With the table filled, setT1(30) replaces the "T1" entry with 30; on an object not yet
        // read, only the field changes.
        for (int i = 0; i < this. fieldTable.size(); i++)
        if (this.fieldTable.get(i).getFirst().equalsIgnoreCase("T1")) {

            this.fieldTable.set(i, new Pair("T1", T1));

            return;
        }

    }

    public int getT2() {

        return T2;
    }

    public void setT2(int T2) {

        this.T2 = T2;

        for (int i = 0; i < this. fieldTable.size(); i++)
        if (this.fieldTable.get(i).getFirst().equalsIgnoreCase("T2")) {

            this.fieldTable.set(i, new Pair("T2", T2));

            return;
        }

    }

    public List<DHCPv6Option> getIANAOptions() {

        return IANAOptions;
    }

    public void setIANAOptions(List<DHCPv6Option> IANAOptions) {

        this.IANAOptions = IANAOptions;

        for (int i = 0; i < this. fieldTable.size(); i++)
        if (this.fieldTable.get(i).getFirst().equalsIgnoreCase("IANAOptions")) {

            this.fieldTable.set(i, new Pair("IANAOptions", IANAOptions));

            return;
        }

    }

    public static List<String> getOrderedFieldNames() {

        ArrayList<String> list = new ArrayList();

        list.add("IAID");

        list.add("T1");

        list.add("T2");

        list.add("IANAOptions");

        return list;
    }

    /**
     * Three of the four names map to INT and "IANAOptions" maps to DATA; any other name, or a case
     * mismatch, returns null.
     */
    public static PtmpTypeValue getFieldType(String fieldName) {

            if (fieldName.equals("IAID"))

                return PtmpTypeValue.INT;

            else if (fieldName.equals("T1"))

                return PtmpTypeValue.INT;

            else if (fieldName.equals("T2"))

                return PtmpTypeValue.INT;

            else if (fieldName.equals("IANAOptions"))

                return PtmpTypeValue.DATA;

        return  null;
    }

    @Override
    public void populateFieldTable() {

        this.fieldTable.add(new Pair("IAID", IAID));

        this.fieldTable.add(new Pair("T1", T1));

        this.fieldTable.add(new Pair("T2", T2));

        this.fieldTable.add(new Pair("IANAOptions", IANAOptions));
    }

    @Override
 public void read(EncodedBuffer enb) {

        super.read(enb);

        // IAID, T1 and T2 are read in this order, matching the buffer layout and the ordered name
        // list.
        this.IAID = readInt(enb);

        this.T1 = readInt(enb);

        this.T2 = readInt(enb);

        List list = readVector(enb);

        // New list on each read: an empty vector gives an empty list, and each element is cast to
        // DHCPv6Option.
        this.IANAOptions = new ArrayList();

        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {

            this.IANAOptions.add((DHCPv6Option) iterator.next());
        }

        // Called last so the table captures the decoded values instead of the zero and null
        // defaults.
        populateFieldTable();
    }
}
