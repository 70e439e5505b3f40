/*
 * Decodes an option whose body is a single DUID object. After the inherited code and length, read
 * fetches the next IPC data item and casts it to DHCPv6DUIDLL. setDUID updates the one table entry
 * once read has added it.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class DHCPv6OptionClientServerId extends DHCPv6Option {

    protected DHCPv6DUIDLL DUID;

    private ArrayList<Pair<String,Object>> fieldTable = new ArrayList();

    private static ArrayList<Pair<String,PtmpTypeValue>> typeTable = new ArrayList();

    public DHCPv6OptionClientServerId(IPCResponseFactory responseFactory) {

        super(responseFactory);

    }

    public DHCPv6DUIDLL getDUID() {

        return DUID;
    }

    public void setDUID(DHCPv6DUIDLL DUID) {

        this.DUID = DUID;

        for (int i = 0; i < this. fieldTable.size(); i++)
        if (this.fieldTable.get(i).getFirst().equalsIgnoreCase("DUID")) {

            this.fieldTable.set(i, new Pair("DUID", DUID));

            return;
        }

    }

    public static List<String> getOrderedFieldNames() {

        ArrayList<String> list = new ArrayList();

        list.add("DUID");

        return list;
    }

    /**
     * Only "DUID" is known, typed DATA; every other name returns null.
     */
    public static PtmpTypeValue getFieldType(String fieldName) {

            if (fieldName.equals("DUID"))

                return PtmpTypeValue.DATA;

        return  null;
    }

    @Override
    public void populateFieldTable() {

        this.fieldTable.add(new Pair("DUID", DUID));
    }

    @Override
 public void read(EncodedBuffer enb) {

        super.read(enb);

        // The cast throws ClassCastException if the buffer holds any other data type at this
        // position.
        this.DUID = (DHCPv6DUIDLL) readIPCData(enb);

        populateFieldTable();
    }
}
