/*
 * Decodes an option listing IPv6 name server addresses. read takes the inherited code and length,
 * then a vector from the buffer, and copies its elements, cast to IPV6Address, into a new list in
 * buffer order. The single field is mirrored into the field table at the end of read, after which
 * its setter keeps that entry in step.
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

public class DHCPv6OptionDNS extends DHCPv6Option {

    /**
     * Null until read or the setter assigns it.
     */
    protected List<IPV6Address> ndsRecursiveNameServers;

    private ArrayList<Pair<String,Object>> fieldTable = new ArrayList();

    private static ArrayList<Pair<String,PtmpTypeValue>> typeTable = new ArrayList();

    public DHCPv6OptionDNS(IPCResponseFactory responseFactory) {

        super(responseFactory);

    }

    public List<IPV6Address> getNdsRecursiveNameServers() {

        // Returns the stored list itself; the field table entry refers to the same list object, so
        // changes made through it show in both.
        return ndsRecursiveNameServers;
    }

    public void setNdsRecursiveNameServers(List<IPV6Address> ndsRecursiveNameServers) {

        this.ndsRecursiveNameServers = ndsRecursiveNameServers;

        for (int i = 0; i < this. fieldTable.size(); i++)
        if (this.fieldTable.get(i).getFirst().equalsIgnoreCase("ndsRecursiveNameServers")) {

            this.fieldTable.set(i, new Pair("ndsRecursiveNameServers", ndsRecursiveNameServers));

            return;
        }

    }

    public static List<String> getOrderedFieldNames() {

        ArrayList<String> list = new ArrayList();

        list.add("ndsRecursiveNameServers");

        return list;
    }

    public static PtmpTypeValue getFieldType(String fieldName) {

            if (fieldName.equals("ndsRecursiveNameServers"))

                return PtmpTypeValue.DATA;

        return  null;
    }

    @Override
    public void populateFieldTable() {

        this.fieldTable.add(new Pair("ndsRecursiveNameServers", ndsRecursiveNameServers));
    }

    @Override
 public void read(EncodedBuffer enb) {

        super.read(enb);

        List list = readVector(enb);

        // A new list is built even for an empty vector, so the field is not null after read; a
        // vector of two addresses gives a two-element list in the same order.
        this.ndsRecursiveNameServers = new ArrayList();

        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {

            this.ndsRecursiveNameServers.add((IPV6Address) iterator.next());
        }

        populateFieldTable();
    }
}
