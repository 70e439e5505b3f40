/*
 * Decodes an option holding one short value, elapsedTime, read straight after the inherited code
 * and length. The value is boxed, so it is null until read or the setter assigns it, and the field
 * table mirrors it once read completes.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class DHCPv6OptionElapsedTime extends DHCPv6Option {

    protected Short elapsedTime;

    private ArrayList<Pair<String,Object>> fieldTable = new ArrayList();

    private static ArrayList<Pair<String,PtmpTypeValue>> typeTable = new ArrayList();

    public DHCPv6OptionElapsedTime(IPCResponseFactory responseFactory) {

        super(responseFactory);

    }

    public Short getElapsedTime() {

        return elapsedTime;
    }

    public void setElapsedTime(Short elapsedTime) {

        this.elapsedTime = elapsedTime;

        // Updates the table only if read has already added the entry; the name match ignores case.
        for (int i = 0; i < this. fieldTable.size(); i++)
        if (this.fieldTable.get(i).getFirst().equalsIgnoreCase("elapsedTime")) {

            this.fieldTable.set(i, new Pair("elapsedTime", elapsedTime));

            return;
        }

    }

    public static List<String> getOrderedFieldNames() {

        ArrayList<String> list = new ArrayList();

        list.add("elapsedTime");

        return list;
    }

    /**
     * Reports SHORT for "elapsedTime", unlike the INT and DATA types of the other option fields
     * here; other names give null.
     */
    public static PtmpTypeValue getFieldType(String fieldName) {

            if (fieldName.equals("elapsedTime"))

                return PtmpTypeValue.SHORT;

        return  null;
    }

    @Override
    public void populateFieldTable() {

        this.fieldTable.add(new Pair("elapsedTime", elapsedTime));
    }

    @Override
 public void read(EncodedBuffer enb) {

        super.read(enb);

        this.elapsedTime = readShort(enb);

        populateFieldTable();
    }
}
