/*
 * Decodes an IPv6 address assignment option with nested sub-options. read consumes, in order, the
 * inherited code and length, an IPv6 address, two int lifetimes and a vector of further
 * DHCPv6Option objects. It then records all four values in the field table. getOrderedFieldNames
 * and getFieldType list the same four fields in that order, so code walking them sees the wire
 * layout. Each setter writes its field and, when read has filled the table, replaces the matching
 * entry.
 */
package bellador.generated.sim;

import apicore.message.IPV6Address;
import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DHCPv6OptionIAAddress extends DHCPv6Option {

    protected IPV6Address address;

    /**
     * Stored as the int read from the buffer; no range check is made here.
     */
    protected int preferredLifeTime;

    protected int validLifeTime;

    /**
     * Sub-options decoded from a vector; null until read or setIAAddrOptions assigns it.
     */
    protected List<DHCPv6Option> IAAddrOptions;

    private ArrayList<Pair<String,Object>> fieldTable = new ArrayList();

    private static ArrayList<Pair<String,PtmpTypeValue>> typeTable = new ArrayList();

    public DHCPv6OptionIAAddress(IPCResponseFactory responseFactory) {

        super(responseFactory);

    }

    public IPV6Address getAddress() {

        return address;
    }

    public void setAddress(IPV6Address address) {

        this.address = address;

        for (int i = 0; i < this. fieldTable.size(); i++)
        if (this.fieldTable.get(i).getFirst().equalsIgnoreCase("address")) {

            this.fieldTable.set(i, new Pair("address", address));

            return;
        }

    }

    public int getPreferredLifeTime() {

        return preferredLifeTime;
    }

    public void setPreferredLifeTime(int preferredLifeTime) {

        this.preferredLifeTime = preferredLifeTime;

        for (int i = 0; i < this. fieldTable.size(); i++)
        if (this.fieldTable.get(i).getFirst().equalsIgnoreCase("preferredLifeTime")) {

            this.fieldTable.set(i, new Pair("preferredLifeTime", preferredLifeTime));

            return;
        }

    }

    public int getValidLifeTime() {

        return validLifeTime;
    }

    public void setValidLifeTime(int validLifeTime) {

        this.validLifeTime = validLifeTime;

        for (int i = 0; i < this. fieldTable.size(); i++)
        if (this.fieldTable.get(i).getFirst().equalsIgnoreCase("validLifeTime")) {

            this.fieldTable.set(i, new Pair("validLifeTime", validLifeTime));

            return;
        }

    }

    public List<DHCPv6Option> getIAAddrOptions() {

        return IAAddrOptions;
    }

    public void setIAAddrOptions(List<DHCPv6Option> IAAddrOptions) {

        this.IAAddrOptions = IAAddrOptions;

        for (int i = 0; i < this. fieldTable.size(); i++)
        if (this.fieldTable.get(i).getFirst().equalsIgnoreCase("IAAddrOptions")) {

            this.fieldTable.set(i, new Pair("IAAddrOptions", IAAddrOptions));

            return;
        }

    }

    public static List<String> getOrderedFieldNames() {

        ArrayList<String> list = new ArrayList();

        list.add("address");

        list.add("preferredLifeTime");

        list.add("validLifeTime");

        list.add("IAAddrOptions");

        return list;
    }

    /**
     * Worked case: "address" gives IPV6ADDRESS, "validLifeTime" gives INT, "IAAddrOptions" gives
     * DATA. Names match exactly, so "iaaddroptions" returns null even though the setters compare
     * ignoring case.
     */
    public static PtmpTypeValue getFieldType(String fieldName) {

            if (fieldName.equals("address"))

                return PtmpTypeValue.IPV6ADDRESS;

            else if (fieldName.equals("preferredLifeTime"))

                return PtmpTypeValue.INT;

            else if (fieldName.equals("validLifeTime"))

                return PtmpTypeValue.INT;

            else if (fieldName.equals("IAAddrOptions"))

                return PtmpTypeValue.DATA;

        return  null;
    }

    @Override
    public void populateFieldTable() {

        this.fieldTable.add(new Pair("address", address));

        this.fieldTable.add(new Pair("preferredLifeTime", preferredLifeTime));

        this.fieldTable.add(new Pair("validLifeTime", validLifeTime));

        this.fieldTable.add(new Pair("IAAddrOptions", IAAddrOptions));
    }

    @Override
 public void read(EncodedBuffer enb) {

        super.read(enb);

        // The address comes first after the base option fields; each read advances the buffer, so
        // reordering these reads would misalign every later value.
        this.address = readIPV6Address(enb);

        // Preferred lifetime, then valid lifetime, each read as one int in sequence.
        this.preferredLifeTime = readInt(enb);

        this.validLifeTime = readInt(enb);

        List list = readVector(enb);

        // An empty vector leaves an empty list; a non-option element fails at the cast with
        // ClassCastException.
        this.IAAddrOptions = new ArrayList();

        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {

            this.IAAddrOptions.add((DHCPv6Option) iterator.next());
        }

        // Adds four entries in getOrderedFieldNames order, capturing the values just read.
        populateFieldTable();
    }
}
