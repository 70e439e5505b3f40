/*
 * Decodes an option carrying a list of domain search strings. read consumes the inherited code and
 * length, then one vector whose elements are cast to String and copied in order into a fresh list.
 * populateFieldTable then records that list under "domainSearchList", and a later
 * setDomainSearchList replaces that entry.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DHCPv6OptionDomainSearch extends DHCPv6Option {

    protected List<String> domainSearchList;

    private ArrayList<Pair<String,Object>> fieldTable = new ArrayList();

    private static ArrayList<Pair<String,PtmpTypeValue>> typeTable = new ArrayList();

    public DHCPv6OptionDomainSearch(IPCResponseFactory responseFactory) {

        super(responseFactory);

    }

    public List<String> getDomainSearchList() {

        return domainSearchList;
    }

    public void setDomainSearchList(List<String> domainSearchList) {

        this.domainSearchList = domainSearchList;

        for (int i = 0; i < this. fieldTable.size(); i++)
        if (this.fieldTable.get(i).getFirst().equalsIgnoreCase("domainSearchList")) {

            this.fieldTable.set(i, new Pair("domainSearchList", domainSearchList));

            return;
        }

    }

    public static List<String> getOrderedFieldNames() {

        ArrayList<String> list = new ArrayList();

        list.add("domainSearchList");

        return list;
    }

    /**
     * Exact, case-sensitive match on "domainSearchList", typed DATA; anything else returns null.
     */
    public static PtmpTypeValue getFieldType(String fieldName) {

            if (fieldName.equals("domainSearchList"))

                return PtmpTypeValue.DATA;

        return  null;
    }

    @Override
    public void populateFieldTable() {

        this.fieldTable.add(new Pair("domainSearchList", domainSearchList));
    }

    @Override
 public void read(EncodedBuffer enb) {

        super.read(enb);

        List list = readVector(enb);

        // Fresh list per read: an empty vector yields an empty list, and a non-String element
        // throws ClassCastException at the cast.
        this.domainSearchList = new ArrayList();

        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {

            this.domainSearchList.add((String) iterator.next());
        }

        populateFieldTable();
    }
}
